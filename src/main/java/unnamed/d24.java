package unnamed;

import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function2;

/**
 * R8-merged facade of animation-core and runtime statics (shared: append one member per insert):
 * Z = tween(durationMillis, delayMillis, easing) (mask 2: delay 0, 4: FastOutSlowInEasing),
 * a = Animatable(initialValue), b = CompositionLocalProvider(value, content).
 */
public final class d24 {
    private d24() {
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) with Kotlin's default mask (1: dampingRatio 1, 2: stiffness 1500, 4: no threshold). */
    public static androidx.compose.animation.core.SpringSpec V(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return AnimationSpecKt.spring((mask & 1) != 0 ? 1.0f : dampingRatio, (mask & 2) != 0 ? 1500.0f : stiffness, (mask & 4) != 0 ? null : visibilityThreshold);
    }

    public static TweenSpec Z(int durationMillis, int delayMillis, androidx.compose.animation.core.Easing easing, int mask) {
        return AnimationSpecKt.tween((mask & 1) != 0 ? 300 : durationMillis, (mask & 2) != 0 ? 0 : delayMillis,
                (mask & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing);
    }

    /** Animatable(initialValue) with the default visibility threshold (Spring.DefaultDisplacementThreshold). */
    public static androidx.compose.animation.core.Animatable a(float initialValue) {
        return AnimatableKt.Animatable(initialValue, 0.01f);
    }

    public static void b(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }
}
