package unnamed;

/** An R8-merged singleton class keyed by a kind byte (MediaUtils2 keeps the kind-11 instance). */
public final class SingleByteHolder {
    public final byte kind;

    public SingleByteHolder(byte kind) {
        this.kind = kind;
    }
}
