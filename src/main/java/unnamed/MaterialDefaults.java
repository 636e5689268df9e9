/*
 * Holds shared defaults built when the class loads: a dark and a light ThemeColors scheme, each
 * made from 29 int literals through ColorDefaults.fromInt, and one Shapes value of five rounded
 * corner shapes. The nested Shapes class stores those shapes by size step. All three fields are
 * static final, so every reader gets the same instances.
 */
package unnamed;

/**
 * Material 3's defaults (shared facade: append): the baseline dark and light colour schemes
 * (darkColorScheme() / lightColorScheme()) and the default Shapes.
 */
public final class MaterialDefaults {
    /**
     * Arguments are positional: the nth literal fills the nth ThemeColors slot. Adding, dropping
     * or swapping one shifts every colour after it.
     */
    public static final ThemeColors darkColors = new ThemeColors(ColorDefaults.fromInt(0xFFD0BCFF), ColorDefaults.fromInt(0xFF381E72), ColorDefaults.fromInt(0xFF4F378B), ColorDefaults.fromInt(0xFFEADDFF), ColorDefaults.fromInt(0xFF6750A4), ColorDefaults.fromInt(0xFFCCC2DC), ColorDefaults.fromInt(0xFF332D41), ColorDefaults.fromInt(0xFF4A4458), ColorDefaults.fromInt(0xFFE8DEF8), ColorDefaults.fromInt(0xFFEFB8C8), ColorDefaults.fromInt(0xFF492532), ColorDefaults.fromInt(0xFF633B48), ColorDefaults.fromInt(0xFFFFD8E4), ColorDefaults.fromInt(0xFF1C1B1F), ColorDefaults.fromInt(0xFFE6E1E5), ColorDefaults.fromInt(0xFF1C1B1F), ColorDefaults.fromInt(0xFFE6E1E5), ColorDefaults.fromInt(0xFF49454F), ColorDefaults.fromInt(0xFFCAC4D0), ColorDefaults.fromInt(0xFFD0BCFF), ColorDefaults.fromInt(0xFFE6E1E5), ColorDefaults.fromInt(0xFF313033), ColorDefaults.fromInt(0xFFF2B8B5), ColorDefaults.fromInt(0xFF601410), ColorDefaults.fromInt(0xFF8C1D18), ColorDefaults.fromInt(0xFFF9DEDC), ColorDefaults.fromInt(0xFF938F99), ColorDefaults.fromInt(0xFF49454F), ColorDefaults.fromInt(0xFF000000));
    /**
     * Fills the same 29 slots in the same order as darkColors, with its own literals.
     */
    public static final ThemeColors lightColors = new ThemeColors(ColorDefaults.fromInt(0xFF6750A4), ColorDefaults.fromInt(0xFFFFFFFF), ColorDefaults.fromInt(0xFFEADDFF), ColorDefaults.fromInt(0xFF21005D), ColorDefaults.fromInt(0xFFD0BCFF), ColorDefaults.fromInt(0xFF625B71), ColorDefaults.fromInt(0xFFFFFFFF), ColorDefaults.fromInt(0xFFE8DEF8), ColorDefaults.fromInt(0xFF1D192B), ColorDefaults.fromInt(0xFF7D5260), ColorDefaults.fromInt(0xFFFFFFFF), ColorDefaults.fromInt(0xFFFFD8E4), ColorDefaults.fromInt(0xFF31111D), ColorDefaults.fromInt(0xFFFFFBFE), ColorDefaults.fromInt(0xFF1C1B1F), ColorDefaults.fromInt(0xFFFFFBFE), ColorDefaults.fromInt(0xFF1C1B1F), ColorDefaults.fromInt(0xFFE7E0EC), ColorDefaults.fromInt(0xFF49454F), ColorDefaults.fromInt(0xFF6750A4), ColorDefaults.fromInt(0xFF313033), ColorDefaults.fromInt(0xFFF4EFF4), ColorDefaults.fromInt(0xFFB3261E), ColorDefaults.fromInt(0xFFFFFFFF), ColorDefaults.fromInt(0xFFF9DEDC), ColorDefaults.fromInt(0xFF410E0B), ColorDefaults.fromInt(0xFF79747E), ColorDefaults.fromInt(0xFFCAC4D0), ColorDefaults.fromInt(0xFF000000));
    /**
     * The radii 4, 8, 12, 16 and 28 go by position to extraSmall, small, medium, large and
     * extraLarge, so their order here decides which step gets which corner.
     */
    public static final Shapes shapes = new Shapes(ShapeFactory.rounded(4.0F), ShapeFactory.rounded(8.0F), ShapeFactory.rounded(12.0F),
            ShapeFactory.rounded(16.0F), ShapeFactory.rounded(28.0F));

    private MaterialDefaults() {
    }

    /** Material 3's Shapes: the corner shapes of its five size steps. */
    public static final class Shapes {
        public final CornerShape extraSmall;
        public final CornerShape small;
        public final CornerShape medium;
        public final CornerShape large;
        public final CornerShape extraLarge;

        /**
         * Takes the steps smallest first. Each field is final and is set only here.
         */
        public Shapes(CornerShape extraSmall, CornerShape small, CornerShape medium, CornerShape large, CornerShape extraLarge) {
            this.extraSmall = extraSmall;
            this.small = small;
            this.medium = medium;
            this.large = large;
            this.extraLarge = extraLarge;
        }
    }
}
