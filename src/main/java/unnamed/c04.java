package unnamed;

/**
 * media3's Tracks.Group under the name the app's Java half uses: one track group as the player
 * has it, with each track's support and whether it is selected. The media group is {@code b}
 * (also {@code mediaTrackGroup}, {@code group}).
 */
public final class c04 {
    public static final int FORMAT_HANDLED = 4;
    public final TrackGroupInfo b;
    public final TrackGroupInfo mediaTrackGroup;
    public final TrackGroupInfo group;
    public final int length;
    public final int[] support;
    public final boolean[] selected;
    /** The same per-track selection under PlayerUtils.kt's name. */
    public final boolean[] selectedFlags;
    /** length and the per-track selection under their shrunk names (PlaybackListener). */
    public final int a;
    public final boolean[] e;

    public c04(TrackGroupInfo group, int[] support, boolean[] selected) {
        this.b = group;
        this.mediaTrackGroup = group;
        this.group = group;
        this.length = group.length;
        this.support = support;
        this.selected = selected;
        this.selectedFlags = selected;
        this.a = group.length;
        this.e = selected;
    }

    public int getType() {
        return this.b.type;
    }

    public boolean isTrackSupported(int index) {
        return this.support[index] == FORMAT_HANDLED;
    }

    public boolean isTrackSelected(int index) {
        return this.selected[index];
    }

    public boolean isSelected() {
        for (boolean s : this.selected) {
            if (s) {
                return true;
            }
        }
        return false;
    }

    public FormatInfo getTrackFormat(int index) {
        return this.b.formats[index];
    }
}
