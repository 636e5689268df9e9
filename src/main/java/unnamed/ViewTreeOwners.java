package unnamed;

import android.view.View;
import android.view.ViewParent;

/**
 * The owners set on a view tree by tag: the lifecycle owner (tag 2131165356), the view-model
 * store owner (2131165360) and the saved-state registry owner (2131165359). A lookup walks from
 * the view up through its parents and takes the first owner it finds.
 */
public final class ViewTreeOwners {
    public static final int LIFECYCLE_OWNER_TAG = 2131165356;
    public static final int SAVED_STATE_OWNER_TAG = 2131165359;
    public static final int VIEW_MODEL_STORE_OWNER_TAG = 2131165360;

    private ViewTreeOwners() {
    }

    public static Object findTag(View view, int tagId) {
        View current = view;
        while (current != null) {
            Object value = current.getTag(tagId);
            if (value != null) {
                return value;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    public static HasStyle findLifecycleOwner(View view) {
        Object owner = findTag(view, LIFECYCLE_OWNER_TAG);
        return owner instanceof HasStyle ? (HasStyle) owner : null;
    }

    public static ViewModelStoreOwner findViewModelStoreOwner(View view) {
        Object owner = findTag(view, VIEW_MODEL_STORE_OWNER_TAG);
        return owner instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) owner : null;
    }

    public static Object findSavedStateOwner(View view) {
        return findTag(view, SAVED_STATE_OWNER_TAG);
    }
}
