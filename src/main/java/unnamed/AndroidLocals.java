package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** Android composition locals under a facade name: LOCAL_CONTEXT = LocalContext (CompositionLocals.localContext). */
public final class AndroidLocals {
    public static final ProvidableCompositionLocal LOCAL_CONTEXT = CompositionLocals.localContext;

    private AndroidLocals() {
    }

    /** LocalView. */
    public static final ProvidableCompositionLocal LOCAL_VIEW = CompositionLocals.localView;
}
