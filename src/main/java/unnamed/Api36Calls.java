package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;
import android.window.BackEvent;

/**
 * The Android 36 methods CompatHelper calls (BackEvent.getFrameTimeMillis and the newer
 * AccessibilityNodeInfo getters). The SDK jar the project compiles and tests against is API 35,
 * which lacks them, so they are looked up by name and called on the device's framework; callers
 * reach them only on API 36 and above, as CompatHelper's callers do.
 */
public final class Api36Calls {
    private Api36Calls() {
    }

    private static Object call(Object target, String method) {
        try {
            return target.getClass().getMethod(method).invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new UnsupportedOperationException(method + " needs Android 36", e);
        }
    }

    public static long getFrameTimeMillis(BackEvent backEvent) {
        return (Long) call(backEvent, "getFrameTimeMillis");
    }

    public static int getChecked(AccessibilityNodeInfo nodeInfo) {
        return (Integer) call(nodeInfo, "getChecked");
    }

    public static int getExpandedState(AccessibilityNodeInfo nodeInfo) {
        return (Integer) call(nodeInfo, "getExpandedState");
    }

    public static CharSequence getSupplementalDescription(AccessibilityNodeInfo nodeInfo) {
        return (CharSequence) call(nodeInfo, "getSupplementalDescription");
    }

    public static boolean isFieldRequired(AccessibilityNodeInfo nodeInfo) {
        return (Boolean) call(nodeInfo, "isFieldRequired");
    }
}
