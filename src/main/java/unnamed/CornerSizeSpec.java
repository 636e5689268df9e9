package unnamed;

/**
 * The size of a shape's corner, worked out in pixels for the shape's size (packed floats) and
 * density.
 */
public interface CornerSizeSpec {
    float toPx(long shapeSize, DensityScale density);
}
