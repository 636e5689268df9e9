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
}
