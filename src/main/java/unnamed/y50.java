package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** R8 name of the UI's composition locals (shared: append): h = LocalDensity. */
public final class y50 {
    public static final ProvidableCompositionLocal h = UiLocals.density;

    private y50() {
    }
}
