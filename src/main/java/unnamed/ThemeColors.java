/*
 * Holds the twenty-nine role colours of a scheme, each a packed colour long, set once through one
 * positional constructor and then only read through its fields; nothing here derives one role from
 * another. Its single static method reads no instance at all: it takes the current secondary
 * colour from the theme's snapshot state, so the screen background follows the chosen theme rather
 * than any scheme's background field.
 */
package unnamed;

/**
 * Material 3's ColorScheme (packed colours), in its constructor order; `surfaceColor` is the
 * surface colour and `tintColor` the surface tint (what tonal elevation blends in).
 * ThemeLocals.colors provides it; FilterNavigation.AppTheme builds it from the app's theme.
 */
public final class ThemeColors {
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    public final long inversePrimary;
    public final long secondary;
    public final long onSecondary;
    public final long secondaryContainer;
    public final long onSecondaryContainer;
    public final long tertiary;
    public final long onTertiary;
    public final long tertiaryContainer;
    public final long onTertiaryContainer;
    /**
     * This field is whatever the constructor was given, and it can differ from what the static
     * background() returns, which comes from the theme state instead.
     */
    public final long background;
    public final long onBackground;
    public final long surfaceColor;
    public final long onSurface;
    public final long surfaceVariant;
    public final long onSurfaceVariant;
    public final long tintColor;
    public final long inverseSurface;
    public final long inverseOnSurface;
    public final long error;
    public final long onError;
    public final long errorContainer;
    public final long onErrorContainer;
    public final long outline;
    public final long outlineVariant;
    public final long scrim;

    /**
     * Every argument is a long, so the compiler cannot catch two swapped roles; callers must pass
     * them in exactly the field order above, where surfaceColor comes between onBackground and
     * onSurface and tintColor between onSurfaceVariant and inverseSurface.
     */
    public ThemeColors(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surfaceColor, long onSurface, long surfaceVariant, long onSurfaceVariant, long tintColor, long inverseSurface, long inverseOnSurface, long error, long onError, long errorContainer, long onErrorContainer, long outline, long outlineVariant, long scrim) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.inversePrimary = inversePrimary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.secondaryContainer = secondaryContainer;
        this.onSecondaryContainer = onSecondaryContainer;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.tertiaryContainer = tertiaryContainer;
        this.onTertiaryContainer = onTertiaryContainer;
        this.background = background;
        this.onBackground = onBackground;
        this.surfaceColor = surfaceColor;
        this.onSurface = onSurface;
        this.surfaceVariant = surfaceVariant;
        this.onSurfaceVariant = onSurfaceVariant;
        this.tintColor = tintColor;
        this.inverseSurface = inverseSurface;
        this.inverseOnSurface = inverseOnSurface;
        this.error = error;
        this.onError = onError;
        this.errorContainer = errorContainer;
        this.onErrorContainer = onErrorContainer;
        this.outline = outline;
        this.outlineVariant = outlineVariant;
        this.scrim = scrim;
    }

    /** The screens' background colour now: the theme's dark background tone (ThemeCache.backgroundColor). */
    public static long background() {
        // Reading the state's value during composition subscribes the caller, so it recomposes
        // when a new secondary colour is written; the cast relies on the state holding a
        // PackedColor, as ThemeState seeds it, and .value unwraps the long.
        return ((PackedColor) ThemeCache.backgroundColor.getValue()).value;
    }
}
