package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * Merged Function1 of the shell's router (MediaDetailLambda mode 1). Kind 0 = the profile picker's
 * pick (first = the account, third = the selected profile holder): the profile becomes the
 * selected one and the account's current profile, and the back stack starts over at home, as
 * SelectionSuspendLambda's one-profile auto-pick does. Kind 1 = a streaming service's page
 * (first = its LinkState route): the media kind chosen ("movie"/"tv") replaces the route on top.
 */
public final class ItemActionLambda implements q31 {
    public final Object first;
    public final SnapshotStateList backStack;
    public final MutableState third;
    public final byte kind;

    public ItemActionLambda(Object first, SnapshotStateList backStack, MutableState third, byte kind) {
        this.first = first;
        this.backStack = backStack;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        if (this.kind == 0) {
            ProfileEntry profile = (ProfileEntry) value;
            AccountRepository account = (AccountRepository) this.first;
            this.third.setValue(profile);
            account.currentProfile = profile.name;
            account.lastPlayingId = profile.id;
            this.backStack.clear();
            this.backStack.add(RootState.INSTANCE);
        } else {
            LinkState route = (LinkState) this.first;
            DetailScreens.updateState(this.backStack, this.third, new ServiceFilter(route.count, route.title, route.sub, (String) value));
        }
        return o34.a;
    }
}
