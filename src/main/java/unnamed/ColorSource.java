/*
 * Holds the dark-scheme tokens as packed colour longs, each converted once from a 0xAARRGGBB int
 * by ColorDefaults.fromInt when the class initializes. Nothing here changes after that, and no
 * call order is needed: readers only take the fields.
 */
package unnamed;

/**
 * Material 3's dark colour scheme tokens (ColorDarkTokens, baseline values), packed colours: the
 * colours AppTheme does not take from the app's theme.
 */
public final class ColorSource {
    /**
     * Every int below starts with 0xFF, so every token is fully opaque.
     */
    public static final long onPrimary = ColorDefaults.fromInt(0xFF381E72);
    public static final long primaryContainer = ColorDefaults.fromInt(0xFF4F378B);
    public static final long onPrimaryContainer = ColorDefaults.fromInt(0xFFEADDFF);
    public static final long inversePrimary = ColorDefaults.fromInt(0xFF6750A4);
    public static final long secondary = ColorDefaults.fromInt(0xFFCCC2DC);
    public static final long onSecondary = ColorDefaults.fromInt(0xFF332D41);
    public static final long secondaryContainer = ColorDefaults.fromInt(0xFF4A4458);
    public static final long onSecondaryContainer = ColorDefaults.fromInt(0xFFE8DEF8);
    public static final long tertiary = ColorDefaults.fromInt(0xFFEFB8C8);
    public static final long onTertiary = ColorDefaults.fromInt(0xFF492532);
    public static final long tertiaryContainer = ColorDefaults.fromInt(0xFF633B48);
    public static final long onTertiaryContainer = ColorDefaults.fromInt(0xFFFFD8E4);
    /**
     * onBackground, onSurface and inverseSurface are built from the same int, so they are equal
     * packed colours; editing one of these lines leaves the other two unchanged.
     */
    public static final long onBackground = ColorDefaults.fromInt(0xFFE6E1E5);
    public static final long onSurface = ColorDefaults.fromInt(0xFFE6E1E5);
    /**
     * surfaceVariant and outlineVariant are likewise built from one shared int.
     */
    public static final long surfaceVariant = ColorDefaults.fromInt(0xFF49454F);
    public static final long onSurfaceVariant = ColorDefaults.fromInt(0xFFCAC4D0);
    public static final long inverseSurface = ColorDefaults.fromInt(0xFFE6E1E5);
    public static final long inverseOnSurface = ColorDefaults.fromInt(0xFF313033);
    public static final long error = ColorDefaults.fromInt(0xFFF2B8B5);
    public static final long onError = ColorDefaults.fromInt(0xFF601410);
    public static final long errorContainer = ColorDefaults.fromInt(0xFF8C1D18);
    public static final long onErrorContainer = ColorDefaults.fromInt(0xFFF9DEDC);
    public static final long outline = ColorDefaults.fromInt(0xFF938F99);
    public static final long outlineVariant = ColorDefaults.fromInt(0xFF49454F);
    /**
     * The scrim is opaque black; a translucent scrim would need its alpha lowered by the caller,
     * for example with PackedColor.withAlpha.
     */
    public static final long scrim = ColorDefaults.fromInt(0xFF000000);

    private ColorSource() {
    }
}
