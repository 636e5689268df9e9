/*
 * Track selection that never changes: updateSelection ignores its inputs, the selected index is 0,
 * the reason is 0 and there is no selection data. The group, track indices and comparator go to
 * the base class.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class StaticTrackSelection extends TrackSelectionBase {
    public final void updateSelection(long j, long j2, long j3, List list, LongCursor[] cursors) {
    }

    public final int selectedIndex() {
        return 0;
    }

    public final int selectionReason() {
        return 0;
    }

    public final Object selectionData() {
        return null;
    }

    public StaticTrackSelection(TrackGroupInfo trackGroupInfo, int[] iArr, Comparator comparator) {
        super(trackGroupInfo, iArr, comparator);
    }
}
