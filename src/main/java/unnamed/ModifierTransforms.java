package unnamed;

/** Modifier clip and offset under ScreenLambda's name (= UiFunctions.clip, jn.L offset in dp with its mask). */
public final class ModifierTransforms {
    private ModifierTransforms() {
    }

    public static Transform clip(Transform modifier, BasicShape shape) {
        return UiFunctions.clip(modifier, shape);
    }

    public static Transform offset(Transform modifier, float x, float y, int mask) {
        return jn.L(modifier, x, y, mask);
    }
}
