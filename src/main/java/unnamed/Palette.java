package unnamed;

/**
 * The app's palette under another facade name (shared: append): SURFACE = TextColorKt.surfaceColor
 * (avatar discs, cards), TEXT_SECONDARY = TextColorKt.secondaryText, TEXT_TERTIARY =
 * TextColorKt.mutedText.
 */
public final class Palette {
    public static final long SURFACE = TextColorKt.surfaceColor;
    public static final long TEXT_SECONDARY = TextColorKt.secondaryText;
    public static final long TEXT_TERTIARY = TextColorKt.mutedText;
    /** The accent (section headings in the player's panels) = AppColors.accent. */
    public static final long accent = AppColors.accent;

    private Palette() {
    }

    /** A media card's background under CardContent's name (the card surface). */
    public static final long cardBackground = TextColorKt.cardSurface;
}
