package unnamed;

/**
 * The position of a placed layout in the window (Compose's LayoutCoordinates): its size (packed
 * ints, width high) and conversions of offsets (packed floats, x high) from local to root
 * coordinates and from window to local ones.
 */
public interface Rect2 {
    long getSize();

    boolean isAttached();

    long localToRoot(long localOffset);

    long windowToLocal(long windowOffset);
}
