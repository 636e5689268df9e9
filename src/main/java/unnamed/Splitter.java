package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard for a view (the keyboard part of the insets controller).
 * The name is shared with a text splitter that other files use; its members may be added here.
 */
public class Splitter {
    public final View view;

    // Guava's Splitter role (SplitIterator, from base): the separator matcher (a DelimiterMatcher).
    public Object matcher;

    public Splitter(View view) {
        this.view = view;
    }

    public void show() {
        View target = this.view;
        if (target == null) {
            return;
        }
        if (target.isInEditMode() || target.onCheckIsTextEditor()) {
            target.requestFocus();
        } else {
            View focused = target.getRootView().findFocus();
            if (focused != null) {
                target = focused;
            }
        }
        InputMethodManager imm = (InputMethodManager) target.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(target, 0);
        }
    }

    public void hide() {
        View target = this.view;
        if (target == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) target.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }
}
