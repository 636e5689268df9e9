/*
 * Declares the composition locals shared by the UI, each with a default made from a ClientConfig
 * or LinkMapper, plus aliases for two of them and the error helper used when a value is missing.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class CompositionLocals {
    /**
     * neverEqualPolicy makes every provided value count as a change, so readers recompose even
     * when an equal value is provided again.
     */
    public static final ProvidableCompositionLocal localValueA = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.neverEqualPolicy(), new unnamed.ClientConfig((byte) 3));
    /**
     * Static locals are not tracked per reader; changing the provided value recomposes the whole
     * subtree it was provided to.
     */
    public static final ProvidableCompositionLocal localValueB = CompositionLocalKt.staticCompositionLocalOf(new unnamed.ClientConfig((byte) 4));
    /**
     * Its default is computed by the LinkMapper when read, not fixed up front.
     */
    public static final ProvidableCompositionLocal localProvider = CompositionLocalKt.compositionLocalWithComputedDefaultOf(new unnamed.LinkMapper((byte) 4));
    public static final ProvidableCompositionLocal localValueD = CompositionLocalKt.staticCompositionLocalOf(new unnamed.ClientConfig((byte) 5));
    public static final ProvidableCompositionLocal localValueE = CompositionLocalKt.staticCompositionLocalOf(new unnamed.ClientConfig((byte) 6));
    public static final ProvidableCompositionLocal localValueF = CompositionLocalKt.staticCompositionLocalOf(new unnamed.ClientConfig((byte) 7));

    /** LocalContext under the names its callers use. */
    public static final ProvidableCompositionLocal localContext = localValueB;
    /**
     * Same object as localValueB, so providing any one of these names provides them all.
     */
    public static final ProvidableCompositionLocal CONTEXT = localValueB;
    public static final ProvidableCompositionLocal LOCAL_CONTEXT = localValueB;

    /** LocalView. */
    public static final ProvidableCompositionLocal localView = localValueF;

    /**
     * Always throws; callers use it when a required local has no value.
     */
    public static final void throwNotPresent(String name) {
        throw new IllegalStateException(("CompositionLocal " + name + " not present").toString());
    }
}
