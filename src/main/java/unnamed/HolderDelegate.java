package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * The accessibility delegate of a hosted Android view's holder: its node hangs under the host
 * view, where the layout node {@code node} sits.
 */
public final class HolderDelegate extends h2 {
    public final AndroidComposeView owner;
    public final ComposerEventKey node;

    public HolderDelegate(final AndroidComposeView owner, ComposerEventKey node, final View host) {
        super(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(view, info);
                info.setParent(host);
            }
        });
        this.owner = owner;
        this.node = node;
    }
}
