package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The theme colours AppTheme reads (another name of ThemeState's states): primaryColor = the
 * accent, backgroundColor = the theme's secondary colour (the dark background tone of each
 * ThemeEntry). Both hold PackedColor.
 */
public final class ThemeCache {
    public static final MutableState primaryColor = ThemeState.accent;
    public static final MutableState backgroundColor = ThemeState.secondary;

    private ThemeCache() {
    }
}
