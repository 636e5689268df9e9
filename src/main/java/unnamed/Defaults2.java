/*
 * Holds a composition local whose default value is an ApiConfig made from byte 13, compared with
 * structural equality.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class Defaults2 {
    public static final ProvidableCompositionLocal DEFAULT;

    static {
        ApiConfig config = new ApiConfig((byte) 13);
        DEFAULT = CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), config);
    }
}
