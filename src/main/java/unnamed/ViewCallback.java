package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;

/**
 * Window-insets animation callbacks (merged; the kind picks the owner). Kind 1, a dialog's
 * layout (a view that is its own InsetsListener): while the insets animate (the keyboard sliding
 * in), each frame's insets go through the layout's onApplyWindowInsets, so the dialog content sees
 * them shrunk as it does when they are applied.
 */
public final class ViewCallback extends WindowInsetsAnimation.Callback {
    public final Object owner;
    public final byte kind;

    public ViewCallback(Object owner, byte kind) {
        super(DISPATCH_MODE_CONTINUE_ON_SUBTREE);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations) {
        return ((InsetsListener) this.owner).onApplyWindowInsets((View) this.owner, new InsetsSnapshot(insets)).toWindowInsets();
    }
}
