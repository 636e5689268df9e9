package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

/**
 * Composition locals of the UI tree that the host view provides. density (also localDensity) is
 * LocalDensity: the Density of the host view's screen; layoutDirection is LocalLayoutDirection.
 * Shared: other locals of Compose UI may be appended with one small insert.
 */
public final class UiLocals {
    public static final ProvidableCompositionLocal density = CompositionLocalKt.staticCompositionLocalOf(new Function0<Object>() {
        @Override
        public Object invoke() {
            throw new IllegalStateException("CompositionLocal LocalDensity not present");
        }
    });
    public static final ProvidableCompositionLocal localDensity = density;
    public static final ProvidableCompositionLocal layoutDirection = CompositionLocalKt.staticCompositionLocalOf(new Function0<Object>() {
        @Override
        public Object invoke() {
            throw new IllegalStateException("CompositionLocal LocalLayoutDirection not present");
        }
    });

    /** LocalContext and LocalView under PlayerUtils.kt's names (CompositionLocals' locals). */
    public static final ProvidableCompositionLocal context = CompositionLocals.localContext, view = CompositionLocals.localView;

    private UiLocals() {
    }

    /** LocalCursorBlinkEnabled (default true) and LocalWindowInfo (no default), as ScreenLambda's default kind reads them. */
    public static final ProvidableCompositionLocal LOCAL_FLAG = CompositionLocalKt.staticCompositionLocalOf(new Function0<Object>() {
        @Override
        public Object invoke() {
            return Boolean.TRUE;
        }
    });
    public static final ProvidableCompositionLocal LOCAL_WINDOW_INFO = CompositionLocalKt.staticCompositionLocalOf(new Function0<Object>() {
        @Override
        public Object invoke() {
            throw new IllegalStateException("CompositionLocal LocalWindowInfo not present");
        }
    });
}
