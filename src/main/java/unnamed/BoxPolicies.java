package unnamed;

/**
 * The Box measure policy under another name (shared facade: append): {@code boxPolicy(alignment,
 * propagateMinConstraints)} = {@link lr#c}.
 */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static LayoutPolicy boxPolicy(Alignment4 alignment, boolean propagateMinConstraints) {
        return lr.c(alignment, propagateMinConstraints);
    }
}
