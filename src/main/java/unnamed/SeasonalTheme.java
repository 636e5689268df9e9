package unnamed;

/**
 * The seasonal looks (AppSettings.applySeasonalTheme picks one from the date or the holiday
 * setting). Each brings its accent colour (packed), which overrides the chosen accent while the
 * season lasts.
 */
public enum SeasonalTheme {
    Halloween(ColorDefaults.fromLong(0xFFFF7518L)),
    Christmas(ColorDefaults.fromLong(0xFFD42426L)),
    Winter(ColorDefaults.fromLong(0xFF9FD8FFL)),
    Valentine(ColorDefaults.fromLong(0xFFFF4D88L)),
    Fireworks(ColorDefaults.fromLong(0xFFFFC83DL));

    public final long accent;

    SeasonalTheme(long accent) {
        this.accent = accent;
    }
}
