/*
 * Builds a list of timeline items; insertItem wraps a value with the default easing and places it
 * at the given index.
 */
package unnamed;

public final class TimelineBuilder {
    public final ItemList items;
    /**
     * Mutable per builder, starting at 300.
     */
    public short stepDuration = 300;

    public TimelineBuilder() {
        ItemList defaults = TimelineDefaults.DEFAULT_ITEMS;
        items = new ItemList();
    }

    public final TimelineItem insertItem(Float value, int index) {
        TimelineItem timelineItem = new TimelineItem(value, EasingCurves.DEFAULT);
        this.items.add(index, timelineItem);
        return timelineItem;
    }
}
