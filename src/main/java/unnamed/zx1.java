package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * R8 name of androidx.lifecycle-compose's LocalLifecycleOwner (shared: append): {@code a} = the
 * composition local of the {@link HasStyle} (LifecycleOwner) whose lifecycle the app shell's
 * effects observe. The host view provides it (as Compose's AndroidComposeView does from the view
 * tree); without a provider reading it fails, as in Compose.
 */
public final class zx1 {
    public static final ProvidableCompositionLocal a = CompositionLocalKt.staticCompositionLocalOf(
            (kotlin.jvm.functions.Function0) () -> {
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            });

    private zx1() {
    }
}
