/*
 * Mutable holder pairing an AnimationScope with a public long value.
 */
package unnamed;

import androidx.compose.animation.core.AnimationScope;

public final class AnimationState extends AppUtils {
    public AnimationScope measurement;
    public long value;
}
