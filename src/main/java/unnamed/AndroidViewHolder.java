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

    public AndroidViewHolder(Context context) {
        super(context);
    }

    /** Re-runs the holder's update block. */
    public interface Update {
        void b();
    }
}
