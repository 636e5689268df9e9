package unnamed;

import android.view.WindowInsetsAnimation;

/**
 * WindowInsetsAnimationCompat.BoundsCompat's reading of the platform bounds: the lower and upper
 * insets of an insets animation as {@link SnapshotCopy} (Insets compat) values.
 */
public final class WindowInsetsAnimationWrapper {
    private WindowInsetsAnimationWrapper() {
    }

    public static SnapshotCopy lowerBound(WindowInsetsAnimation.Bounds bounds) {
        return MixedUtils.toSnapshot(bounds.getLowerBound());
    }

    public static SnapshotCopy upperBound(WindowInsetsAnimation.Bounds bounds) {
        return MixedUtils.toSnapshot(bounds.getUpperBound());
    }
}
