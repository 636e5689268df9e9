package unnamed;

import okio.ByteString;

/** A key of okio's Options trie: its bytes (an okio ByteString). */
public final class KeyBytes {
    public final ByteString bytes;

    public KeyBytes(ByteString bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.size();
    }

    public byte byteAt(int index) {
        return bytes.getByte(index);
    }
}
