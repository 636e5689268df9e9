package unnamed;

/**
 * Static helpers that R8 merged from Compose UI and other libraries. Shared: anyone may append a
 * member.
 */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    /** TileMode.toString (0 Clamp, 1 Repeated, 2 Mirror, 3 Decal) — BlurEffect. */
    public static String tileModeToString(int tileMode) {
        return tileMode == 0 ? "Clamp" : tileMode == 1 ? "Repeated" : tileMode == 2 ? "Mirror" : tileMode == 3 ? "Decal" : "Unknown";
    }
}
