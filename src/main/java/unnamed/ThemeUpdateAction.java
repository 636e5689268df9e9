package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of argument-less composables (R8-merged; kind selects the composable). Kind 20
 * reruns FilterNavigation.AppTheme with the original change flags.
 */
public final class ThemeUpdateAction implements Function2 {
    public final int changed;
    public final byte kind;

    public ThemeUpdateAction(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (this.kind) {
            default:
                FilterNavigation.AppTheme((Composer) composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
