package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas that capture the app settings (R8-merged; kind 0 from the early return, 1 from
 * the end of FilterNavigation.bindActivityCallback): both rerun bindActivityCallback with the
 * original change flags.
 */
public final class ScopeUpdateAction implements Function2 {
    public final AppSettings app;
    public final int changed;
    public final byte kind;

    public ScopeUpdateAction(AppSettings app, int changed, byte kind) {
        this.app = app;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (this.kind) {
            default:
                FilterNavigation.bindActivityCallback(this.app, (Composer) composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
