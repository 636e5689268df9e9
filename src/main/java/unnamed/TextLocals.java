/*
 * Declares the selection registrar composition local. Its default factory returns null, so reading
 * it where no provider sets a value gives null.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

/** Text's composition locals: selectionRegistrar is LocalSelectionRegistrar (null outside a SelectionContainer). */
public final class TextLocals {
    /**
     * structuralEqualityPolicy treats a newly provided value as changed only when it is not equal
     * to the previous one.
     */
    public static final ProvidableCompositionLocal selectionRegistrar = CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new Function0<Object>() {
        @Override
        public Object invoke() {
            return null;
        }
    });

    private TextLocals() {
    }
}
