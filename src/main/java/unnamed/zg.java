package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * A view's input method access (Compose's InputMethodManagerImpl): {@code l} the view,
 * {@code m} the InputMethodManager (looked up on first use), {@code n} its keyboard controller.
 */
public final class zg {
    public final Object l;
    public final Object m;
    public final Object n;

    public zg(final View view) {
        this.l = view;
        this.m = kotlin.LazyKt.lazy(() -> (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        this.n = new eu1(view);
    }
}
