package unnamed;

/**
 * Stand-in for media3's TrackSelectionOverride under PlayerUtils.kt's name: in one track group,
 * play the track at trackIndex.
 */
public final class SelectionOverride {
    public final TrackGroupInfo group;
    public final int trackIndex;
    /** media3's names for the two: the group and the indices of the tracks it plays (one here). */
    public final TrackGroupInfo mediaTrackGroup;
    public final java.util.List<Integer> trackIndices;

    public SelectionOverride(TrackGroupInfo group, int trackIndex) {
        this.group = group;
        this.trackIndex = trackIndex;
        this.mediaTrackGroup = group;
        this.trackIndices = java.util.Collections.singletonList(trackIndex);
    }
}
