package unnamed;

import androidx.compose.animation.core.Easing;

/** An easing curve under the name ScreenEventHandler kind 14 types it (animation-core's Easing). */
public interface ColorRgba extends Easing {
}
