package unnamed;

/** The animation spec AppUtils.createSpring gives (ScreenEventHandler kind 14): a tween (duration, delay, easing), as RetryConfig. */
public final class SpringConfig extends RetryConfig {
    public SpringConfig(int durationMillis, int delayMillis, ColorRgba easing) {
        super(durationMillis, delayMillis, easing);
    }
}
