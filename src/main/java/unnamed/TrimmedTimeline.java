/*
 * Exposes a trimmed span of a one-window timeline. The constructor validates and clamps the start
 * and end, and then getWindow and getPeriod shift the wrapped values so the span starts at zero.
 * -9223372036854775807 is treated as unset and is never shifted.
 */
package unnamed;

public final class TrimmedTimeline extends ForwardingTimeline {

    public final long startUs;

    public final long endUs;

    public final long durationUs;

    public final boolean isDynamic;

    public TrimmedTimeline(Timeline timeline, long j, long j2) throws ClippingException {
        super(timeline);
        // An explicit end before the start fails with reason 2; Long.MIN_VALUE as the end skips
        // this check.
        if (j2 != Long.MIN_VALUE && j2 < j) {
            throw new ClippingException(2, j, j2);
        }
        int windowCount = timeline.getWindowCount();
        if (windowCount != 1) {
            throw new ClippingException(0);
        }
        TimelineWindow window = timeline.getWindow(0, new TimelineWindow(), 0L);
        long jMax = Math.max(0L, j);
        // A nonzero start needs a seekable window unless the window is a placeholder (reason 1); a
        // negative start is clamped to 0 first.
        if (!window.isPlaceholder && jMax != 0 && !window.isSeekable) {
            throw new ClippingException(1);
        }
        long jMax2 = j2 == Long.MIN_VALUE ? window.durationUs : Math.max(0L, j2);
        long j3 = window.durationUs;
        // With a known duration, the end is capped at that duration and the start at the end. For
        // duration 10000, start 12000 and end 15000 give start = end = 10000 and a duration of 0.
        if (j3 != -9223372036854775807L) {
            if (jMax2 > j3) {
                jMax2 = j3;
            }
            if (jMax > jMax2) {
                jMax = jMax2;
            }
        }
        this.startUs = jMax;
        this.endUs = jMax2;
        this.durationUs = jMax2 == -9223372036854775807L ? -9223372036854775807L : jMax2 - jMax;
        this.isDynamic = window.isDynamic && (jMax2 == -9223372036854775807L || (j3 != -9223372036854775807L && jMax2 == j3));
    }

    @Override
    public final Period getPeriod(int i, Period period, boolean z) {
        this.timeline.getPeriod(0, period, z);
        // Moves the position back by the start. Position 0 with start 2000 gives -2000, and with
        // duration 5000 the value passed for the period's duration becomes 5000 - (-2000) = 7000.
        long j = period.positionInWindowUs - this.startUs;
        long j2 = this.durationUs;
        AdPlaybackInfo defaultAds = AdPlaybackInfo.DEFAULT;
        period.set(period.id, period.uid, 0, j2 != -9223372036854775807L ? j2 - j : -9223372036854775807L, j, period.adPlaybackInfo);
        return period;
    }

    @Override
    public final TimelineWindow getWindow(int i, TimelineWindow timelineWindow, long j) {
        this.timeline.getWindow(0, timelineWindow, 0L);
        long j2 = timelineWindow.positionInFirstPeriodUs;
        long j3 = this.startUs;
        timelineWindow.positionInFirstPeriodUs = j2 + j3;
        timelineWindow.durationUs = this.durationUs;
        timelineWindow.isDynamic = this.isDynamic;
        long j4 = timelineWindow.defaultPositionUs;
        // The default position is clamped into [start, end] and made relative to start. Default
        // 1000 with start 2000 and end 8000 becomes 2000 - 2000 = 0.
        if (j4 != -9223372036854775807L) {
            long jMax = Math.max(j4, j3);
            timelineWindow.defaultPositionUs = jMax;
            long j5 = this.endUs;
            if (j5 != -9223372036854775807L) {
                jMax = Math.min(jMax, j5);
            }
            timelineWindow.defaultPositionUs = jMax - j3;
        }
        // Wall-clock times that are set move forward by the start converted to milliseconds.
        long j6 = DolbyUtils.usToMs(j3);
        long j7 = timelineWindow.presentationTimeMs;
        if (j7 != -9223372036854775807L) {
            timelineWindow.presentationTimeMs = j7 + j6;
        }
        long j8 = timelineWindow.windowStartTimeMs;
        if (j8 != -9223372036854775807L) {
            timelineWindow.windowStartTimeMs = j8 + j6;
        }
        return timelineWindow;
    }
}
