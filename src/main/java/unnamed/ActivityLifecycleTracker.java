/*
 * Tracks activity lifecycle transitions in a shared rv2 owner. Post-started and stopped move
 * owner.k up and down, and crossing zero sends ON_START or ON_STOP through owner.p. Paused counts
 * owner.l down and posts owner.q when it reaches zero. On API 29 and above, each created activity
 * gets a PostCallbacks bound to the same owner.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

public final class ActivityLifecycleTracker extends tq0 {
    final rv2 owner;

    public ActivityLifecycleTracker(rv2 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        // onActivityPreCreated never runs below API 29, so there the fragment with this tag is
        // cast to a23 and given owner.r instead; if no fragment has the tag, fragment.getClass()
        // throws NullPointerException.
        if (Build.VERSION.SDK_INT < 29) {
            int i = a23.l;
            Fragment fragment = activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            fragment.getClass();
            ((a23)fragment).k = this.owner.r;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activity.getClass();
        rv2 processOwner = this.owner;
        processOwner.l = processOwner.l - 1;
        if (processOwner.l == 0) {
            Handler handler = processOwner.o;
            handler.getClass();
            // Only the drop to zero posts q, after 700 ms; for example, l going from 2 to 1 posts
            // nothing.
            handler.postDelayed(processOwner.q, 700L);
        }
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        h7.v(activity, new PostCallbacks(this.owner));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activity.getClass();
        rv2 processOwner = this.owner;
        processOwner.k = processOwner.k - 1;
        if (processOwner.k == 0 && processOwner.m) {
            processOwner.p.handleLifecycleEvent(LifecycleEvent.ON_STOP);
            processOwner.n = true;
        }
    }

    public static final class PostCallbacks extends tq0 {
        final rv2 owner;

        public PostCallbacks(rv2 owner) {
            super();
            this.owner = owner;
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            activity.getClass();
            this.owner.a();
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            activity.getClass();
            rv2 processOwner = this.owner;
            processOwner.k = processOwner.k + 1;
            // ON_START fires only on the step from 0 to 1 after onActivityStopped set n, and
            // clearing n pairs each ON_STOP with at most one ON_START.
            if (processOwner.k == 1 && processOwner.n) {
                processOwner.p.handleLifecycleEvent(LifecycleEvent.ON_START);
                processOwner.n = false;
            }
        }
    }
}
