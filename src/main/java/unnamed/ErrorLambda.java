package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * Merged Function0 over the shell's back stack and one state (the app shell's router,
 * MediaDetailLambda mode 1). Kinds 6-9 are the onBack of the player, channel player, collection
 * and sync-prompt routes: FilterNavigation.popFilter (back step flagged in the direction state, top
 * route dropped). Kind 5 (settings, captures the chosen-profile state) = Switch Profile: the chosen
 * profile is cleared and the back stack goes back to the start route (the profile picker).
 */
public final class ErrorLambda implements o31 {
    public final SnapshotStateList backStack;
    public final MutableState state;
    public final byte kind;

    public ErrorLambda(SnapshotStateList backStack, MutableState state, byte kind) {
        this.backStack = backStack;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (this.kind) {
            case 5:
                this.state.setValue(null);
                this.backStack.clear();
                this.backStack.add(StartRoute.INSTANCE);
                return o34.a;
            default:
                FilterNavigation.popFilter(this.backStack, this.state);
                return o34.a;
        }
    }
}
