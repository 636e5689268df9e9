package unnamed;

import okio.Buffer;

/** The trie's output while okio's Options is built: an okio Buffer of big-endian ints and its size. */
public final class OutputBuffer {
    public final Buffer data = new Buffer();
    public long size;

    public void writeInt(int value) {
        data.writeInt(value);
        size = data.size();
    }

    /** Moves all of source's bytes to the end of this buffer. */
    public void write(OutputBuffer source) {
        data.write(source.data, source.data.size());
        size = data.size();
        source.size = 0;
    }
}
