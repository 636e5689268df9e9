package unnamed;

/**
 * The enter/exit node's offset animation as its placement block (CursorOffsetUpdater) reads it:
 * whether it is running, and the offset (packed ints) it last placed the content at, written only
 * while it runs.
 */
public final class SizeAnimation {
    public boolean running;
    public long offset;

    public boolean isActive() {
        return this.running;
    }
}
