package unnamed;

/**
 * A shape (Compose's Shape): the outline it has at a size (packed floats, width high), for a
 * layout direction and density.
 */
public interface BasicShape {
    ShapeOutline createOutline(long size, LayoutDirection layoutDirection, Density density);
}
