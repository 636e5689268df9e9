package unnamed;

/** MPEG-PS start codes as the PS readers peek them (media3's PsBinarySearchSeeker). */
public final class StartCodes {
    private StartCodes() {
    }

    /** The big-endian int at position in data. */
    public static int readInt(int position, byte[] data) {
        return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16 | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
    }
}
