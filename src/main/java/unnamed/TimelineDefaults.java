package unnamed;

/** Shared empty keyframe list a {@link TimelineBuilder} starts from (it keeps its own list). */
public final class TimelineDefaults {
    public static final ItemList DEFAULT_ITEMS = new ItemList();

    private TimelineDefaults() {
    }
}
