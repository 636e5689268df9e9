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
    /**
     * The layout's bounds in its own coordinates: (0, 0) to its size (width in the high, height in
     * the low 32 bits of getSize()). Clipping them to the layout itself changes nothing, so clip
     * only names the caller's intent.
     */
    public static FloatRect bounds(Rect2 coordinates, boolean clip) {
        long size = coordinates.getSize();
        return new FloatRect(0.0f, 0.0f, (float) (int) (size >> 32), (float) (int) size);
    }
}
