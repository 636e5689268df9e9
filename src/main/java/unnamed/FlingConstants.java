package unnamed;

/**
 * Constants of Android's fling deceleration (OverScroller's spline), as flings decay with them.
 */
public final class FlingConstants {
    /** ln(0.78) / ln(0.9): the rate at which a fling's velocity decays. */
    public static final double DECELERATION_RATE = Math.log(0.78) / Math.log(0.9);

    private FlingConstants() {
    }
}
