package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * LocalContentColor: the colour (packed) that content such as text takes when it is given none.
 * Surfaces provide their content colour; without one it is black.
 */
public final class ContentColors {
    public static final ProvidableCompositionLocal LocalContentColor = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new Function0<Object>() {
        @Override
        public Object invoke() {
            return ColorDefaults.fromLong(4278190080L);
        }
    });

    private ContentColors() {
    }
}
