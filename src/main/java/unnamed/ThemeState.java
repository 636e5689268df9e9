package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The theme colours in force, as snapshot states (composables that read them recompose when the
 * settings change): the season (SeasonalTheme or null), the accent and the secondary colour
 * (PackedColor). AppSettings.applySeasonalTheme writes them.
 */
public final class ThemeState {
    public static final MutableState season = tj1.x(null);
    public static final MutableState accent = tj1.x(new PackedColor(((ThemeEntry) ThemeRegistry.themes.get(0)).primary));
    public static final MutableState secondary = tj1.x(new PackedColor(((ThemeEntry) ThemeRegistry.themes.get(0)).secondary));

    private ThemeState() {
    }

    public static SeasonalTheme currentSeason() {
        return (SeasonalTheme) season.getValue();
    }
}
