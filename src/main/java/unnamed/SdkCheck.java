package unnamed;

import android.os.ext.SdkExtensions;

/**
 * SDK extension versions (API 30 and up).
 */
public final class SdkCheck {
    private SdkCheck() {
    }

    /** The version of the given SDK extension on this device. */
    public static int requireSdk(int extension) {
        return SdkExtensions.getExtensionVersion(extension);
    }
}
