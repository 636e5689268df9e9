/*
 * Forwards a back-invoked event to a stored target chosen by the kind byte: kind 0 calls an
 * optional Kotlin function, and any other kind runs the target as a Runnable.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class BackInvokedAdapter implements OnBackInvokedCallback {
    public final byte kind;
    public final Object target;

    public BackInvokedAdapter(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    public final void onBackInvoked() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Function0 clickedButtonRunnable = (Function0) obj;
                // For kind 0 a null target makes the back event do nothing.
                if (clickedButtonRunnable != null) {
                    clickedButtonRunnable.invoke();
                    return;
                }
                return;
            default:
                ((Runnable) obj).run();
                return;
        }
    }
}
