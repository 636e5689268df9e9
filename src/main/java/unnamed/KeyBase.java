package unnamed;

/**
 * media3's Id3Frame: the base of an ID3 frame, keyed by its four-character frame id.
 */
public abstract class KeyBase {
    public final String id;

    public KeyBase(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return this.id;
    }
}
