package unnamed;

/**
 * A traverse key object (R8 merged the keys of several node kinds into this class; kind tells
 * them apart). Keys compare by identity: each kind has one shared instance.
 */
public final class NodeKey {
    public final byte kind;

    public NodeKey(byte kind) {
        this.kind = kind;
    }
}
