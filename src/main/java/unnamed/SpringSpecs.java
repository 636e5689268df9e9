/*
 * Exposes one static composition local whose default comes from a ClientConfig built with kind 17.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class SpringSpecs {
    public static final ProvidableCompositionLocal springSpec = CompositionLocalKt.staticCompositionLocalOf(new ClientConfig((byte) 17));
}
