package unnamed;

/**
 * Stand-in for media3's TrackSelectionOverride under PlayerUtils.kt's name: in one track group,
 * play the track at trackIndex.
 */
public final class SelectionOverride {
    public final TrackGroupInfo group;
    public final int trackIndex;

    public SelectionOverride(TrackGroupInfo group, int trackIndex) {
        this.group = group;
        this.trackIndex = trackIndex;
    }
}
