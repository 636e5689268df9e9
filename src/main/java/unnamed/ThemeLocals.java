package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Material 3's theme composition locals: `colors` = LocalColorScheme (ThemeColors; default the
 * light scheme, as Material's), `darkMode` = LocalTonalElevationEnabled (default true), `shapes` =
 * LocalShapes; `current` is another name of `colors`.
 */
public final class ThemeLocals {
    public static final ProvidableCompositionLocal colors = CompositionLocalKt.staticCompositionLocalOf(() -> MaterialDefaults.lightColors);
    public static final ProvidableCompositionLocal current = colors;
    public static final ProvidableCompositionLocal darkMode = CompositionLocalKt.staticCompositionLocalOf(() -> Boolean.TRUE);
    public static final ProvidableCompositionLocal shapes = CompositionLocalKt.staticCompositionLocalOf(() -> MaterialDefaults.shapes);

    private ThemeLocals() {
    }
}
