package unnamed;

/**
 * R8 name of foundation's Size.kt (shared: append). Field c = Modifier.fillMaxSize(); a fillMaxHeight,
 * c fillMaxWidth, d height, i size, j size(width, height), k width (read from the call sites: spacers
 * in columns take d, in rows k).
 */
public final class bg3 {
    public static final Transform c = SizeModifiers.FILL_MAX_SIZE;

    public static Transform a(Transform modifier, float fraction) {
        return SizeModifiers.fillMaxHeight(modifier, fraction);
    }

    public static Transform c(Transform modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static Transform d(Transform modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    public static Transform i(Transform modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    public static Transform j(Transform modifier, float width, float height) {
        return SizeModifiers.size(modifier, width, height);
    }

    public static Transform k(Transform modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }

    private bg3() {
    }
}
