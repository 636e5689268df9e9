package unnamed;

/** Colour helpers under TitleRowContent's names: BASE = the base (white) text colour, withAlpha = Color.copy(alpha). */
public final class AnimationColor {
    private AnimationColor() {
    }

    public static final long BASE = PackedColor.base;

    public static long withAlpha(float alpha, long color) {
        return PackedColor.withAlpha(alpha, color);
    }
}
