package unnamed;

/**
 * An R8-merged plain object keyed by a kind byte. Kind 24 is the lock of the typeface request
 * cache (TypedHolder kind 23: Compose text's TypefaceRequestCache, lock + FontCache): callers
 * synchronize on it.
 */
public final class ByteHolder {
    public final byte kind;

    public ByteHolder(byte kind) {
        this.kind = kind;
    }
}
