package unnamed;

import java.util.List;

/**
 * A measured lazy-layout item as the item animator (BatchDispatcher) reads it
 * (LazyLayoutMeasuredItem): its key, its lane and how many lanes it spans, its parts (the
 * placeables' animations) and its extent along the main axis; setOffset positions it.
 */
public interface BatchItem {
    Object getKey();

    int getLane();

    int getSpan();

    List getParts();

    int getMainAxisSizeWithSpacings();

    void setOffset(int mainAxisOffset);
}
