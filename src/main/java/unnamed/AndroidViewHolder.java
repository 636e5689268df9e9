package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds an Android view inside the UI tree (interop): l is the view, p re-runs its update block
 * (b()) when the node is reused.
 */
public abstract class AndroidViewHolder extends ViewGroup {
    public View l;
    public Update p;
    /** The owner (host view) the holder is attached to. */
    public Owner m;
    /** The child view's last location on screen. */
    public final int[] x = new int[2];
    /** The layout node's last size (packed ints). */
    public long y;
    /** The last window insets the holder was given (null: none yet). */
    public InsetsCompat z;

    public AndroidViewHolder(Context context) {
        super(context);
    }

    /** Re-runs the holder's update block. */
    /** The insets as the child view sees them: shrunk by the holder's distance from each window edge. */
    public InsetsSnapshot e(InsetsCompat insets) {
        int[] location = new int[2];
        getLocationInWindow(location);
        View root = getRootView();
        int right = Math.max(0, root.getWidth() - location[0] - getWidth());
        int bottom = Math.max(0, root.getHeight() - location[1] - getHeight());
        return insets.inset(Math.max(0, location[0]), Math.max(0, location[1]), right, bottom);
    }

    public interface Update {
        void b();
    }
}
