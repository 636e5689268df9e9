package unnamed;

/** Any other outline, as a path (Compose's Outline.Generic). */
public final class PathOutline extends ShapeOutline {
    public final OutlinePath path;

    public PathOutline(ShapeOutline outline) {
        super(outline.bounds, outline.radii);
        this.path = new OutlinePath(outline.toPath());
    }
}
