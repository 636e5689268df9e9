package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * derivedStateOf block of the browse screen (kind 1): true when the grid shows its last rows
 * (the composed window reaches within two rows of the end), so the next page is loaded.
 */
public final class BrowseEndCheck implements Function0 {
    public final ScrollPosition position;
    public final ListHolder items;
    public final byte kind;

    public BrowseEndCheck(ScrollPosition position, ListHolder items, byte kind) {
        this.position = position;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int size = items.size();
        if (size == 0) {
            return Boolean.TRUE;
        }
        int columns = Math.max(1, (Integer) position.columns.getValue());
        int rows = (size + columns - 1) / columns;
        return position.lastVisibleRow() >= rows - 2;
    }
}
