package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

/** The CompositionLocal of ScreenLambda kind 4's handle (no default: it is present only inside that provider). */
public final class SharedLocals {
    public static final ProvidableCompositionLocal LOCAL_HANDLE = CompositionLocalKt.staticCompositionLocalOf(new Function0<Object>() {
        @Override
        public Object invoke() {
            throw new IllegalStateException("CompositionLocal LOCAL_HANDLE not present");
        }
    });

    private SharedLocals() {
    }
}
