package unnamed;

/** R8-merged facade (shared: append): g() = the app's background colour (theme). */
public final class om3 {
    private om3() {
    }

    public static long g() {
        return ThemeColors.background();
    }

    /** A Boolean state's value (the shell's idle-overlay test). */
    public static boolean c(androidx.compose.runtime.State state) {
        return (Boolean) state.getValue();
    }
}
