package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.HashMap;

/**
 * The container of a host view's hosted Android views (Compose's AndroidViewsHandler): each
 * holder is a child, and the maps tie holders and layout nodes both ways. Holders are laid out by
 * their nodes (d12.E), not by this container.
 */
public final class AndroidViewsHandler extends ViewGroup {
    private final HashMap<AndroidViewHolder, ComposerEventKey> holderToLayoutNode = new HashMap<>();
    private final HashMap<ComposerEventKey, AndroidViewHolder> layoutNodeToHolder = new HashMap<>();

    public AndroidViewsHandler(Context context) {
        super(context);
        setClipChildren(false);
    }

    public HashMap<AndroidViewHolder, ComposerEventKey> getHolderToLayoutNode() {
        return this.holderToLayoutNode;
    }

    public HashMap<ComposerEventKey, AndroidViewHolder> getLayoutNodeToHolder() {
        return this.layoutNodeToHolder;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
