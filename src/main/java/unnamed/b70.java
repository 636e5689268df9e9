package unnamed;

/**
 * Compose's Constraints members under their shrunk names (R8 facade), over the packed constraints
 * of {@link Constraints}: a = copy, c/d = hasBoundedHeight/Width, e/f = hasFixedHeight/Width,
 * g/h = maxHeight/Width, i/j = minHeight/Width.
 */
public final class b70 {
    private b70() {
    }

    /** Constraints.copy$default: the mask's bits 1, 2, 4, 8 keep minWidth, maxWidth, minHeight, maxHeight. */
    public static long a(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return Constraints.copy(constraints, minWidth, maxWidth, minHeight, maxHeight, mask);
    }

    public static boolean c(long constraints) {
        return Constraints.hasBoundedHeight(constraints);
    }

    public static boolean d(long constraints) {
        return Constraints.hasBoundedWidth(constraints);
    }

    public static boolean e(long constraints) {
        return Constraints.hasFixedHeight(constraints);
    }

    public static boolean f(long constraints) {
        return Constraints.hasFixedWidth(constraints);
    }

    public static int g(long constraints) {
        return Constraints.getMaxHeight(constraints);
    }

    public static int h(long constraints) {
        return Constraints.getMaxWidth(constraints);
    }

    public static int i(long constraints) {
        return Constraints.getMinHeight(constraints);
    }

    public static int j(long constraints) {
        return Constraints.getMinWidth(constraints);
    }
}
