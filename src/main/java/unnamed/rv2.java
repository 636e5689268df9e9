package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The lifecycle of the whole process (androidx.lifecycle's ProcessLifecycleOwner): started while
 * any activity is started, resumed while any is resumed. ActivityLifecycleTracker counts the
 * activities: k started, l resumed. A pause (m, pause sent) and then a stop (n, stop sent) go out
 * 700 ms after the last activity pauses, so a rotation or a switch between the app's own
 * activities sends neither.
 */
public final class rv2 implements HasStyle {
    public int k;
    public int l;
    public boolean m = true;
    public boolean n = true;
    public Handler o;
    public final LifecycleRegistry p = new LifecycleRegistry(this);
    public final Runnable q = new Runnable() {
        @Override
        public void run() {
            rv2 owner = rv2.this;
            if (owner.l == 0) {
                owner.m = true;
                owner.p.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
            }
            if (owner.k == 0 && owner.m) {
                owner.p.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                owner.n = true;
            }
        }
    };
    /** The listener a ReportFragment tells below API 29 (there the post callbacks do not exist). */
    public final Object r = this;

    /** Starts tracking the application's activities; the process lifecycle is created. */
    public final void attach(Context context) {
        this.o = new Handler(Looper.getMainLooper());
        this.p.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
    }

    /** An activity resumed: the first one resumes the process, or cancels a pending pause. */
    public final void a() {
        this.l++;
        if (this.l == 1) {
            if (this.m) {
                this.p.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                this.m = false;
            } else {
                this.o.removeCallbacks(this.q);
            }
        }
    }

    @Override
    public final jv1 getStyle() {
        return this.p;
    }
}
