package unnamed;

/**
 * Stand-in for media3's MediaPeriodId (androidx.media3 can't be had): which period of a source an
 * event is about.
 */
public final class PeriodId {
    public final Object periodUid;
    public final long windowSequenceNumber;

    public PeriodId(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }
}
