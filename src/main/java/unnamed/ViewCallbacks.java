package unnamed;

import android.view.View;
import android.view.WindowInsetsAnimation;

/** ViewCompat.setWindowInsetsAnimationCallback (API 30 and above; older windows do not animate insets). */
public final class ViewCallbacks {
    private ViewCallbacks() {
    }

    public static void register(View view, WindowInsetsAnimation.Callback callback) {
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            view.setWindowInsetsAnimationCallback(callback);
        }
    }
}
