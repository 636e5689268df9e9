package unnamed;

import android.app.Activity;
import android.app.Application;

/**
 * Static Android-API helpers that R8 merged (androidx Api29Impl and the like). Shared: anyone may
 * append a member (one small insert).
 */
public final class h7 {
    private h7() {
    }

    /** Registers callbacks for this one activity (Activity.registerActivityLifecycleCallbacks, API 29). */
    public static void v(Activity activity, Application.ActivityLifecycleCallbacks callbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks);
    }
}
