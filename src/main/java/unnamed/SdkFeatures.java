/*
 * A static initializer that, on API 30 or newer, calls SdkCheck.requireSdk for levels 30, 31, 33
 * and 1000000 in turn. BASE_LEVEL is always 0.
 */
package unnamed;

import android.os.Build;

public abstract class SdkFeatures {
    public static final int BASE_LEVEL;

    static {
        BASE_LEVEL = 0;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 30) {
            SdkCheck.requireSdk(30);
        }
        // Each of the four calls uses the same sdk >= 30 guard, whatever level it passes.
        if (sdk >= 30) {
            SdkCheck.requireSdk(31);
        }
        if (sdk >= 30) {
            SdkCheck.requireSdk(33);
        }
        if (sdk >= 30) {
            SdkCheck.requireSdk(1000000);
        }
    }
}
