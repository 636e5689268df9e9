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
    /** The formats under their shrunk name (PlaybackListener). */
    public final FormatInfo[] d;

    public TrackGroupInfo(String id, int type, FormatInfo... formats) {
        this.id = id;
        this.type = type;
        this.c = type;
        this.length = formats.length;
        this.formats = formats;
        this.d = formats;
    }

    public FormatInfo getFormat(int index) {
        return this.formats[index];
    }

    /**
     * media3's TrackGroup equality: same id, type and formats (by their ids), so a group
     * read from the player's tracks again still names the same group (PlayerUtils.selectTrack, the
     * selection parameters' overrides, the quality picker's override match).
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackGroupInfo)) {
            return false;
        }
        TrackGroupInfo group = (TrackGroupInfo) other;
        if (this.type != group.type || this.length != group.length || !java.util.Objects.equals(this.id, group.id)) {
            return false;
        }
        for (int i = 0; i < this.length; i++) {
            if (!java.util.Objects.equals(this.formats[i].id, group.formats[i].id)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = java.util.Objects.hashCode(this.id) * 31 + this.type;
        for (FormatInfo format : this.formats) {
            hash = hash * 31 + java.util.Objects.hashCode(format.id);
        }
        return hash;
    }
}
