/*
 * Turns a keyboard type int into its display name through one switch, for toString text.
 */
package unnamed;

/**
 * Names of the keyboard types (Compose's KeyboardType values, kept as ints) for toString.
 */
public final class KeyboardTypes {
    private KeyboardTypes() {
    }

    public static String toName(int keyboardType) {
        switch (keyboardType) {
            case 0:
                return "Unspecified";
            case 1:
                return "Text";
            case 2:
                return "Ascii";
            case 3:
                return "Number";
            case 4:
                return "Phone";
            case 5:
                return "Uri";
            case 6:
                return "Email";
            case 7:
                return "Password";
            case 8:
                return "NumberPassword";
            case 9:
                return "Decimal";
            // Any value outside 0 to 9, negatives included, reads as Invalid instead of throwing;
            // e.g. 10 gives Invalid.
            default:
                return "Invalid";
        }
    }
}
