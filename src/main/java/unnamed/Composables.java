package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

/**
 * An R8-merged static facade of composables and their helpers (shared: append your member with one
 * small insert). backgroundExecutorLocal is BasicText's LocalBackgroundTextMeasurementExecutor
 * (nothing provides it: null); multiCore caches whether the device has at least 4 processors.
 */
public final class Composables {
    public static final Composables INSTANCE = new Composables();
    /** ScaffoldSlot's name of the ComposeUiNode companion marker. */
    public static final Composables CURRENT = INSTANCE;

    public static final ProvidableCompositionLocal backgroundExecutorLocal = CompositionLocalKt.staticCompositionLocalOf(new Function0<Object>() {
        @Override
        public Object invoke() {
            return null;
        }
    });

    public static Boolean multiCore;

    private Composables() {
    }

    /** ProfilesScreen's ComposeUiNode.Companion read (only null-checked there). */
    public static final Composables companion = INSTANCE;
}
