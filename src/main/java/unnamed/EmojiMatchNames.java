package unnamed;

/**
 * Names of the emoji support match values of a platform paragraph style.
 */
public final class EmojiMatchNames {
    private EmojiMatchNames() {
    }

    public static String describe(int value) {
        if (value == 0) {
            return "EmojiSupportMatch.Default";
        }
        if (value == 1) {
            return "EmojiSupportMatch.None";
        }
        if (value == 2) {
            return "EmojiSupportMatch.All";
        }
        return "Invalid(value=" + value + ")";
    }
}
