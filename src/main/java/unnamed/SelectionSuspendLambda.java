package unnamed;

/**
 * One coroutine body shared by two variants. They differ only in the route pushed: a nonzero
 * variant pushes AltStartRoute and zero pushes StartRoute.
 */
public final class SelectionSuspendLambda extends aq3 implements e41 {
    public final byte variant;
    public final ParcelableList $selection;
    public final ProfileRepository $source;
    public final AccountRepository $state;
    public final z82 $pendingItem;
    public final z82 $isBusy;

    public SelectionSuspendLambda(ParcelableList parcelableList, ProfileRepository profileRepository, AccountRepository accountRepository, z82 isBusy, z82 pendingItem, l80 continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.$selection = parcelableList;
        this.$source = profileRepository;
        this.$state = accountRepository;
        this.$isBusy = isBusy;
        this.$pendingItem = pendingItem;
    }

    @Override // unnamed.aq3
    public final l80 n(l80 continuation, Object obj) {
        if (this.variant != 0) {
            ParcelableList parcelableList = this.$selection;
            ProfileRepository profileRepository = this.$source;
            AccountRepository accountRepository = this.$state;
            z82 isBusy = this.$isBusy;
            z82 pendingItem = this.$pendingItem;
            return new SelectionSuspendLambda(parcelableList, profileRepository, accountRepository, isBusy, pendingItem, continuation, (byte) 1);
        }
        ParcelableList parcelableList2 = this.$selection;
        ProfileRepository profileRepository2 = this.$source;
        AccountRepository accountRepository2 = this.$state;
        z82 isBusy2 = this.$isBusy;
        z82 pendingItem2 = this.$pendingItem;
        return new SelectionSuspendLambda(parcelableList2, profileRepository2, accountRepository2, isBusy2, pendingItem2, continuation, (byte) 0);
    }

    @Override // unnamed.e41
    public final Object h(Object obj, Object obj2) {
        if (this.variant != 0) {
            t90 scope = (t90) obj;
            l80 continuation = (l80) obj2;
            ((SelectionSuspendLambda) n(continuation, scope)).r(o34.a);
            return o34.a;
        }
        t90 scope2 = (t90) obj;
        l80 continuation2 = (l80) obj2;
        ((SelectionSuspendLambda) n(continuation2, scope2)).r(o34.a);
        return o34.a;
    }

    @Override // unnamed.aq3
    public final Object r(Object obj) {
        if (this.variant != 0) {
            ResultUtils.throwOnFailure(obj);
            StateValue stateValue = this.$isBusy;
            ApiService brushLight = FilterNavigation.brushLight;
            // Auto-selects only when not busy, with nothing pending, exactly one selection entry
            // and exactly one profile.
            if (!((Boolean) stateValue.getValue()).booleanValue() && ((ProfileEntry) this.$pendingItem.getValue()) == null && this.$selection.size() == 1 && this.$source.profiles.size() == 1) {
                ProfileEntry profileEntry = (ProfileEntry) this.$source.profiles.get(0);
                // Persists the id, marks the entry pending, updates account state, then replaces
                // the selection with the start route.
                this.$source.saveLastId(profileEntry.id);
                this.$pendingItem.setValue(profileEntry);
                AccountRepository accountRepository = this.$state;
                accountRepository.currentProfile = profileEntry.profile;
                accountRepository.lastPlayingId = profileEntry.id;
                this.$selection.clear();
                this.$selection.add(AltStartRoute.INSTANCE);
            }
            // isBusy becomes true on every run, whether or not auto-selection happened, so later
            // runs skip the block above.
            this.$isBusy.setValue(Boolean.TRUE);
            return o34.a;
        }
        ResultUtils.throwOnFailure(obj);
        StateValue stateValue2 = this.$isBusy;
        TypographyScheme typography = AppComposablesKt.typography;
        if (!((Boolean) stateValue2.getValue()).booleanValue() && ((ProfileEntry) this.$pendingItem.getValue()) == null && this.$selection.size() == 1 && this.$source.profiles.size() == 1) {
            ProfileEntry profileEntry2 = (ProfileEntry) this.$source.profiles.get(0);
            this.$source.saveLastId(profileEntry2.id);
            this.$pendingItem.setValue(profileEntry2);
            AccountRepository accountRepository2 = this.$state;
            accountRepository2.currentProfile = profileEntry2.profile;
            accountRepository2.lastPlayingId = profileEntry2.id;
            this.$selection.clear();
            this.$selection.add(StartRoute.INSTANCE);
        }
        this.$isBusy.setValue(Boolean.TRUE);
        return o34.a;
    }
}
