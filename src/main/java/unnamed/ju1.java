package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The app shell's account lifecycle effect (ContentLambda2 kind 1: DisposableEffect(lifecycle),
 * kind 16): while the app is started the account watches its presence (updateSync(true)); when it
 * stops, the watcher ends and pending edits are flushed (updateSync(false)). The observer leaves
 * the lifecycle when the effect does.
 */
public final class ju1 implements q31 {
    public final jv1 lifecycle;
    public final AccountRepository account;
    public final byte kind;

    public ju1(jv1 lifecycle, AccountRepository account, byte kind) {
        this.lifecycle = lifecycle;
        this.account = account;
        this.kind = kind;
    }

    @Override
    public Object a(Object scope) {
        final AccountRepository account = this.account;
        final jv1 lifecycle = this.lifecycle;
        final LifecycleObserver observer = new LifecycleObserver() {
            @Override
            public void onStart(HasStyle owner) {
                account.updateSync(true);
            }

            @Override
            public void onStop(HasStyle owner) {
                account.updateSync(false);
            }
        };
        lifecycle.addObserver(observer);
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                lifecycle.removeObserver(observer);
            }
        };
    }
}
