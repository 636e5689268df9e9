package unnamed;

/**
 * Merged Function0 (o31 face). Kind 1 = the settings screen's "Check for Updates" (the app shell's
 * router, MediaDetailLambda mode 1): a forced check, as {@link CheckUpdatesAction}. ScreenLambda's
 * five-capture kind 10 is its owner's to append.
 */
public final class SelectionLambda implements o31 {
    public final Object target;
    public final byte kind;

    public SelectionLambda(UpdateManager manager, byte kind) {
        this.target = manager;
        this.kind = kind;
    }

    @Override
    public Object b() {
        ((UpdateManager) this.target).checkForUpdates(true);
        return o34.a;
    }
}
