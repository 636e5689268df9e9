package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * View factories of AndroidView blocks, by kind. Kind 1 (the trailer, ContentLambda2 kind 0): the
 * YouTube player view made once per screen; a view still attached to an earlier host is detached
 * first, so a recomposed host can take it.
 */
public final class ba1 implements q31 {
    public final Object view;
    public final byte kind;

    public ba1(Object view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object a(Object context) {
        if (this.kind != 1) {
            throw new IllegalArgumentException("ba1 kind " + this.kind);
        }
        View v = (View) this.view;
        if (v.getParent() instanceof ViewGroup) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
        return v;
    }
}
