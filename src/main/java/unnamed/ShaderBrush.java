package unnamed;

/**
 * A frozen backdrop-blur style ({@link Registry}): what BlurSupport.blurBrush holds and a
 * {@link BrushProvider} hands to the blur effect.
 */
public final class ShaderBrush {
    public final Registry style;

    public ShaderBrush(Registry style) {
        this.style = style;
    }
}
