package unnamed;

/**
 * One theme of ThemeRegistry.themes: its name (also the settings label) and its primary and
 * secondary colours (packed). The primary is the accent when the accent choice is "Theme".
 */
public final class ThemeEntry extends ThemeOption {
    public final String name;
    public final long primary;
    public final long secondary;

    public ThemeEntry(String name, long primary, long secondary) {
        super(name);
        this.name = name;
        this.primary = primary;
        this.secondary = secondary;
    }
}
