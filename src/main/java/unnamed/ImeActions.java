/*
 * Maps an IME action int to its display name for toString output. Any value outside -1 to 7 comes
 * out as Invalid.
 */
package unnamed;

/**
 * Names of the IME actions (Compose's ImeAction values, kept as ints; -1 = Unspecified) for toString.
 */
public final class ImeActions {
    private ImeActions() {
    }

    /**
     * For example, 7 gives Done, while 8 and -2 both give Invalid; callers compare the ints, and
     * these names are only for display.
     */
    public static String toName(int imeAction) {
        switch (imeAction) {
            case -1:
                return "Unspecified";
            case 0:
                return "None";
            case 1:
                return "Default";
            case 2:
                return "Go";
            case 3:
                return "Search";
            case 4:
                return "Send";
            case 5:
                return "Previous";
            case 6:
                return "Next";
            case 7:
                return "Done";
            default:
                return "Invalid";
        }
    }
}
