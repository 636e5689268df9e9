/*
 * Wraps a timeline and changes only getPeriod. The period is filled from the wrapped timeline, and
 * then its window is looked up through a TimelineWindow reused on every call. If that window has a
 * live configuration, the period is set again from its own id, uid, window index, duration and
 * position with the flag true. Otherwise it is marked as a placeholder.
 */
package unnamed;

public final class PeriodOverrideTimeline extends ForwardingTimeline {
    public final TimelineWindow periodWindow;

    public PeriodOverrideTimeline(Timeline oldGraph) {
        super(oldGraph);
        this.periodWindow = new TimelineWindow();
    }

    @Override
    public final Period getPeriod(int i, Period period, boolean z) {
        Timeline graph = this.timeline;
        // The remaining steps read their values from the period argument, so they rely on the
        // wrapped timeline filling the object it was given.
        Period pollModifierLocalIndex = graph.getPeriod(i, period, z);
        if (graph.getWindow(pollModifierLocalIndex.windowIndex, this.periodWindow, 0L).hasLiveConfiguration()) {
            Object id = period.id;
            Object obj = period.uid;
            int i2 = period.windowIndex;
            long j = period.durationUs;
            long j2 = period.positionInWindowUs;
            Sentinel sentinel = Sentinel.DEFAULT;
            pollModifierLocalIndex.set(id, obj, i2, j, j2, true);
            return pollModifierLocalIndex;
        }
        pollModifierLocalIndex.isPlaceholder = true;
        return pollModifierLocalIndex;
    }
}
