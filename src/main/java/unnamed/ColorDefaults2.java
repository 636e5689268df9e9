package unnamed;

/** Colours of the channel and browse screens: MUTED is the muted text colour (white at half alpha). */
public final class ColorDefaults2 {
    public static final long MUTED = TextColorKt.mutedText;

    private ColorDefaults2() {
    }
}
