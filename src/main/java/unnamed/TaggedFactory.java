package unnamed;

/**
 * A shared object of an R8-merged class, told apart by its kind byte. Only kind 18 is built (the
 * default spec held by Defaults5); nothing reads it, so it carries no members beyond its kind.
 */
public final class TaggedFactory {
    public final byte kind;

    public TaggedFactory(byte kind) {
        this.kind = kind;
    }
}
