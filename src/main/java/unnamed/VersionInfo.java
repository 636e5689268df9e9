package unnamed;

import android.os.Build;

/** The platform's API level (Build.VERSION.SDK_INT), as the shrunk WebView glue reads it. */
public final class VersionInfo {
    public static final int value = Build.VERSION.SDK_INT;

    private VersionInfo() {
    }
}
