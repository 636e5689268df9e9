package unnamed;

/**
 * R8-merged class: a kind-tagged object (DefaultRectFactory is kind 0) plus static helpers of
 * several libraries. Shared like the other facades: append members with one small insert.
 */
public class RectFactory {
    /** How many full-screen overlays hide the status bar now (MainActivity reads it). */
    public static int activeCount;

    public final int kind;

    public RectFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Material 3's MaterialTheme(colorScheme, typography, shapes, content): provides the colour
     * scheme (ThemeLocals.colors) and the shapes (ThemeLocals.shapes, defaults when null) to the
     * content. Typography has no local here (the app's texts set their own styles).
     */
    public static void MaterialTheme(ThemeColors colorScheme, Object typography, MaterialDefaults.Shapes shapes, kotlin.jvm.functions.Function2 content,
                                     androidx.compose.runtime.Composer composer, int changed) {
        composer.startReplaceGroup(-2127166334);
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(new androidx.compose.runtime.ProvidedValue[]{
                ThemeLocals.colors.provides(colorScheme), ThemeLocals.shapes.provides(shapes == null ? MaterialDefaults.shapes : shapes)},
                content, composer, (changed >> 6) & 0x70);
        composer.endReplaceGroup();
    }

    /** An android RectF as a FloatRect (the text-selection region checks). */
    public static FloatRect toFloatRect(android.graphics.RectF rect) {
        return new FloatRect(rect.left, rect.top, rect.right, rect.bottom);
    }
}
