/*
 * Runs one of two deferred actions, chosen by kind. For an eu3 it first sets the field n to null.
 * If focus sits in another text editor, it calls g() on the a92 and stops. Otherwise it folds that
 * a92's queued du3 commands into a restart flag and an N/G choice, calls g(), and applies both
 * through the zg held in b. restartInput runs before N or G when the flag is TRUE and after them
 * when it is FALSE. For any other kind it calls c() on the x64.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

// kind 0 works through the queued du3 commands of an eu3; any other kind calls c() on an x64
public final class InputMethodRunnable implements java.lang.Runnable {

    public final byte kind;
    public final Object target;

    public InputMethodRunnable(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                eu3 inputSession = (eu3) target;
                zg path = inputSession.b;
                Boolean bool2 = null;
                inputSession.n = null;
                a92 session = inputSession.m;
                View view = inputSession.a;
                // The root's focused view is checked only when this view lacks focus. A focused
                // text editor elsewhere ends the run without replaying any command.
                if (!view.isFocused()) {
                    View currentFocus = view.getRootView().findFocus();
                    if (currentFocus != null && currentFocus.onCheckIsTextEditor()) {
                        session.g();
                        return;
                    }
                }
                Object[] objArr = session.k;
                int i2 = session.m;
                Boolean bool = null;
                // Commands are replayed in queue order, so later ones overwrite earlier choices.
                // Ordinal 0 sets the restart flag and the choice to TRUE, and ordinal 1 sets both
                // to FALSE. Ordinals 2 and 3 set TRUE for ShowKeyboard and FALSE otherwise, unless
                // hm1.q matches the flag with FALSE. For example, queue [1, 2] ends with the flag
                // FALSE and the choice FALSE.
                for (int i = 0; i < i2; i++) {
                    du3 inputCommandId = (du3) objArr[i];
                    int ordinal = inputCommandId.ordinal();
                    if (ordinal == 0) {
                        bool2 = Boolean.TRUE;
                        bool = bool2;
                    } else if (ordinal == 1) {
                        bool2 = Boolean.FALSE;
                        bool = bool2;
                    } else if (ordinal == 2 || ordinal == 3) {
                        if (!hm1.q(bool2, Boolean.FALSE)) {
                            if (inputCommandId == du3.ShowKeyboard) {
                                bool = Boolean.TRUE;
                            } else {
                                bool = Boolean.FALSE;
                            }
                        }
                    } else {
                        // An unknown ordinal returns without calling g() or touching the input
                        // method.
                        ic2.n();
                        return;
                    }
                }
                session.g();
                if (hm1.q(bool2, Boolean.TRUE)) {
                    ((InputMethodManager) ((kotlin.Lazy) path.m).getValue()).restartInput((View) path.l);
                }
                // A TRUE choice calls N() and a FALSE one calls G() on the eu1 held in the
                // controller's k; null skips both.
                if (bool != null) {
                    if (bool.booleanValue()) {
                        eu1 controller = (eu1) path.n;
                        ((eu1) controller.k).N();
                    } else {
                        eu1 controller2 = (eu1) path.n;
                        ((eu1) controller2.k).G();
                    }
                }
                if (hm1.q(bool2, Boolean.FALSE)) {
                    ((InputMethodManager) ((kotlin.Lazy) path.m).getValue()).restartInput((View) path.l);
                }
                return;
            }
            default:
                ((x64) target).c();
                return;
        }
    }
}
