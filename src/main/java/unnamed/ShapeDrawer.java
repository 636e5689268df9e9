package unnamed;

/**
 * Gives a shape's outline at a size and layout direction (as Rectangle, Rounded with one radius
 * on every corner, or a path), keeping the last one: it is made again only when the shape, size
 * or direction changes.
 */
public final class ShapeDrawer {
    private BasicShape shape;
    private long size;
    private LayoutDirection layoutDirection;
    private ShapeOutline outline;

    public ShapeDrawer(BasicShape shape, long size, LayoutDirection layoutDirection, Density density) {
        this.outline = make(shape, size, layoutDirection, density);
    }

    public ShapeOutline outline(BasicShape shape, long size, LayoutDirection layoutDirection, Density density) {
        if (this.outline == null || shape != this.shape || size != this.size || layoutDirection != this.layoutDirection) {
            this.outline = make(shape, size, layoutDirection, density);
        }
        return this.outline;
    }

    private ShapeOutline make(BasicShape shape, long size, LayoutDirection layoutDirection, Density density) {
        this.shape = shape;
        this.size = size;
        this.layoutDirection = layoutDirection;
        ShapeOutline outline = shape.createOutline(size, layoutDirection, density);
        float[] radii = outline.radii;
        if (radii == null) {
            return new RectOutline(new FloatRect(outline.bounds.left, outline.bounds.top, outline.bounds.right, outline.bounds.bottom));
        }
        for (int i = 2; i < radii.length; i += 2) {
            if (radii[i] != radii[0] || radii[i + 1] != radii[1]) {
                return new PathOutline(outline);
            }
        }
        return new RoundedOutline(outline);
    }
}
