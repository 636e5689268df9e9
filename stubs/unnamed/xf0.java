package unnamed;

/**
 * Stand-in for media3's DefaultTrackSelector.TrackInfo.Factory (androidx.media3 can't be had): the
 * candidates of one type (one per track) that a track group offers to the renderer at groupIndex.
 */
public interface xf0 {
    PreferenceList c(int groupIndex, TrackGroupInfo group, int[] formatSupport);
}
