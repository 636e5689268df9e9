package unnamed;

/**
 * media3's TrackGroup: the formats of one group of interchangeable tracks, of one type
 * (1 audio, 2 video, 3 text; also read as {@code c}).
 */
public final class TrackGroupInfo {
    public final String id;
    public final int type;
    public final int c;
    public final int length;
    public final FormatInfo[] formats;

    public TrackGroupInfo(String id, int type, FormatInfo... formats) {
        this.id = id;
        this.type = type;
        this.c = type;
        this.length = formats.length;
        this.formats = formats;
    }

    public FormatInfo getFormat(int index) {
        return this.formats[index];
    }
}
