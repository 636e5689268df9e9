package unnamed;

import java.util.List;

/**
 * A lazy grid's measured item (LazyGridMeasuredItem): like a list item, its placeables go to
 * the offset of its cell.
 */
public final class MeasuredEntry extends PlaceableEntry {
    public MeasuredEntry(List<Placeable> placeables, long offset) {
        super(placeables, offset);
    }
}
