package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/**
 * The "Join our Discord" settings row's click (ComposeSectionRenderer kind 11, a lazy settings item;
 * a dead kind: nothing builds it). Joining means opening the app's Discord invite from the activity,
 * but the invite address is nowhere in the tree (nor in remote config or the served data), so the
 * click cannot do its job: it throws, as the lead's rule for dead kinds with no carrier does.
 */
public final class JoinDiscordAction implements Function0 {
    public final ItemState scope;
    public final Activity activity;

    public JoinDiscordAction(ItemState scope, Activity activity) {
        this.scope = scope;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        throw new UnsupportedOperationException();
    }
}
