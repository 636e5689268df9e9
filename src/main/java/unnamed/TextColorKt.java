package unnamed;

/**
 * The app's text and surface colours on its dark screens (packed colours; shared facade: append
 * one member per insert). The first commit keeps only their names: the values are chosen for a
 * dark TV UI with white primary text (secondary 70 % white, muted 50 % white, cards #1C1C22 as
 * HomeLibrary's card gradients start).
 */
public final class TextColorKt {
    public static final long secondaryText = ColorDefaults.fromInt(0xB3FFFFFF);
    public static final long mutedText = ColorDefaults.fromInt(0x80FFFFFF);
    public static final long surfaceColor = ColorDefaults.fromInt(0xFF1C1C22);

    /** Primary text (white) on the dark screens; LABEL = the secondary text of labels, reviews and errors. */
    public static final long primaryText = PackedColor.WHITE;
    public static final long LABEL = secondaryText;
    /** Result-card surface (the card colour above). */
    public static final long cardSurface = surfaceColor;
    /** The rating star's colour (amber, #FFC107). */
    public static final long HIGHLIGHT = ColorDefaults.fromInt(0xFFFFC107);

    private TextColorKt() {
    }

    /** LabelContent's fantasy card: card background = surfaceColor; its heading = secondaryText. */
    public static final long backgroundColor = surfaceColor;
    public static final long labelColor = secondaryText;

    /** ContentLambda6's dialogs: BACKGROUND = the dialog surface (surfaceColor), PLACEHOLDER = hint text (mutedText), SECONDARY = secondaryText. */
    public static final long BACKGROUND = surfaceColor;
    public static final long PLACEHOLDER = mutedText;
    public static final long SECONDARY = secondaryText;
    /** The update dialog's colours (UpdateScreenContent): the card surface and the muted text. */
    public static final long DIALOG_BACKGROUND = surfaceColor;
    public static final long MUTED_TEXT = mutedText;

    /** CaseDispatch's info grid: the description (text colour) and the entry labels (secondary). */
    public static final long textColor = PackedColor.textColor;
    public static final long secondaryTextColor = secondaryText;

    /** The body text colour SignInScreen's brand line and subtitle use (the secondary white). */
    public static final long DEFAULT = secondaryText;

    /** ProfilesScreen's subtitle ("Choose a profile to continue.") colour: the secondary white. */
    public static final long subtitleColor = secondaryText;

    /** PlayerActionBar's "No stream yet" note: the muted white. */
    public static final long muted = mutedText;

    /** ChannelRowRenderer's meta line under a ranked poster (muted text). */
    public static final long subtle = mutedText;
}
