package unnamed;

import kotlin.Unit;

/**
 * The app shell's updater effect (ContentLambda2 kind 1: LaunchedEffect(updater), kind 12): checks
 * for an update once when the shell starts (not forced: a declined version is not offered again).
 * The block does not suspend; the check runs in the manager's own scope.
 */
public final class ww implements e41 {
    public final UpdateManager updater;
    public final byte kind;

    public ww(UpdateManager updater, Object completion, byte kind) {
        this.updater = updater;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        this.updater.checkForUpdates(false);
        return Unit.INSTANCE;
    }
}
