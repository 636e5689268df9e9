package unnamed;

import android.os.Bundle;

/**
 * A component that contributes to the saved state (savedstate's SavedStateProvider): asked for its
 * Bundle when the registry saves.
 */
public interface SavedStateProvider {
    Bundle saveState();
}
