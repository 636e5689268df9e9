package unnamed;

/** Compose's LayoutCoordinates as the text field reads them: `O(source, clip)` is the bounds of `source` in these coordinates (localBoundingBoxOf). */
public interface wp1 {
    tz2 O(wp1 source, boolean clipBounds);
}
