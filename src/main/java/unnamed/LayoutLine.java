package unnamed;

import java.util.List;

/**
 * A measured line of a lazy grid (Compose's LazyGridMeasuredLine): its index, its measured
 * items, the grid's slot sizes, the items' spans and the indent the provider chose (0 for an
 * empty line or the last one).
 */
public final class LayoutLine {
    public final int index;
    public final LayoutRun[] items;
    public final WhitespaceFinder slots;
    public final List spans;
    public final int indent;

    public LayoutLine(int index, LayoutRun[] items, WhitespaceFinder slots, List spans, int indent) {
        this.index = index;
        this.items = items;
        this.slots = slots;
        this.spans = spans;
        this.indent = indent;
    }
}
