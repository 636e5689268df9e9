/*
 * Gives one-argument callbacks bound to an AndroidComposeView, with the variant byte choosing the
 * job. Variant 0 builds an InputSessionHolder for the given coroutine scope. Variant 1 runs a
 * Function0 on the view handler's thread. Variant 2 moves focus in the given direction. Variants 3
 * to 8 and the default ignore the argument and return one of the view's services or state objects.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ViewActionHandler implements kotlin.jvm.functions.Function1 {

    public final byte variant;
    public final AndroidComposeView owner;

    public ViewActionHandler(AndroidComposeView androidComposeView, byte variant) {
        this.variant = variant;
        this.owner = androidComposeView;
    }

    @Override
    public Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AndroidComposeView androidComposeView = owner;
        switch (variant) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return new InputSessionHolder(androidComposeView, androidComposeView.getTextInputService(), coroutineScope);
            }
            case 1: {
                Function0 clickAction = (Function0) obj;
                Handler handler = androidComposeView.getHandler();
                // The action runs at once when the caller is on the handler's looper, and is
                // posted otherwise. With no handler, the looper is null, so the action runs only
                // if the current thread also has no looper; otherwise nothing happens.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    clickAction.invoke();
                } else {
                    Handler handler2 = androidComposeView.getHandler();
                    if (handler2 != null) {
                        handler2.post(clickAction::invoke);
                    }
                }
                return unit;
            }
            case 2: {
                FocusMove focusMove = (FocusMove) obj;
                FocusOwner focusOwner = androidComposeView.getFocusOwner();
                // The FocusMove value is passed straight to moveFocus as the direction.
                int direction = focusMove.value;
                ((FocusOwnerImpl) focusOwner).moveFocus(direction, false);
                return unit;
            }
            case 3:
                return androidComposeView.getSavedStateRegistry();
            case 4:
                return androidComposeView.getScrollCaptureInProgress();
            case 5:
                return androidComposeView.getInputModeManager_2();
            case 6:
                return androidComposeView.getTextInputService();
            case 7:
                return androidComposeView.getSoftwareKeyboardController();
            case 8:
                return androidComposeView.getTextToolbar();
            default:
                return androidComposeView.getPointerIconService();
        }
    }
}
