/*
 * Waits for a pre-draw pass in which the owner can resolve its view, then unregisters itself and
 * resumes the coroutine with that view once.
 */
package unnamed;

import android.view.ViewTreeObserver;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class OncePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ViewOwner owner;
    public final ViewTreeObserver observer;
    public final CancellableContinuationImpl callback;
    public boolean fired;

    public OncePreDrawListener(ViewOwner owner, ViewTreeObserver observer, CancellableContinuationImpl callback) {
        this.owner = owner;
        this.observer = observer;
        this.callback = callback;
    }

    @Override
    public final boolean onPreDraw() {
        ViewOwner owner = this.owner;
        var resolved = owner.resolveView();
        if (resolved != null) {
            var observer = this.observer;
            // A ViewTreeObserver that is no longer alive throws on removal, so the view's current
            // observer is used instead.
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(this);
            } else {
                owner.view.getViewTreeObserver().removeOnPreDrawListener(this);
            }

            // fired guards against resuming the continuation a second time.
            if (!this.fired) {
                this.fired = true;
                this.callback.resumeWith(resolved);
            }
        }

        // Returning true lets the draw proceed.
        return true;
    }
}
