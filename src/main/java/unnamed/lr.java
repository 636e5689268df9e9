package unnamed;

import java.util.List;

/**
 * R8 name of foundation's Box.kt measure-policy helper: {@code c(alignment, propagateMinConstraints)}
 * is the Box measure policy (ContentScaleKt.boxMeasurePolicy), under the policy names the shrunk
 * screens declare ({@link q12}, {@link LayoutPolicy}).
 */
public final class lr {
    private lr() {
    }

    public static LayoutPolicy c(Alignment4 alignment, boolean propagateMinConstraints) {
        return new Policy(ContentScaleKt.boxMeasurePolicy(alignment, propagateMinConstraints));
    }

    /** A measure policy seen under the shrunk names; measures as the policy it holds. */
    public static final class Policy implements LayoutPolicy {
        public final MeasurePolicy2 policy;

        public Policy(MeasurePolicy2 policy) {
            this.policy = policy;
        }

        @Override
        public CacheSource measure(LayoutScope scope, List measurables, long constraints) {
            return this.policy.measure(scope, measurables, constraints);
        }

        @Override
        public int minIntrinsicWidth(Density receiver, List measurables, int height) {
            return this.policy.minIntrinsicWidth(receiver, measurables, height);
        }

        @Override
        public int maxIntrinsicWidth(Density receiver, List measurables, int height) {
            return this.policy.maxIntrinsicWidth(receiver, measurables, height);
        }

        @Override
        public int minIntrinsicHeight(Density receiver, List measurables, int width) {
            return this.policy.minIntrinsicHeight(receiver, measurables, width);
        }

        @Override
        public int maxIntrinsicHeight(Density receiver, List measurables, int width) {
            return this.policy.maxIntrinsicHeight(receiver, measurables, width);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Policy && ((Policy) other).policy.equals(this.policy);
        }

        @Override
        public int hashCode() {
            return this.policy.hashCode();
        }
    }

    /** Box(modifier) with no content (ContentScaleKt.box). */
    public static void a(Transform modifier, androidx.compose.runtime.Composer composer, int changed) {
        ContentScaleKt.box(modifier, composer, changed);
    }
}
