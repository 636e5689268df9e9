package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The profile session's settings readers (ContentLambda2 kind 1 hands them to HomeLibrary): kind 22
 * = "follow the service's order" (HomeLibrary.syncMovesToFront), 23 = "remove watched titles from
 * My List" (autoCleanup), 24 = "merge regional channels" (mergeRegionalChannels). Each reads the
 * setting's current value when called.
 */
public final class cl2 implements Function0<Boolean> {
    public final AppSettings settings;
    public final byte kind;

    public cl2(AppSettings settings, byte kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Boolean invoke() {
        switch (this.kind) {
            case 22:
                return (Boolean) this.settings.followTraktOrder.getValue();
            case 23:
                return (Boolean) this.settings.removeWatchedFromList.getValue();
            case 24:
                return (Boolean) this.settings.mergeChannels.getValue();
            default:
                throw new IllegalArgumentException("cl2 kind " + this.kind);
        }
    }
}
