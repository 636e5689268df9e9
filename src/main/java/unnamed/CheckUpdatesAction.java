package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The settings row "Check for Updates": asks the update manager for a check now (forced, so an
 * unconfigured update URL is reported instead of passing silently).
 */
public final class CheckUpdatesAction implements Function0 {
    public final UpdateManager updateManager;
    public final byte kind;

    public CheckUpdatesAction(UpdateManager updateManager, byte kind) {
        this.updateManager = updateManager;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.updateManager.checkForUpdates(true);
        return Unit.INSTANCE;
    }
}
