/*
 * Sets isFireTv once, when the class loads, to true only when the manufacturer is "Amazon" and the
 * model is "AFTM" or "AFTB".
 */
package unnamed;

import android.os.Build;

public abstract class FireTvDetector implements DeviceInfo {
    public static final boolean isFireTv;

    static {
        boolean matches = false;
        if ("Amazon".equals(Build.MANUFACTURER)) {
            String str = Build.MODEL;
            if ("AFTM".equals(str) || "AFTB".equals(str)) {
                matches = true;
            }
        }
        isFireTv = matches;
    }
}
