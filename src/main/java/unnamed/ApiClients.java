/*
 * Holds a static Compose composition local whose default value, used when no provider supplies
 * one, is an Http built with the byte argument 10.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import org.jetbrains.annotations.NotNull;

public abstract class ApiClients {
	@NotNull
	public static final ProvidableCompositionLocal client;

	static {
		final Http defaultConfig = new Http((byte) 10);
		client = CompositionLocalKt.staticCompositionLocalOf(defaultConfig);
	}
}
