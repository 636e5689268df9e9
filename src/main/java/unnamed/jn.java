package unnamed;

/**
 * R8 name of Modifier.clip (shared facade: append): {@code j(modifier, shape)} = clip(shape).
 */
public final class jn {
    private jn() {
    }

    public static Transform j(Transform modifier, BasicShape shape) {
        return UiFunctions.clip(modifier, shape);
    }

    /** (providers2) Modifier.offset(x, y) in dp (mask 1: x = 0, 2: y = 0). */
    public static Transform L(Transform modifier, float x, float y, int mask) {
        return modifier.then(new OffsetModifier((mask & 1) != 0 ? 0.0F : x, (mask & 2) != 0 ? 0.0F : y));
    }
}
