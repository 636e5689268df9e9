package unnamed;

import androidx.compose.animation.core.EasingKt;

/**
 * The easing ScreenEventHandler kind 14 times its enter/exit transitions with: tween's
 * default FastOutSlowInEasing (nothing in the tree says which curve it was; as PlaybackEasings).
 */
public final class Easings {
    public static final ColorRgba dimColor = fraction -> EasingKt.getFastOutSlowInEasing().transform(fraction);

    private Easings() {
    }
}
