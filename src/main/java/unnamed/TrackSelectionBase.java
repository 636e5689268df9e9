package unnamed;

import java.util.Arrays;
import java.util.Comparator;

/**
 * media3's BaseTrackSelection: the selected tracks of one group, their formats put in the order
 * the comparator gives (media3 passes highest bitrate first), and `tracks` the group indices of
 * those formats in that order.
 */
public abstract class TrackSelectionBase {
    public final TrackGroupInfo group;
    public final int length;
    public final int[] tracks;
    public final FormatInfo[] formats;

    public TrackSelectionBase(TrackGroupInfo group, int[] tracks, Comparator comparator) {
        this.group = group;
        int length = tracks.length;
        this.length = length;
        this.formats = new FormatInfo[length];
        for (int i = 0; i < length; i++) {
            this.formats[i] = group.getFormat(tracks[i]);
        }
        Arrays.sort(this.formats, comparator);
        this.tracks = new int[length];
        for (int i = 0; i < length; i++) {
            this.tracks[i] = indexOf(group, this.formats[i]);
        }
    }

    private static int indexOf(TrackGroupInfo group, FormatInfo format) {
        for (int i = 0; i < group.length; i++) {
            if (group.formats[i] == format) {
                return i;
            }
        }
        return -1;
    }
}
