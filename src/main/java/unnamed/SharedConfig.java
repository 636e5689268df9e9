/*
 * Composition local with structural equality, so providing a value equal to the current one does
 * not invalidate readers; HttpConfig((byte) 3) is its default factory.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class SharedConfig {
    public static final ProvidableCompositionLocal DEFAULT_SPRING = CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new HttpConfig((byte) 3));
}
