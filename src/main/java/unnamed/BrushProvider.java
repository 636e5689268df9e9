package unnamed;

/**
 * The blur style a blurred element uses (BlurSupport: the shared blurBrush); a key of the element's
 * composed modifier, so equal styles keep the node.
 */
public final class BrushProvider implements EffectParams {
    public final ShaderBrush style;

    public BrushProvider(ShaderBrush style) {
        this.style = style;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BrushProvider && this.style == ((BrushProvider) other).style;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.style);
    }
}
