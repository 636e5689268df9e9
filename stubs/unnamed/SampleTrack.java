package unnamed;

/**
 * Stand-in for the offset state of media3's SampleQueue that a chunk output resets (androidx.media3
 * can't be had): the sample time offset (pendingSeekUs) and whether the upstream format must be
 * adjusted again (needsReset).
 */
public final class SampleTrack {
    public long pendingSeekUs;
    public boolean needsReset;
}
