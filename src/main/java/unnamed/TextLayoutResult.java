package unnamed;

/**
 * The graphics layer scope a layer block configures (Compose's ReusableGraphicsLayerScope): the
 * LayerScope properties plus what a layer's outline is made from — its size (packed floats, the
 * same as packedSize), layout direction and density — and the outline last made from them.
 * `prepare(strategy)` sets the compositing strategy (1 = offscreen).
 */
public class TextLayoutResult extends LayerScope {
    public long size;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public ShapeOutline outline;

    public final void prepare(int compositingStrategy) {
        this.compositingStrategy = compositingStrategy;
    }
}
