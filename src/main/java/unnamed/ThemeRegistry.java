package unnamed;

import java.util.List;

import kotlin.Pair;

/**
 * The themes and accent colours the settings cycle through (AppSettings clamps its stored indexes
 * to these lists). An accent is a Pair of its label and its PackedColor; the first, "Theme", is
 * UNSPECIFIED and takes the theme's primary colour.
 */
public final class ThemeRegistry {
    public static final List themes = CollectionUtils.listOf(new ThemeEntry[]{
            new ThemeEntry("Midnight", ColorDefaults.fromLong(0xFF4F8CFFL), ColorDefaults.fromLong(0xFF141A2EL)),
            new ThemeEntry("Ocean", ColorDefaults.fromLong(0xFF1EC8C8L), ColorDefaults.fromLong(0xFF0C2230L)),
            new ThemeEntry("Forest", ColorDefaults.fromLong(0xFF4CC36BL), ColorDefaults.fromLong(0xFF10241AL)),
            new ThemeEntry("Sunset", ColorDefaults.fromLong(0xFFFF8A4CL), ColorDefaults.fromLong(0xFF2A1614L)),
            new ThemeEntry("Graphite", ColorDefaults.fromLong(0xFFE0E0E0L), ColorDefaults.fromLong(0xFF1C1C22L))});

    public static final List accents = CollectionUtils.listOf(new Pair[]{
            new Pair("Theme", new PackedColor(PackedColor.UNSPECIFIED)),
            new Pair("Blue", new PackedColor(ColorDefaults.fromLong(0xFF4F8CFFL))),
            new Pair("Red", new PackedColor(ColorDefaults.fromLong(0xFFE53935L))),
            new Pair("Green", new PackedColor(ColorDefaults.fromLong(0xFF43A047L))),
            new Pair("Purple", new PackedColor(ColorDefaults.fromLong(0xFF8E5CF7L))),
            new Pair("Orange", new PackedColor(ColorDefaults.fromLong(0xFFFB8C00L))),
            new Pair("Pink", new PackedColor(ColorDefaults.fromLong(0xFFEC407AL)))});

    /** SettingsScreen's name for accents. */
    public static final List accentColors = accents;

    private ThemeRegistry() {
    }
}
