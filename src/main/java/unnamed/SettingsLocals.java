package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The composition local of the blur effects' {@link LocalSettings}; by default none are provided. */
public final class SettingsLocals {
    private SettingsLocals() {
    }

    /** Nothing provided: current() is null and an effect uses its own style as given. */
    private static final LocalSettings NONE = () -> null;

    public static final ProvidableCompositionLocal LOCAL = CompositionLocalKt.staticCompositionLocalOf(() -> NONE);
}
