package unnamed;

/**
 * The node of {@link PaddingElement}, which despite its name is a size-in element (Compose's
 * SizeNode under another R8 name): left/top/right/bottom are the minimum width, minimum height,
 * maximum width and maximum height in dp (NaN = not given), and fontPadding is enforceIncoming.
 * It measures as {@link SizeNode} does with those bounds.
 */
public final class PaddingNode extends ModifierNode implements IntrinsicMeasurePolicy {
    public float left = Float.NaN;
    public float top = Float.NaN;
    public float right = Float.NaN;
    public float bottom = Float.NaN;
    public boolean fontPadding = true;
    private final SizeNode size = new SizeNode();

    @Override
    public final CacheSource measure(LayoutScope scope, MeasurableNode measurable, long constraints) {
        SizeNode size = this.size;
        size.minWidth = this.left;
        size.minHeight = this.top;
        size.maxWidth = this.right;
        size.maxHeight = this.bottom;
        size.enforceIncoming = this.fontPadding;
        return size.measure(scope, measurable, constraints);
    }
}
