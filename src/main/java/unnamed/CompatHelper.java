/*
 * Converts platform objects into the app's compat types. A BackEvent becomes a BackEventCompat,
 * and accessibility node state is read through Api36Calls. Only the OK_LAB color model maps to a
 * platform ColorSpace.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.BackEvent;

public abstract class CompatHelper {
    public static final BackEventCompat toBackEventCompat(BackEvent backEvent) {
        float touchX = backEvent.getTouchX();
        float touchY = backEvent.getTouchY();
        float progress = backEvent.getProgress();
        int swipeEdge = backEvent.getSwipeEdge();
        // The frame time is read only on API 36 and later; on older releases the compat event
        // carries 0.
        long frameTimeMillis = Build.VERSION.SDK_INT >= 36 ? Api36Calls.getFrameTimeMillis(backEvent) : 0L;
        // The constructor takes the swipe edge and progress before the touch coordinates, which is
        // a different order from the reads above.
        return new BackEventCompat(swipeEdge, progress, touchX, touchY, frameTimeMillis);
    }

    public static int getCheckedState(AccessibilityNodeInfo nodeInfo) {
        return Api36Calls.getChecked(nodeInfo);
    }

    public static int getExpandedStateCompat(AccessibilityNodeInfo nodeInfo) {
        return Api36Calls.getExpandedState(nodeInfo);
    }

    public static CharSequence getSupplementalDescription(AccessibilityNodeInfo accessibilityNodeInfo) {
        return Api36Calls.getSupplementalDescription(accessibilityNodeInfo);
    }

    public static boolean isFieldRequired(AccessibilityNodeInfo info) {
        return Api36Calls.isFieldRequired(info);
    }

    public static final ColorSpace toColorSpace(ColorSpaceModel colorSpaceModel) {
        // Any model other than OK_LAB yields null, so callers must handle a missing ColorSpace.
        if (Strings.areEqual(colorSpaceModel, ColorSpaceModels.OK_LAB)) {
            return ColorSpace.get(ColorSpace.Named.OK_LAB);
        }
        return null;
    }
}
