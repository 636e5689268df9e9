package unnamed;

import androidx.compose.runtime.Composer;

/**
 * R8 name of tv-material's CardDefaults (shared facade: append). {@code a} = CardDefaults.shape's
 * default (RoundedCornerShape(8 dp)); {@code e(shape, mask)} = shape(shape, focusedShape,
 * pressedShape), the defaulted ones taking {@code shape}; {@code d(focusedScale, mask)} =
 * scale(1, focusedScale, pressed = 1); {@code a(focusedBorder, composer, mask)} = border(none,
 * focusedBorder, none); {@code c(glow, mask)} = glow (none); {@code b(container, content, composer,
 * changed, mask)} = colors(containerColor; content defaults to white on the app's dark cards; the
 * focused and pressed colours default to the resting ones).
 */
public final class lv {
    public static final CornerShape a = ShapeFactory.rounded(8.0F);

    private lv() {
    }

    public static qv e(BasicShape shape, int defaults) {
        return new qv(shape, shape, shape);
    }

    public static pv d(float focusedScale, int defaults) {
        return new pv(1.0F, focusedScale, 1.0F);
    }

    public static jv a(rq focusedBorder, Composer composer, int defaults) {
        return new jv(null, focusedBorder, null);
    }

    public static mv c(Object glow, int defaults) {
        return new mv(glow, glow, glow);
    }

    public static ClickableSurfaceColors b(long containerColor, long contentColor, Composer composer, int changed, int defaults) {
        long content = (defaults & 2) != 0 ? PackedColor.WHITE : contentColor;
        return new ClickableSurfaceColors(containerColor, content, containerColor, content, containerColor, content);
    }
}
