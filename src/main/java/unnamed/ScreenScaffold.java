package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The app shell's screen frame (MediaDetailLambda mode 0): a box over the whole screen (or the
 * given modifier) holding the router's content.
 */
public final class ScreenScaffold {
    private ScreenScaffold() {
    }

    public static void show(Transform modifier, ComposableLambda content, x41 composer, int changed) {
        DetailNodes.box(composer, modifier == null ? SizeModifiers.FILL_MAX_SIZE : modifier, () -> content.invoke(composer, 0));
    }
}
