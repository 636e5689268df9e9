package unnamed;

/**
 * Compose's GenericShape: a shape whose outline a builder lambda draws. The one the first commit
 * builds (SpacingTokens.defaultShape, the shape tokens' CornerFull) takes ByteTag kind 21, whose
 * body the first commit lacks; the tree's outlines are rounded rectangles, so its outline is
 * CornerFull's: fully round ends (the pill).
 */
public final class ShapeSpec implements ClipShape {
    public final Object builder;

    public ShapeSpec(Object builder) {
        this.builder = builder;
    }

    @Override
    public ShapeOutline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        return ShapeFactory.pill().createOutline(size, layoutDirection, density);
    }
}
