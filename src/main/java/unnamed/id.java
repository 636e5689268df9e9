package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * An Android view holder under its shrunk name, as LambdaAction kind 0 (drawing a hosted Android
 * view into the Compose canvas) reads it: l = the hosted view, I = whether the view is drawing now.
 * (The tree's own holder is ui's AndroidViewHolder; nothing constructs kind 0.)
 */
public abstract class id extends ViewGroup {
    public View l;
    public boolean I;

    protected id(Context context) {
        super(context);
    }
}
