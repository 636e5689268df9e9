/*
 * Coroutine body that auto-selects the only profile. It runs when the busy flag is false, no item
 * is pending, the selection holds exactly one entry and the repository has exactly one profile. In
 * that case it saves the profile id, makes the profile the pending item, records its name and id
 * on the AccountRepository, and replaces the selection with a single route: StartRoute for variant
 * 0, RootState otherwise. It then always sets the busy flag, so unless something clears the flag,
 * later runs skip the selection.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class SelectionSuspendLambda extends SuspendLambda implements e41 {
    /**
     * Selects the branch: 0 routes to StartRoute, and any other value routes to RootState.
     */
    public final byte variant;
    public final SnapshotStateList $selection;
    public final ProfileRepository $source;
    public final AccountRepository $state;
    public final MutableState $pendingItem;
    public final MutableState $isBusy;

    /**
     * Arity 2 matches h, which takes a CoroutineScope and a Continuation.
     */
    public SelectionSuspendLambda(SnapshotStateList parcelableList, ProfileRepository profileRepository, AccountRepository accountRepository, MutableState isBusy, MutableState pendingItem, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.$selection = parcelableList;
        this.$source = profileRepository;
        this.$state = accountRepository;
        this.$isBusy = isBusy;
        this.$pendingItem = pendingItem;
    }

    @Override // unnamed.aq3
    public final Continuation create(Object obj, Continuation continuation) {
        // A copy keeps the branch, but any nonzero variant becomes 1.
        if (this.variant != 0) {
            SnapshotStateList parcelableList = this.$selection;
            ProfileRepository profileRepository = this.$source;
            AccountRepository accountRepository = this.$state;
            MutableState isBusy = this.$isBusy;
            MutableState pendingItem = this.$pendingItem;
            return new SelectionSuspendLambda(parcelableList, profileRepository, accountRepository, isBusy, pendingItem, continuation, (byte) 1);
        }
        SnapshotStateList parcelableList2 = this.$selection;
        ProfileRepository profileRepository2 = this.$source;
        AccountRepository accountRepository2 = this.$state;
        MutableState isBusy2 = this.$isBusy;
        MutableState pendingItem2 = this.$pendingItem;
        return new SelectionSuspendLambda(parcelableList2, profileRepository2, accountRepository2, isBusy2, pendingItem2, continuation, (byte) 0);
    }

    @Override // unnamed.e41
    public final Object h(Object obj, Object obj2) {
        if (this.variant != 0) {
            CoroutineScope scope = (CoroutineScope) obj;
            Continuation continuation = (Continuation) obj2;
            ((SelectionSuspendLambda) create(scope, continuation)).invokeSuspend(o34.a);
            return o34.a;
        }
        CoroutineScope scope2 = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        ((SelectionSuspendLambda) create(scope2, continuation2)).invokeSuspend(o34.a);
        return o34.a;
    }

    @Override // unnamed.aq3
    public final Object invokeSuspend(Object obj) {
        if (this.variant != 0) {
            // Rethrows if the coroutine was resumed with a failure result.
            ResultUtils.throwOnFailure(obj);
            State stateValue = this.$isBusy;
            // For example, with selection [X], a single profile, busy false and nothing pending,
            // the profile is selected; with two profiles nothing changes except the busy flag.
            if (!((Boolean) stateValue.getValue()).booleanValue() && ((ProfileEntry) this.$pendingItem.getValue()) == null && this.$selection.size() == 1 && this.$source.profiles.size() == 1) {
                ProfileEntry profileEntry = (ProfileEntry) this.$source.profiles.get(0);
                this.$source.saveLastId(profileEntry.id);
                this.$pendingItem.setValue(profileEntry);
                AccountRepository accountRepository = this.$state;
                accountRepository.currentProfile = profileEntry.name;
                accountRepository.lastPlayingId = profileEntry.id;
                // Clearing before the add leaves exactly one route in the selection.
                this.$selection.clear();
                this.$selection.add(RootState.INSTANCE);
            }
            // Set on every run, whether or not a profile was selected.
            this.$isBusy.setValue(Boolean.TRUE);
            return o34.a;
        }
        ResultUtils.throwOnFailure(obj);
        State stateValue2 = this.$isBusy;
        // Same check as the variant 1 branch; only the route pushed below differs.
        if (!((Boolean) stateValue2.getValue()).booleanValue() && ((ProfileEntry) this.$pendingItem.getValue()) == null && this.$selection.size() == 1 && this.$source.profiles.size() == 1) {
            ProfileEntry profileEntry2 = (ProfileEntry) this.$source.profiles.get(0);
            this.$source.saveLastId(profileEntry2.id);
            this.$pendingItem.setValue(profileEntry2);
            AccountRepository accountRepository2 = this.$state;
            accountRepository2.currentProfile = profileEntry2.name;
            accountRepository2.lastPlayingId = profileEntry2.id;
            this.$selection.clear();
            this.$selection.add(StartRoute.INSTANCE);
        }
        this.$isBusy.setValue(Boolean.TRUE);
        return o34.a;
    }
}
