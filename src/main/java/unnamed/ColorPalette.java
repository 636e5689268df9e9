package unnamed;

/**
 * Another R8 name of the Modifier companion (the empty modifier, `d52.b`): screens start their
 * modifier chains from these. Every field is the one empty modifier. Shared facade: append members
 * with one small insert.
 */
public final class ColorPalette {
    /** Modifier (the empty modifier). */
    public static final Transform INSTANCE = d52.b;
    public static final Transform DEFAULT = d52.b;
    public static final Transform BASE = d52.b;
    public static final Transform base = d52.b;
    public static final Transform EMPTY = d52.b;
    public static final Transform NONE = d52.b;
    public static final Transform defaultPalette = d52.b;
    public static final Transform defaults = d52.b;
    public static final Transform primary = d52.b;
    public static final Transform sliderColor = d52.b;

    private ColorPalette() {
    }

    /** The faint text colour (MovingIndicator's position numbers): the muted white. */
    public static final long textFaint = TextColorKt.mutedText;
}
