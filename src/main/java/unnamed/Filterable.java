package unnamed;

/**
 * A state object that tells whether a reader kind read it (Compose's StateObjectImpl.isReadIn):
 * kind 1 is composition.
 */
public interface Filterable {
    boolean isAllowed(int readerKind);
}
