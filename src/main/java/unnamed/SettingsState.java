package unnamed;

import java.util.List;

/**
 * A lazy list's layout info (LazyListLayoutInfo) as the last measure left it: the items that reach
 * into the viewport (in index order), the number of items, the viewport's start and end offsets
 * and the padding after the content, in pixels along the main axis. `items` is `visibleItems`.
 */
public final class SettingsState {
    public final List<LayoutItem> visibleItems;
    public final List<LayoutItem> items;
    public final int itemCount;
    public final int viewportStartOffset;
    public final int viewportEndOffset;
    public final int afterContentPadding;

    public SettingsState(List<LayoutItem> visibleItems, int itemCount, int viewportStartOffset, int viewportEndOffset, int afterContentPadding) {
        this.visibleItems = visibleItems;
        this.items = visibleItems;
        this.itemCount = itemCount;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.afterContentPadding = afterContentPadding;
    }

    public int getItemCount() {
        return this.itemCount;
    }
}
