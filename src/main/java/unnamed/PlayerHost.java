package unnamed;

/** A placeable whose rulers are read (the owner of a PlayerStateHolder): {@code getState()} says whether it is still in the tree. */
public interface PlayerHost {
    SourceLoadEventListener getState();
}
