package unnamed;

/** R8-merged facade of draw modifiers (shared: append): t = Modifier.drawWithContent(block). */
public final class w71 {
    private w71() {
    }

    public static Transform t(Transform modifier, q31 block) {
        return ProfileConstants.withDrawCallback(modifier, block);
    }

    /** Modifier.aspectRatio(ratio, matchHeightConstraintsFirst). */
    public static Transform e(Transform modifier, float ratio, boolean matchHeightConstraintsFirst) {
        return modifier.andThen(new AspectRatioElement(ratio, matchHeightConstraintsFirst));
    }
}
