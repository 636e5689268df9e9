package unnamed;

/**
 * The 8-byte header of a RIFF/WAV chunk (media3 WavHeaderReader.ChunkHeader): a big-endian id
 * (fourcc) and a little-endian unsigned size.
 */
public final class WavChunkHeader {
    public static final int SIZE_IN_BYTES = 8;

    public final int id;
    public final long size;

    public WavChunkHeader(int id, long size) {
        this.id = id;
        this.size = size;
    }

    /** Peeks the header at the input's peek position into scratch (8 bytes or more). */
    public static WavChunkHeader peek(ExtractorInput input, ParsableByteArray scratch) {
        input.peekFully(scratch.data, 0, SIZE_IN_BYTES);
        scratch.setPosition(0);
        int id = scratch.readInt();
        byte[] data = scratch.data;
        long size = (data[4] & 0xFFL) | (data[5] & 0xFFL) << 8 | (data[6] & 0xFFL) << 16 | (data[7] & 0xFFL) << 24;
        return new WavChunkHeader(id, size);
    }
}
