package unnamed;

/** A theme as the settings rows show it: its label (ThemeEntry is the full entry). */
public class ThemeOption {
    public final String label;

    public ThemeOption(String label) {
        this.label = label;
    }
}
