package unnamed;

/**
 * The app's palette as the detail screens name it (shared facade: append). Values follow the
 * palette in {@link TextColorKt}: surface = #1C1C22 (cards), surfaceVariant a step lighter (#2A2A33,
 * round cast avatars and focusable chips), textSecondary 70 % white, textTertiary 50 % white, accent
 * = TextColorKt.HIGHLIGHT (amber: the IMDb star).
 */
public final class AppColors {
    public static final long surface = TextColorKt.surfaceColor;
    public static final long surfaceVariant = ColorDefaults.fromInt(0xFF2A2A33);
    public static final long textSecondary = TextColorKt.secondaryText;
    public static final long textTertiary = TextColorKt.mutedText;
    public static final long accent = TextColorKt.HIGHLIGHT;

    private AppColors() {
    }

    /** The person header's names: ACCENT = accent, AVATAR_BACKGROUND = surface (the round photo's ground). */
    public static final long ACCENT = accent;
    public static final long AVATAR_BACKGROUND = surface;

    /** ItemListContent's name of the secondary text colour. */
    public static final long SECONDARY_TEXT = TextColorKt.secondaryText;
}
