/*
 * Exposes SERVICE, a static composition local whose default comes from a ClientConfig created once
 * when the class is loaded.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Holder for the shared ApiService instance.
 */
public abstract class ApiServiceHolder {
    public static Boolean cachedFlag;
    public static final ProvidableCompositionLocal SERVICE;

    static {
        ClientConfig config = new ClientConfig((byte)17);
        SERVICE = CompositionLocalKt.staticCompositionLocalOf(config);
    }
}
