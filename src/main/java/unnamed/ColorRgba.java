package unnamed;

import androidx.compose.animation.core.Easing;

/** (settings7) An easing curve under the name ScreenEventHandler kind 14 types it (animation-core's Easing). */
public interface ColorRgba extends Easing {
}
