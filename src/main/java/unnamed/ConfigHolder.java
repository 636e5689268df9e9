/*
 * Publishes a Compose static composition local whose default, used when no provider supplies one,
 * is an HttpConfig built once at class load.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ConfigHolder {
   public static final ProvidableCompositionLocal defaultConfig;

   static {
      HttpConfig httpConfig = new HttpConfig((byte) 11);
      defaultConfig = CompositionLocalKt.staticCompositionLocalOf(httpConfig);
   }
}
