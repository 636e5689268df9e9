package unnamed;

import android.os.Build;

/**
 * The device facts media3's Util reads once (Util.DEVICE...).
 */
public final class PlatformInfo {
    private PlatformInfo() {
    }

    /** Build.DEVICE ("generic" on an emulator). */
    public static final String DEVICE = Build.DEVICE;
}
