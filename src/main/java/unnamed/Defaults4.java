/*
 * Holds a composition local, created once when the class loads. It compares values with structural
 * equality and takes its default from ValueFactory.TWO when nothing provides one.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class Defaults4 {
    public static final ProvidableCompositionLocal DEFAULT;


    static {
        ValueFactory valueFactory = ValueFactory.TWO;

        DEFAULT = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), valueFactory);
    }
}
