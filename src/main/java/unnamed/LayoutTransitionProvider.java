package unnamed;

import android.animation.LayoutTransition;

/** Makes the transition a layout animates its changes with. */
public interface LayoutTransitionProvider {
    LayoutTransition createTransition();
}
