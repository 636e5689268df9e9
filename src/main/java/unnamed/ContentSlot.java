package unnamed;

import androidx.compose.runtime.Composer;

/**
 * A composable content slot: render(composer, changed) composes its content (ActionRunner kind 2
 * forwards to it).
 */
public interface ContentSlot {
    void render(Composer composer, int changed);
}
