package unnamed;

import java.util.List;

/**
 * A lazy list's measured item (LazyListMeasuredItem) as its placement block places it: the
 * item's placeables and the offset the measure pass gave it; place puts each placeable there.
 */
public class PlaceableEntry {
    public final List<Placeable> placeables;
    public long offset;

    public PlaceableEntry(List<Placeable> placeables, long offset) {
        this.placeables = placeables;
        this.offset = offset;
    }

    public void place(LayoutAligner scope) {
        for (int i = 0; i < placeables.size(); i++) {
            LayoutAligner.placeAtOffset(scope, placeables.get(i), offset);
        }
    }
}
