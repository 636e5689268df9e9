/*
 * Forwards one provided value and a content lambda to Compose's CompositionLocalProvider, changing
 * only the change flags it passes on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function2;

/** CompositionLocalProvider(value, content) under ScreenLambda's name. */
public final class LocalProviders {
    private LocalProviders() {
    }

    public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
        // The mask 112 keeps bits 4 to 6 of changed and clears bit 0 and bits 1 to 3.
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed & 112);
    }
}
