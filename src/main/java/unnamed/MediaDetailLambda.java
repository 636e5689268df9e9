/*
 * Implements e41's two-argument h as one of three composable bodies, picked by a mode byte that
 * each constructor fixes. Mode 0 packs the stored screen values into a DetailContentLambda and
 * hands it to ScreenScaffold.show. Mode 1 draws the detail content for the current Keyed state,
 * testing syncing, lists, details, item, episode and a dozen other state kinds in a fixed order
 * where the first match wins. Mode 2 calls ComposeUtil.showDetailPanel again with callbacks saved
 * from an earlier call. All fields are typed Object and reused across modes, so what a field holds
 * depends on which constructor ran. Mode 1 caches nearly every callback it builds through the
 * composer's O()/j0 calls and rebuilds one only when its inputs are reported changed.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.ListIterator;

/**
 * Stores all constructor arguments in final fields, so an instance keeps the same inputs for every
 * call to h(). Modes 0 and 1 take the same thirteen values in different parameter orders, and both
 * map them onto the same fields. Mode 2 puts eight o31 callbacks and one e41 into fields whose
 * names describe mode 0/1 data, and h() casts each field to the right type for its mode.
 */
public final class MediaDetailLambda implements e41 {
    // Selects which composable body h() runs.
    public final byte mode;
    /**
     * Holds the same AppSettings type in all three modes. Mode 1 reads autoPreview, isWide,
     * isPlaying, isLeveled and getLevel from it, and modes 0 and 2 pass it on unchanged.
     */
    public final AppSettings prefs;
    /**
     * In modes 0 and 1 it holds the Keyed state that case 1 dispatches on, such as SyncingState,
     * DetailsState or a DefaultFilter. In mode 2 it holds the ProfileEntry that is passed back to
     * showDetailPanel.
     */
    public final Object contentType;
    /**
     * In modes 0 and 1 it holds a MutableState whose Boolean value, with SyncingState, selects the
     * eight-row feed over the profile section. In mode 2 it holds the first o31 callback.
     */
    public final Object expandedState;
    /**
     * In modes 0 and 1 it holds the MutableState with the current ProfileEntry, which the
     * DetailsState and ListsState branches read and several callbacks capture. In mode 2 it holds
     * the second o31 callback.
     */
    public final Object loadingState;
    /**
     * In modes 0 and 1 it holds the MutableState that most mode 1 item callbacks capture together
     * with the items list. In mode 2 it holds the third o31 callback.
     */
    public final Object errorState;
    /**
     * In modes 0 and 1 it holds the HomeLibrary, which may be null. When it is null, mode 1 can
     * still draw its two syncing branches but draws nothing for any other state. In mode 2 it
     * holds the fourth o31 callback.
     */
    public final Object viewModel;
    /**
     * In modes 0 and 1 it holds the AccountRepository, whose session, token and lastActiveDate
     * drive several of the mode 1 choices. In mode 2 it holds the fifth o31 callback.
     */
    public final Object session;
    /**
     * In modes 0 and 1 it holds the HomeCatalog. Its Movies and Series entries in rowsByKind
     * decide when the cached row lists get rebuilt. In mode 2 it holds the sixth o31 callback.
     */
    public final Object mediaLookup;
    /**
     * Holds a String in every mode. Mode 1 passes it only to showSectionRow in the DetailsState
     * branch, and mode 2 passes it to showDetailPanel.
     */
    public final String routeKey;
    /**
     * Holds a String in every mode. Mode 1 passes it only to showDetailPanel in the ListsState
     * branch, next to the session id, and mode 2 passes it to showDetailPanel in the same
     * position.
     */
    public final String subtitle;
    /**
     * In modes 0 and 1 it holds the ProfileRepository, which showProfileSection receives while
     * syncing. In mode 2 it holds the seventh o31 callback.
     */
    public final Object actions;
    /**
     * In modes 0 and 1 it holds the UpdateManager, which the ListsState panel wraps in a
     * SelectionLambda. In mode 2 it holds the eighth o31 callback.
     */
    public final Object selection;
    /**
     * In modes 0 and 1 it holds the SnapshotStateList that almost every mode 1 callback captures.
     * In mode 2 it holds the e41 that goes last among the arguments to showDetailPanel.
     */
    public final Object items;

    /**
     * Mode 2 constructor. The default case of h() reads these fields back and passes them to
     * showDetailPanel in the order they arrive here: settings, entry, eight callbacks around the
     * two strings, then the e41. The trailing int is not kept.
     */
    public MediaDetailLambda(AppSettings settingsHolder, ProfileEntry profileEntry, o31 callback, o31 callback2, o31 callback3, o31 callback4, o31 callback5, o31 callback6, String str, String str2, o31 callback7, o31 callback8, e41 function2, int i) {
        this.mode = (byte) 2;
        this.prefs = settingsHolder;
        this.contentType = profileEntry;
        this.expandedState = callback;
        this.loadingState = callback2;
        this.errorState = callback3;
        this.viewModel = callback4;
        this.session = callback5;
        this.mediaLookup = callback6;
        this.routeKey = str;
        this.subtitle = str2;
        this.actions = callback7;
        this.selection = callback8;
        this.items = function2;
    }

    /**
     * Mode 0 constructor. It takes the same values as the mode 1 constructor but puts the Keyed
     * state first. Case 0 passes them to DetailContentLambda in exactly this parameter order, so
     * reordering parameters here means reordering that call as well.
     */
    public MediaDetailLambda(Keyed status, MutableState mutableState, HomeLibrary accumulator, AccountRepository apiClient, HomeCatalog homeCatalog, ProfileRepository profileRepository, AppSettings settingsHolder, String str, UpdateManager download, String str2, MutableState mutableState2, SnapshotStateList parcelableList, MutableState mutableState3) {
        this.mode = (byte) 0;
        this.contentType = status;
        this.expandedState = mutableState;
        this.viewModel = accumulator;
        this.session = apiClient;
        this.mediaLookup = homeCatalog;
        this.actions = profileRepository;
        this.prefs = settingsHolder;
        this.routeKey = str;
        this.selection = download;
        this.subtitle = str2;
        this.loadingState = mutableState2;
        this.items = parcelableList;
        this.errorState = mutableState3;
    }

    /**
     * Mode 1 constructor. The three MutableState parameters go, in order, to expandedState,
     * loadingState and errorState. Case 1 reads them as the syncing feed flag, the current
     * ProfileEntry, and the state shared by the item callbacks.
     */
    public MediaDetailLambda(HomeLibrary accumulator, Keyed activityState, AccountRepository apiClient, HomeCatalog homeCatalog, ProfileRepository profileRepository, AppSettings settingsHolder, String str, UpdateManager download, String str2, MutableState mutableState, SnapshotStateList parcelableList, MutableState mutableState2, MutableState mutableState3) {
        this.mode = (byte) 1;
        this.viewModel = accumulator;
        this.contentType = activityState;
        this.session = apiClient;
        this.mediaLookup = homeCatalog;
        this.actions = profileRepository;
        this.prefs = settingsHolder;
        this.routeKey = str;
        this.selection = download;
        this.subtitle = str2;
        this.expandedState = mutableState;
        this.items = parcelableList;
        this.loadingState = mutableState2;
        this.errorState = mutableState3;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Only 0, 1 and 2 can reach this switch. obj is cast to x41 in every case, and obj2 is
        // cast to Integer and read only by cases 0 and 1.
        switch (this.mode) {
            case 0: {
                x41 composer = (x41) obj;
                int changedFlags = (Integer) obj2;
                // R receives bit 0 of the flags and whether the low two bits differ from 2. Flags
                // of 2 give (0, false), and U() runs instead of drawing. Flags of 3 give (1,
                // true), and the scaffold is shown. Case 1 uses the same test.
                if (composer.R(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // The thirteen stored values go to DetailContentLambda in the mode 0
                    // constructor's order, each cast back to its original type.
                    // rememberComposableLambda wraps that lambda under the fixed key 223148068,
                    // and show receives it as its second argument between the leading null and the
                    // trailing 48.
                    ScreenScaffold.show(null, ComposeUtil.rememberComposableLambda(223148068, new DetailContentLambda((Keyed) this.contentType, (MutableState) this.expandedState, (HomeLibrary) this.viewModel, (AccountRepository) this.session, (HomeCatalog) this.mediaLookup, (ProfileRepository) this.actions, this.prefs, this.routeKey, (UpdateManager) this.selection, this.subtitle, (MutableState) this.loadingState, (SnapshotStateList) this.items, (MutableState) this.errorState), composer), composer, 48);
                } else {
                    composer.U();
                }
                return o34.a;
            }
            case 1: {
                // The Series and Movies keys are the only rowsByKind entries read in this case.
                // Every cached row list below is rebuilt only when one of these two row objects
                // changes, so a change to any other kind alone leaves the earlier list in place.
                Tab feedKind = Tab.Series;
                Tab feedKind2 = Tab.Movies;
                // Unpacks the fields under their mode 1 types. Each cast holds only because the
                // mode 1 constructor stored exactly these types in these fields.
                HomeLibrary accumulator = (HomeLibrary) this.viewModel;
                Keyed activityState = (Keyed) this.contentType;
                AccountRepository apiClient = (AccountRepository) this.session;
                HomeCatalog homeCatalog = (HomeCatalog) this.mediaLookup;
                ProfileRepository profileRepository = (ProfileRepository) this.actions;
                AppSettings settingsHolder = this.prefs;
                String str = this.routeKey;
                UpdateManager download = (UpdateManager) this.selection;
                String str2 = this.subtitle;
                MutableState mutableState = (MutableState) this.expandedState;
                SnapshotStateList parcelableList = (SnapshotStateList) this.items;
                MutableState mutableState2 = (MutableState) this.loadingState;
                MutableState mutableState3 = (MutableState) this.errorState;
                x41 composer2 = (x41) obj;
                int changedFlags2 = (Integer) obj2;
                // O() returns a stored slot value, and a value equal to d50.a means the slot was
                // never filled. In that case, or when the change check is true, a fresh object is
                // built and passed to j0. Objects tested only against d50.a are built on the first
                // pass and keep the list and state instances they captured then.
                Object emptySlot = d50.a;
                if (composer2.R(changedFlags2 & 1, (changedFlags2 & 3) != 2)) {
                    // Both SyncingState tests come before the null check on the library, so these
                    // two branches work without a HomeLibrary. While syncing, a true expandedState
                    // value shows the eight-row feed, and a false value falls to the thirty-row
                    // profile section.
                    if (activityState.equals(SyncingState.INSTANCE) && (Boolean) mutableState.getValue()) {
                        // On every path, each a0 call with its own constant is matched by a
                        // p(false), including branches that draw nothing. A new branch needs its
                        // own pair so the calls stay balanced whichever state is active.
                        composer2.a0(-1863352269);
                        PageState feedRow = (PageState) homeCatalog.rowsByKind.get(feedKind2);
                        PageState feedRow2 = (PageState) homeCatalog.rowsByKind.get(feedKind);
                        // The non-short-circuit | evaluates f() on both rows on every pass, so the
                        // number of f calls does not depend on whether the Movies row changed.
                        // Every other | combination in this method works the same way.
                        boolean changed = composer2.f(feedRow) | composer2.f(feedRow2);
                        Object rememberedValue = composer2.O();
                        if (changed || rememberedValue == emptySlot) {
                            // tz.e1 is applied to allRows() with 8 when either row changed or the
                            // slot is empty. Otherwise the list stored earlier is reused.
                            rememberedValue = tz.e1(homeCatalog.allRows(), 8);
                            composer2.j0(rememberedValue);
                        }
                        List list = (List) rememberedValue;
                        Object rememberedValue2 = composer2.O();
                        if (rememberedValue2 == emptySlot) {
                            // Built once with the expandedState instance it first sees. It becomes
                            // the third argument to showFeedRow.
                            rememberedValue2 = new ArrangeAction(mutableState, (byte) 16);
                            composer2.j0(rememberedValue2);
                        }
                        o31 dismissCallback = (o31) rememberedValue2;
                        AccountRepository apiClientInstance = AccountRepository.instance;
                        ApiEvent.showFeedRow(apiClient, list, dismissCallback, composer2, 392);
                        composer2.p(false);
                    } else if (activityState.equals(SyncingState.INSTANCE)) {
                        composer2.a0(-1863340492);
                        PageState feedRow3 = (PageState) homeCatalog.rowsByKind.get(feedKind2);
                        PageState feedRow4 = (PageState) homeCatalog.rowsByKind.get(feedKind);
                        boolean changed2 = composer2.f(feedRow3) | composer2.f(feedRow4);
                        Object rememberedValue3 = composer2.O();
                        if (changed2 || rememberedValue3 == emptySlot) {
                            // Cached the same way as the feed list but built with 30 instead of 8.
                            // This list object is separate from the one the feed branch keeps.
                            rememberedValue3 = tz.e1(homeCatalog.allRows(), 30);
                            composer2.j0(rememberedValue3);
                        }
                        List list2 = (List) rememberedValue3;
                        o31 callback;
                        // A callback is offered only when there is no session and the server is
                        // configured. In every other combination showProfileSection receives null.
                        // Both paths open and close their own group so the a0/p calls stay paired.
                        if (apiClient.getSession() == null && AccountRepository.isServerConfigured()) {
                            composer2.a0(-1928707168);
                            Object rememberedValue4 = composer2.O();
                            if (rememberedValue4 == emptySlot) {
                                rememberedValue4 = new ArrangeAction(mutableState, (byte) 19);
                                composer2.j0(rememberedValue4);
                            }
                            callback = (o31) rememberedValue4;
                            composer2.p(false);
                        } else {
                            composer2.a0(-1928676076);
                            composer2.p(false);
                            callback = null;
                        }
                        // Rebuilt whenever h() reports a different repository, so the
                        // ItemActionLambda always binds the current one, together with the items
                        // list and the ProfileEntry state.
                        boolean changed3 = composer2.h(apiClient);
                        Object rememberedValue5 = composer2.O();
                        if (changed3 || rememberedValue5 == emptySlot) {
                            rememberedValue5 = new ItemActionLambda(apiClient, parcelableList, mutableState2, (byte) 0);
                            composer2.j0(rememberedValue5);
                        }
                        ComposeUtil.showProfileSection(profileRepository, list2, callback, (q31) rememberedValue5, composer2, 8);
                        composer2.p(false);
                    } else if (accumulator == null) {
                        composer2.a0(-1863317971);
                        composer2.p(false);
                    } else {
                        // Read once here. DefaultFilter uses its size, and RatingsState hands the
                        // list itself to showGrid.
                        SnapshotStateList parcelableList2 = accumulator.skippedItems;
                        if (activityState.equals(DetailsState.INSTANCE)) {
                            composer2.a0(-1928198334);
                            // The current ProfileEntry from loadingState, plus autoPreview from
                            // settings, both read on each pass.
                            ProfileEntry rememberedValue6 = (ProfileEntry) mutableState2.getValue();
                            boolean booleanValue = (Boolean) settingsHolder.autoPreview.getValue();
                            boolean z;
                            // The flag is true when the session expires within 14 days of
                            // lastActiveDate. Expiry 10 days later gives 10 and true, and 30 days
                            // later gives false. An expiry before lastActiveDate gives a negative
                            // count, which is also true. With no session the flag is false. If the
                            // second getSession() returns null, the count falls back to 0 and the
                            // flag is true.
                            if (apiClient.getSession() != null) {
                                Session session = apiClient.getSession();
                                long between = session != null ? ChronoUnit.DAYS.between((LocalDate) apiClient.lastActiveDate.getValue(), session.expiryDate) : 0L;
                                z = between <= 14L;
                            } else {
                                z = false;
                            }
                            // Only this first callback is rebuilt when the library changes. The
                            // ConsumerTask, ItemsLambda and two ItemsCallbackLambda below are
                            // built once, with the items list and errorState from the first pass.
                            boolean changed4 = composer2.f(accumulator);
                            Object rememberedValue7 = composer2.O();
                            if (changed4 || rememberedValue7 == emptySlot) {
                                rememberedValue7 = new ViewModelLambda(accumulator, parcelableList, mutableState3, (byte) 5);
                                composer2.j0(rememberedValue7);
                            }
                            q31 viewModelLambda = (q31) rememberedValue7;
                            Object rememberedValue8 = composer2.O();
                            if (rememberedValue8 == emptySlot) {
                                rememberedValue8 = new ConsumerTask(parcelableList, mutableState3, (byte) 4);
                                composer2.j0(rememberedValue8);
                            }
                            o31 consumerTask = (o31) rememberedValue8;
                            Object rememberedValue9 = composer2.O();
                            if (rememberedValue9 == emptySlot) {
                                rememberedValue9 = new ItemsLambda(parcelableList, mutableState3, (byte) 8);
                                composer2.j0(rememberedValue9);
                            }
                            q31 itemsLambda = (q31) rememberedValue9;
                            Object rememberedValue10 = composer2.O();
                            if (rememberedValue10 == emptySlot) {
                                rememberedValue10 = new ItemsCallbackLambda(parcelableList, mutableState3, (byte) 0);
                                composer2.j0(rememberedValue10);
                            }
                            e41 function3 = (e41) rememberedValue10;
                            Object rememberedValue11 = composer2.O();
                            if (rememberedValue11 == emptySlot) {
                                rememberedValue11 = new ItemsCallbackLambda(parcelableList, mutableState3, (byte) 1);
                                composer2.j0(rememberedValue11);
                            }
                            // showSectionRow takes the library and the entry first, then five
                            // callbacks interleaved with plain values: routeKey sixth, the expiry
                            // flag seventh and autoPreview ninth. Keep that order when adding
                            // arguments.
                            HomeSectionRows.showSectionRow(accumulator, rememberedValue6, viewModelLambda, consumerTask, itemsLambda, str, z, function3, booleanValue, (e41) rememberedValue11, composer2, 817916928);
                            composer2.p(false);
                        } else if (activityState.equals(ListsState.INSTANCE)) {
                            composer2.a0(-1927250943);
                            // A new false state is created whenever f() reports a different
                            // activityState, so a flag set while one state was shown does not
                            // carry over to the next.
                            boolean changedState = composer2.f(activityState);
                            Object rememberedValue12 = composer2.O();
                            if (changedState || rememberedValue12 == emptySlot) {
                                rememberedValue12 = tj1.x(Boolean.FALSE);
                                composer2.j0(rememberedValue12);
                            }
                            MutableState mutableState4 = (MutableState) rememberedValue12;
                            // && binds tighter than ||, so this reads flag && ((no session &&
                            // server configured) || token present). With the flag true, a session
                            // and a null token, it is false and the details panel is drawn. With
                            // the flag true and a token present, the feed row replaces the panel.
                            if ((Boolean) mutableState4.getValue() && (apiClient.getSession() == null && AccountRepository.isServerConfigured() || apiClient.getToken() != null)) {
                                composer2.a0(-1926903030);
                                PageState feedRow5 = (PageState) homeCatalog.rowsByKind.get(feedKind2);
                                PageState feedRow6 = (PageState) homeCatalog.rowsByKind.get(feedKind);
                                boolean changed5 = composer2.f(feedRow5) | composer2.f(feedRow6);
                                Object rememberedValue13 = composer2.O();
                                if (changed5 || rememberedValue13 == emptySlot) {
                                    // The same eight-row list and Movies/Series keying as the
                                    // syncing branch, built with tz.e1 and 8.
                                    rememberedValue13 = tz.e1(homeCatalog.allRows(), 8);
                                    composer2.j0(rememberedValue13);
                                }
                                List list3 = (List) rememberedValue13;
                                boolean changed6 = composer2.f(mutableState4);
                                Object rememberedValue14 = composer2.O();
                                if (changed6 || rememberedValue14 == emptySlot) {
                                    // Rebuilt whenever mutableState4 changes, so it always wraps
                                    // the flag created for the current state rather than an
                                    // earlier one.
                                    rememberedValue14 = new ArrangeAction(mutableState4, (byte) 20);
                                    composer2.j0(rememberedValue14);
                                }
                                o31 dismissCallback2 = (o31) rememberedValue14;
                                AccountRepository apiClientInstance = AccountRepository.instance;
                                ApiEvent.showFeedRow(apiClient, list3, dismissCallback2, composer2, 8);
                                composer2.p(false);
                            } else {
                                composer2.a0(-1926471541);
                                // The details panel path, which runs whenever the feed-row
                                // condition fails. It reads the current ProfileEntry.
                                ProfileEntry value = (ProfileEntry) mutableState2.getValue();
                                boolean changed7 = composer2.f(accumulator);
                                Object rememberedValue15 = composer2.O();
                                if (changed7 || rememberedValue15 == emptySlot) {
                                    // Each MethodReference binds a no-argument, void HomeLibrary
                                    // method to this library: clearWatching here and clearMyList
                                    // next. Both are rebuilt when the library changes.
                                    rememberedValue15 = new MethodReference(0, accumulator, HomeLibrary.class, "clearWatching", "clearWatching()V", 0, (byte) 5);
                                    composer2.j0(rememberedValue15);
                                }
                                o31 reflectiveFunctionReference = (o31) rememberedValue15;
                                boolean changed8 = composer2.f(accumulator);
                                Object rememberedValue16 = composer2.O();
                                if (changed8 || rememberedValue16 == emptySlot) {
                                    rememberedValue16 = new MethodReference(0, accumulator, HomeLibrary.class, "clearMyList", "clearMyList()V", 0, (byte) 6);
                                    composer2.j0(rememberedValue16);
                                }
                                o31 reflectiveFunctionReference2 = (o31) rememberedValue16;
                                Object rememberedValue17 = composer2.O();
                                if (rememberedValue17 == emptySlot) {
                                    // These three callbacks are built once. ErrorLambda captures
                                    // the ProfileEntry state, while the two ConsumerTasks capture
                                    // errorState, and each of them also captures the items list.
                                    rememberedValue17 = new ErrorLambda(parcelableList, mutableState2, (byte) 5);
                                    composer2.j0(rememberedValue17);
                                }
                                o31 reflectiveFunctionReference3 = (o31) rememberedValue17;
                                Object rememberedValue18 = composer2.O();
                                if (rememberedValue18 == emptySlot) {
                                    rememberedValue18 = new ConsumerTask(parcelableList, mutableState3, (byte) 5);
                                    composer2.j0(rememberedValue18);
                                }
                                o31 callback2 = (o31) rememberedValue18;
                                Object rememberedValue19 = composer2.O();
                                if (rememberedValue19 == emptySlot) {
                                    rememberedValue19 = new ConsumerTask(parcelableList, mutableState3, (byte) 6);
                                    composer2.j0(rememberedValue19);
                                }
                                o31 callback3 = (o31) rememberedValue19;
                                boolean changed9 = composer2.h(download);
                                Object rememberedValue20 = composer2.O();
                                if (changed9 || rememberedValue20 == emptySlot) {
                                    // Rebuilt when h() reports a different UpdateManager, so the
                                    // panel always gets a callback bound to the current one.
                                    rememberedValue20 = new SelectionLambda(download, (byte) 1);
                                    composer2.j0(rememberedValue20);
                                }
                                o31 callback4 = (o31) rememberedValue20;
                                // The session id is passed only when a session exists and the
                                // server is configured. Otherwise, or with no session at all, null
                                // is passed.
                                Session session2 = apiClient.getSession();
                                String str3;
                                if (session2 != null) {
                                    str3 = session2.sessionId;
                                    if (!AccountRepository.isServerConfigured()) {
                                        str3 = null;
                                    }
                                } else {
                                    str3 = null;
                                }
                                boolean changed10 = composer2.h(apiClient);
                                Object rememberedValue21 = composer2.O();
                                if (changed10 || rememberedValue21 == emptySlot) {
                                    // Binds the repository with the items list and the
                                    // ProfileEntry state, and is rebuilt when the repository
                                    // changes.
                                    rememberedValue21 = new FetchCallback(apiClient, parcelableList, mutableState2, (byte) 16);
                                    composer2.j0(rememberedValue21);
                                }
                                o31 callback5 = (o31) rememberedValue21;
                                o31 signInCallback;
                                // The same rule as while syncing: a sign-in callback exists only
                                // with no session on a configured server. Here it wraps
                                // mutableState4, the flag that, once true, switches this branch to
                                // the feed row.
                                if (apiClient.getSession() == null && AccountRepository.isServerConfigured()) {
                                    composer2.a0(-1925390013);
                                    boolean changed11 = composer2.f(mutableState4);
                                    Object rememberedValue22 = composer2.O();
                                    if (changed11 || rememberedValue22 == emptySlot) {
                                        rememberedValue22 = new ArrangeAction(mutableState4, (byte) 17);
                                        composer2.j0(rememberedValue22);
                                    }
                                    signInCallback = (o31) rememberedValue22;
                                    composer2.p(false);
                                } else {
                                    composer2.a0(-1925361804);
                                    composer2.p(false);
                                    signInCallback = null;
                                }
                                boolean changed12 = composer2.f(accumulator);
                                Object rememberedValue23 = composer2.O();
                                if (changed12 || rememberedValue23 == emptySlot) {
                                    // Binds the library and the ProfileEntry state, with null as
                                    // its third argument. It is rebuilt when the library changes.
                                    rememberedValue23 = new CacheAndAccountTask(accumulator, mutableState2, null, (byte) 0);
                                    composer2.j0(rememberedValue23);
                                }
                                // The thirteen values follow showDetailPanel's parameter order.
                                // The default case of h() calls the same method with stored fields
                                // in this same order, so the two calls change together.
                                ComposeUtil.showDetailPanel(settingsHolder, value, reflectiveFunctionReference, reflectiveFunctionReference2, reflectiveFunctionReference3, callback2, callback3, callback4, str3, str2, callback5, signInCallback, (e41) rememberedValue23, composer2, 1794056);
                                composer2.p(false);
                            }
                            // Closes the ListsState group after the inner feed-row or panel group
                            // has closed.
                            composer2.p(false);
                        } else if (activityState instanceof DefaultFilter) {
                            composer2.a0(-1924990609);
                            DefaultFilter itemState = (DefaultFilter) activityState;
                            MediaItem mediaItem = itemState.item;
                            // progressFor wins when it returns a value, otherwise the item keeps
                            // its own progress. Only that progress argument differs from the
                            // item's own values. This copy, not the original item, is what every
                            // check and callback below uses.
                            Float progressFor = accumulator.progressFor(mediaItem);
                            MediaItem copy$default = MediaItem.copy(mediaItem, null, null, null, null, null, null, null, progressFor == null ? mediaItem.progress : progressFor, null, 0L, null, false, 2096639);
                            // Reset to false whenever f() reports a different itemState. While the
                            // value is true, ConsumerTaskHolder.show is drawn with a callback
                            // bound to this flag.
                            boolean changed13 = composer2.f(itemState);
                            Object rememberedValue24 = composer2.O();
                            if (changed13 || rememberedValue24 == emptySlot) {
                                rememberedValue24 = tj1.x(Boolean.FALSE);
                                composer2.j0(rememberedValue24);
                            }
                            MutableState mutableState5 = (MutableState) rememberedValue24;
                            if ((Boolean) mutableState5.getValue()) {
                                composer2.a0(-1863206118);
                                boolean changed14 = composer2.f(mutableState5);
                                Object rememberedValue25 = composer2.O();
                                if (changed14 || rememberedValue25 == emptySlot) {
                                    rememberedValue25 = new ArrangeAction(mutableState5, (byte) 18);
                                    composer2.j0(rememberedValue25);
                                }
                                // Drawn only while the flag is true. The else path still opens and
                                // closes an empty group so the a0/p pairing holds either way.
                                ConsumerTaskHolder.show(accumulator, copy$default, (o31) rememberedValue25, composer2, 0);
                            } else {
                                composer2.a0(-1924767719);
                            }
                            composer2.p(false);
                            // In "my list" directly or in any of the custom lists
                            boolean z2;
                            if (accumulator.isInMyList(copy$default)) {
                                z2 = true;
                            } else {
                                z2 = false;
                                // Checked only when the item is not in my list. The loop stops at
                                // the first custom list whose id isInList accepts, and an empty
                                // customLists leaves the flag false.
                                SnapshotStateList parcelableList3 = accumulator.customLists;
                                if (!parcelableList3.isEmpty()) {
                                    ListIterator iterator = parcelableList3.listIterator();
                                    while (iterator.hasNext()) {
                                        if (accumulator.isInList(copy$default, ((CustomList) iterator.next()).id)) {
                                            z2 = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            // The rating is looked up by itemKey of the copy. An item with no
                            // entry gets 0.
                            Integer num = (Integer) accumulator.ratings.get(HomeLibrary.itemKey(copy$default));
                            int intValue = num != null ? num.intValue() : 0;
                            boolean isInHistory = accumulator.isInHistory(copy$default);
                            SnapshotStateList parcelableList4 = accumulator.continueWatching;
                            boolean z3 = false;
                            // True when any continueWatching entry's title satisfies hm1.q against
                            // this item's title. The loop stops at the first match, and an empty
                            // list gives false.
                            if (!parcelableList4.isEmpty()) {
                                ListIterator iterator2 = parcelableList4.listIterator();
                                while (iterator2.hasNext()) {
                                    if (hm1.q(((MediaItem) iterator2.next()).title, copy$default.title)) {
                                        z3 = true;
                                        break;
                                    }
                                }
                            }
                            boolean changed15 = composer2.f(accumulator);
                            Object rememberedValue26 = composer2.O();
                            if (changed15 || rememberedValue26 == emptySlot) {
                                // A one-argument reference to HomeLibrary.seasonWatched, which
                                // takes a List and returns a boolean. It is cast to q31 and passed
                                // to detailScreen after callback10.
                                rememberedValue26 = new WatchedReference(1, accumulator, HomeLibrary.class, "seasonWatched", "seasonWatched(Ljava/util/List;)Z", 0, (byte) 3);
                                composer2.j0(rememberedValue26);
                            }
                            boolean isInReminders = accumulator.isInReminders(copy$default);
                            SnapshotStateMap progressCache = accumulator.episodeProgress;
                            Number number = copy$default.tmdbId;
                            PlaybackProgress seasonProgress;
                            if (number != null) {
                                int seasonId = number.intValue();
                                seasonProgress = (PlaybackProgress) accumulator.seasonProgress.get(seasonId);
                            } else {
                                seasonProgress = null;
                            }
                            boolean isSkipped = accumulator.isSkipped(copy$default);
                            // The number of skipped items in the library, passed to detailScreen
                            // as a count.
                            int size = parcelableList2.size();
                            // This callback depends on the library, the item copy and
                            // mutableState5. It is rebuilt if any of the three is reported
                            // changed, and it is what detailScreen receives third.
                            boolean changed16 = composer2.f(accumulator) | composer2.f(copy$default) | composer2.f(mutableState5);
                            Object rememberedValue27 = composer2.O();
                            if (changed16 || rememberedValue27 == emptySlot) {
                                rememberedValue27 = new FetchCallback(accumulator, copy$default, mutableState5, (byte) 17);
                                composer2.j0(rememberedValue27);
                            }
                            o31 callback6 = (o31) rememberedValue27;
                            boolean changed17 = composer2.f(copy$default);
                            Object rememberedValue28 = composer2.O();
                            if (changed17 || rememberedValue28 == emptySlot) {
                                // Both ActionHandlers and the FetchRequest are rebuilt only when
                                // the item copy changes. They capture the items list and
                                // errorState from the pass that built them.
                                rememberedValue28 = new ActionHandler(copy$default, parcelableList, mutableState3, (byte) 0);
                                composer2.j0(rememberedValue28);
                            }
                            e41 function32 = (e41) rememberedValue28;
                            boolean changed18 = composer2.f(copy$default);
                            Object rememberedValue29 = composer2.O();
                            if (changed18 || rememberedValue29 == emptySlot) {
                                rememberedValue29 = new ActionHandler(copy$default, parcelableList, mutableState3, (byte) 1);
                                composer2.j0(rememberedValue29);
                            }
                            e41 function33 = (e41) rememberedValue29;
                            boolean changed19 = composer2.f(copy$default);
                            Object rememberedValue30 = composer2.O();
                            if (changed19 || rememberedValue30 == emptySlot) {
                                rememberedValue30 = new FetchRequest(copy$default, parcelableList, mutableState3, (byte) 29);
                                composer2.j0(rememberedValue30);
                            }
                            q31 eventEmitter = (q31) rememberedValue30;
                            boolean changed20 = composer2.f(accumulator);
                            Object rememberedValue31 = composer2.O();
                            if (changed20 || rememberedValue31 == emptySlot) {
                                rememberedValue31 = new ViewModelLambda(accumulator, parcelableList, mutableState3, (byte) 0);
                                composer2.j0(rememberedValue31);
                            }
                            q31 viewModelLambda2 = (q31) rememberedValue31;
                            // Built once, unlike the item-keyed callbacks around them, so later
                            // passes reuse these two ItemsLambda objects.
                            Object rememberedValue32 = composer2.O();
                            if (rememberedValue32 == emptySlot) {
                                rememberedValue32 = new ItemsLambda(parcelableList, mutableState3, (byte) 5);
                                composer2.j0(rememberedValue32);
                            }
                            q31 itemsLambda2 = (q31) rememberedValue32;
                            Object rememberedValue33 = composer2.O();
                            if (rememberedValue33 == emptySlot) {
                                rememberedValue33 = new ItemsLambda(parcelableList, mutableState3, (byte) 6);
                                composer2.j0(rememberedValue33);
                            }
                            q31 itemsLambda3 = (q31) rememberedValue33;
                            boolean changed21 = composer2.f(accumulator) | composer2.f(copy$default);
                            Object rememberedValue34 = composer2.O();
                            if (changed21 || rememberedValue34 == emptySlot) {
                                // The ListenerAction, GradientLambda and CaughtFlag callbacks all
                                // bind the library and the item copy. Each is rebuilt when either
                                // one is reported changed, and they differ only in their byte
                                // argument.
                                rememberedValue34 = new ListenerAction(accumulator, copy$default, (byte) 7);
                                composer2.j0(rememberedValue34);
                            }
                            o31 callback7 = (o31) rememberedValue34;
                            Object rememberedValue35 = composer2.O();
                            if (rememberedValue35 == emptySlot) {
                                rememberedValue35 = new ConsumerTask(parcelableList, mutableState3, (byte) 3);
                                composer2.j0(rememberedValue35);
                            }
                            o31 callback8 = (o31) rememberedValue35;
                            boolean changed22 = composer2.f(accumulator) | composer2.f(copy$default);
                            Object rememberedValue36 = composer2.O();
                            if (changed22 || rememberedValue36 == emptySlot) {
                                rememberedValue36 = new GradientLambda(accumulator, copy$default, (byte) 0);
                                composer2.j0(rememberedValue36);
                            }
                            q31 itemsLambda4 = (q31) rememberedValue36;
                            boolean changed23 = composer2.f(accumulator) | composer2.f(copy$default);
                            Object rememberedValue37 = composer2.O();
                            if (changed23 || rememberedValue37 == emptySlot) {
                                rememberedValue37 = new ListenerAction(accumulator, copy$default, (byte) 8);
                                composer2.j0(rememberedValue37);
                            }
                            o31 callback9 = (o31) rememberedValue37;
                            boolean changed24 = composer2.f(accumulator) | composer2.f(copy$default);
                            Object rememberedValue38 = composer2.O();
                            if (changed24 || rememberedValue38 == emptySlot) {
                                rememberedValue38 = new ListenerAction(accumulator, copy$default, (byte) 9);
                                composer2.j0(rememberedValue38);
                            }
                            o31 callback10 = (o31) rememberedValue38;
                            q31 function34 = (q31) rememberedValue26;
                            boolean changed25 = composer2.f(accumulator) | composer2.f(copy$default);
                            Object rememberedValue39 = composer2.O();
                            if (changed25 || rememberedValue39 == emptySlot) {
                                rememberedValue39 = new GradientLambda(accumulator, copy$default, (byte) 1);
                                composer2.j0(rememberedValue39);
                            }
                            q31 itemsLambda5 = (q31) rememberedValue39;
                            boolean changed26 = composer2.f(accumulator) | composer2.f(copy$default);
                            Object rememberedValue40 = composer2.O();
                            if (changed26 || rememberedValue40 == emptySlot) {
                                rememberedValue40 = new GradientLambda(accumulator, copy$default, (byte) 2);
                                composer2.j0(rememberedValue40);
                            }
                            q31 itemsLambda6 = (q31) rememberedValue40;
                            boolean changed27 = composer2.f(accumulator) | composer2.f(copy$default);
                            Object rememberedValue41 = composer2.O();
                            if (changed27 || rememberedValue41 == emptySlot) {
                                rememberedValue41 = new CaughtFlag(accumulator, copy$default, (byte) 9);
                                composer2.j0(rememberedValue41);
                            }
                            // detailScreen takes twenty-seven values in a fixed order. Booleans
                            // and counts such as list membership, skipped state, skipped count,
                            // rating, history, continue-watching and reminders sit between
                            // callbacks, and null is passed as the 25th argument. Several
                            // neighbours share a type, so a reordering may not raise a compile
                            // error.
                            MovieDetailComposables.detailScreen(copy$default, z2, callback6, function32, function33, eventEmitter, viewModelLambda2, progressCache, accumulator, itemsLambda2, itemsLambda3, isSkipped, size, callback7, callback8, intValue, itemsLambda4, isInHistory, callback9, z3, callback10, function34, itemsLambda5, itemsLambda6, null, isInReminders, (e41) rememberedValue41, composer2, 805306368);
                            composer2.p(false);
                        } else if (activityState instanceof EpisodeState) {
                            composer2.a0(-1863119100);
                            EpisodeState episodeState = (EpisodeState) activityState;
                            Episode episode = episodeState.episode;
                            MediaItem mediaItem = episodeState.item;
                            List list4 = episodeState.list;
                            boolean isWide = settingsHolder.isWide();
                            // Saved episode progress below 90%, else the item's own progress when no episode is set
                            Float valueOf2 = null;
                            if (!episodeState.done) {
                                if (episode != null) {
                                    Float valueOf = (Float) accumulator.episodeProgress.get(HomeLibrary.episodeKey(episode));
                                    // A saved value of 0.45 is passed on, while 0.95 or no saved
                                    // value gives null. A done state gives null whatever is
                                    // stored. With no episode, the item's own progress is used.
                                    if (valueOf != null && valueOf.floatValue() < 0.9F) {
                                        valueOf2 = valueOf;
                                    }
                                } else {
                                    valueOf2 = episodeState.item.progress;
                                }
                            }
                            // Rebuilt when f() reports a different library or h() a different
                            // state, since CaughtFlag binds both.
                            boolean changed28 = composer2.f(accumulator) | composer2.h(activityState);
                            Object rememberedValue42 = composer2.O();
                            if (changed28 || rememberedValue42 == emptySlot) {
                                rememberedValue42 = new CaughtFlag(accumulator, activityState, (byte) 10);
                                composer2.j0(rememberedValue42);
                            }
                            e41 itemsLambda7 = (e41) rememberedValue42;
                            boolean changed29 = composer2.f(accumulator);
                            Object rememberedValue43 = composer2.O();
                            if (changed29 || rememberedValue43 == emptySlot) {
                                rememberedValue43 = new ActionDispatcher2(accumulator, (byte) 8);
                                composer2.j0(rememberedValue43);
                            }
                            q31 eventEmitter2 = (q31) rememberedValue43;
                            boolean isPlaying = settingsHolder.isPlaying();
                            boolean isLeveled = settingsHolder.isLeveled();
                            int level = settingsHolder.getLevel();
                            // showEpisodeCard receives the item, episode, list, layout flag and
                            // progress first, then two callbacks, four nulls, the playing and
                            // leveled flags with the level, false, this episode number and two
                            // list callbacks.
                            int i = episodeState.number;
                            boolean changed30 = composer2.h(activityState);
                            Object rememberedValue44 = composer2.O();
                            if (changed30 || rememberedValue44 == emptySlot) {
                                // Captures the EpisodeState itself, so it is rebuilt whenever h()
                                // reports a different state.
                                rememberedValue44 = new LambdaContent(activityState, parcelableList, mutableState3, (byte) 10);
                                composer2.j0(rememberedValue44);
                            }
                            f41 tripleLambda = (f41) rememberedValue44;
                            Object rememberedValue45 = composer2.O();
                            if (rememberedValue45 == emptySlot) {
                                rememberedValue45 = new ErrorLambda(parcelableList, mutableState3, (byte) 6);
                                composer2.j0(rememberedValue45);
                            }
                            PlayerHelper.showEpisodeCard(mediaItem, episode, list4, isWide, valueOf2, itemsLambda7, eventEmitter2, null, null, null, null, isPlaying, isLeveled, level, false, i, tripleLambda, (o31) rememberedValue45, composer2, 0, 12582912, 18304);
                            composer2.p(false);
                        } else if (activityState instanceof TitleState) {
                            composer2.a0(-1863076406);
                            // Only the title is read from the state. The settings values follow it
                            // in the order ChannelPlayer expects: leveled before playing, then
                            // level.
                            String str4 = ((TitleState) activityState).title;
                            boolean isLeveled2 = settingsHolder.isLeveled();
                            boolean isPlaying2 = settingsHolder.isPlaying();
                            int level2 = settingsHolder.getLevel();
                            Object rememberedValue46 = composer2.O();
                            if (rememberedValue46 == emptySlot) {
                                rememberedValue46 = new ErrorLambda(parcelableList, mutableState3, (byte) 7);
                                composer2.j0(rememberedValue46);
                            }
                            ComparisonUtil.ChannelPlayer(str4, isLeveled2, isPlaying2, level2, false, (o31) rememberedValue46, composer2, 196608, 16);
                            composer2.p(false);
                        } else if (activityState instanceof MessageState) {
                            composer2.a0(-1863063601);
                            MessageState messageState = (MessageState) activityState;
                            // The title and body go straight to the banner. No callbacks are built
                            // for this state.
                            MessageBanner.show(messageState.title, messageState.body, composer2, 0);
                            composer2.p(false);
                        } else if (activityState instanceof CountState) {
                            composer2.a0(-1863060564);
                            CountState countState = (CountState) activityState;
                            // The count, label and sub go to LoadingSpinner with a ViewModelLambda
                            // that is rebuilt when the library changes.
                            int i2 = countState.count;
                            String str5 = countState.label;
                            String str6 = countState.sub;
                            boolean changed31 = composer2.f(accumulator);
                            Object rememberedValue47 = composer2.O();
                            if (changed31 || rememberedValue47 == emptySlot) {
                                rememberedValue47 = new ViewModelLambda(accumulator, parcelableList, mutableState3, (byte) 1);
                                composer2.j0(rememberedValue47);
                            }
                            ComposeHelpers.LoadingSpinner(i2, str5, str6, (q31) rememberedValue47, composer2, 0);
                            composer2.p(false);
                        } else if (activityState instanceof CollectionFilter) {
                            composer2.a0(-1863056327);
                            CollectionFilter listState = (CollectionFilter) activityState;
                            // The collection id and its item, with three callbacks that are each
                            // rebuilt when the library changes.
                            int i3 = listState.collectionId;
                            MediaItem mediaItem2 = listState.item;
                            boolean changed32 = composer2.f(accumulator);
                            Object rememberedValue48 = composer2.O();
                            if (changed32 || rememberedValue48 == emptySlot) {
                                rememberedValue48 = new ViewModelLambda(accumulator, parcelableList, mutableState3, (byte) 2);
                                composer2.j0(rememberedValue48);
                            }
                            q31 viewModelLambda3 = (q31) rememberedValue48;
                            boolean changed33 = composer2.f(accumulator);
                            Object rememberedValue49 = composer2.O();
                            if (changed33 || rememberedValue49 == emptySlot) {
                                rememberedValue49 = new ActionDispatcher2(accumulator, (byte) 9);
                                composer2.j0(rememberedValue49);
                            }
                            q31 itemsLambda8 = (q31) rememberedValue49;
                            boolean changed34 = composer2.f(accumulator);
                            Object rememberedValue50 = composer2.O();
                            if (changed34 || rememberedValue50 == emptySlot) {
                                rememberedValue50 = new ActionDispatcher2(accumulator, (byte) 10);
                                composer2.j0(rememberedValue50);
                            }
                            ComposeHelpers.FilmCollectionSection(i3, mediaItem2, viewModelLambda3, itemsLambda8, (q31) rememberedValue50, composer2, 0);
                            composer2.p(false);
                        } else if (activityState instanceof LinkState) {
                            composer2.a0(-1863046794);
                            LinkState linkState = (LinkState) activityState;
                            int i4 = linkState.count;
                            String str7 = linkState.title;
                            String str8 = linkState.sub;
                            String str9 = linkState.extra;
                            boolean changed35 = composer2.f(accumulator);
                            Object rememberedValue51 = composer2.O();
                            if (changed35 || rememberedValue51 == emptySlot) {
                                rememberedValue51 = new ViewModelLambda(accumulator, parcelableList, mutableState3, (byte) 3);
                                composer2.j0(rememberedValue51);
                            }
                            q31 eventEmitterLink = (q31) rememberedValue51;
                            // This ItemActionLambda binds the LinkState itself, so a different
                            // link state gets a new callback.
                            boolean changedLink = composer2.h(activityState);
                            Object rememberedValueLink = composer2.O();
                            if (changedLink || rememberedValueLink == emptySlot) {
                                rememberedValueLink = new ItemActionLambda(activityState, parcelableList, mutableState3, (byte) 1);
                                composer2.j0(rememberedValueLink);
                            }
                            ServicePage.showProfileTile(i4, str7, str8, str9, eventEmitterLink, (q31) rememberedValueLink, composer2, 0);
                            composer2.p(false);
                        } else if (activityState instanceof BadgeState) {
                            composer2.a0(-1863036395);
                            BadgeState badgeState = (BadgeState) activityState;
                            int i5 = badgeState.count;
                            String str10 = badgeState.title;
                            String str11 = badgeState.sub;
                            String str12 = badgeState.extra;
                            boolean changed36 = composer2.f(accumulator);
                            Object rememberedValue52 = composer2.O();
                            if (changed36 || rememberedValue52 == emptySlot) {
                                rememberedValue52 = new ViewModelLambda(accumulator, parcelableList, mutableState3, (byte) 4);
                                composer2.j0(rememberedValue52);
                            }
                            q31 eventEmitter3 = (q31) rememberedValue52;
                            int i6 = badgeState.count;
                            // The raw count always goes first. A negative count is also sent as
                            // its magnitude: -3 gives Integer 3, while 0 or 5 give null.
                            ComparisonUtil.SectionHeader(i5, str10, str11, str12, eventEmitter3, i6 < 0 ? Integer.valueOf(-i6) : null, composer2, 0);
                            composer2.p(false);
                        } else if (activityState instanceof ItemFilter) {
                            composer2.a0(-1863030195);
                            // Only the item's athlete field reaches the chart.
                            DetailPanelComposables.PlayerTrendChart(((ItemFilter) activityState).item.athlete, composer2, 0);
                            composer2.p(false);
                        } else if (activityState.equals(RatingsState.INSTANCE)) {
                            composer2.a0(-1863026946);
                            Object rememberedValue53 = composer2.O();
                            if (rememberedValue53 == emptySlot) {
                                rememberedValue53 = new ItemsLambda(parcelableList, mutableState3, (byte) 7);
                                composer2.j0(rememberedValue53);
                            }
                            q31 eventEmitter4 = (q31) rememberedValue53;
                            boolean changed37 = composer2.f(accumulator);
                            Object rememberedValue54 = composer2.O();
                            if (changed37 || rememberedValue54 == emptySlot) {
                                rememberedValue54 = new ActionDispatcher2(accumulator, (byte) 11);
                                composer2.j0(rememberedValue54);
                            }
                            // The grid shows the library's skippedItems read at the top of this
                            // block, not the items field.
                            ApiEvent.showGrid(parcelableList2, eventEmitter4, (q31) rememberedValue54, composer2, 48);
                            composer2.p(false);
                        } else if (activityState.equals(ProgressState.INSTANCE)) {
                            composer2.a0(-1863017231);
                            Object rememberedValue55 = composer2.O();
                            if (rememberedValue55 == emptySlot) {
                                rememberedValue55 = new ErrorLambda(parcelableList, mutableState3, (byte) 8);
                                composer2.j0(rememberedValue55);
                            }
                            // The ErrorLambda with byte 8 is built once with the items list and
                            // errorState. ProfileConstants receives it together with the library.
                            ProfileConstants.showCollectionPanel(accumulator, (o31) rememberedValue55, composer2, 48);
                            composer2.p(false);
                        } else if (activityState.equals(SyncPromptState.INSTANCE)) {
                            composer2.a0(-1863013871);
                            Object rememberedValue56 = composer2.O();
                            if (rememberedValue56 == emptySlot) {
                                rememberedValue56 = new ErrorLambda(parcelableList, mutableState3, (byte) 9);
                                composer2.j0(rememberedValue56);
                            }
                            // The same pattern as ProgressState, but with an ErrorLambda built
                            // with byte 9.
                            Closer.showPrompt(accumulator, (o31) rememberedValue56, composer2, 48);
                            composer2.p(false);
                        } else if (activityState instanceof NoticeState) {
                            composer2.a0(-1863010724);
                            // The notice text goes to showLabel with two callbacks, each rebuilt
                            // when the library changes.
                            String str13 = ((NoticeState) activityState).text;
                            boolean changed38 = composer2.f(accumulator);
                            Object rememberedValue57 = composer2.O();
                            if (changed38 || rememberedValue57 == emptySlot) {
                                rememberedValue57 = new ViewModelLambda(accumulator, parcelableList, mutableState3, (byte) 6);
                                composer2.j0(rememberedValue57);
                            }
                            q31 eventEmitter5 = (q31) rememberedValue57;
                            boolean changed39 = composer2.f(accumulator);
                            Object rememberedValue58 = composer2.O();
                            if (changed39 || rememberedValue58 == emptySlot) {
                                rememberedValue58 = new ActionDispatcher2(accumulator, (byte) 12);
                                composer2.j0(rememberedValue58);
                            }
                            ColorUtils.showLabel(str13, eventEmitter5, (q31) rememberedValue58, composer2, 0);
                            composer2.p(false);
                        } else if (activityState.equals(TeamPickerFilter.INSTANCE)) {
                            composer2.a0(-1863006173);
                            // The library's followedTeams list goes to TeamsSection with a
                            // dispatcher that is rebuilt when the library changes.
                            SnapshotStateList parcelableList5 = accumulator.followedTeams;
                            boolean changed40 = composer2.f(accumulator);
                            Object rememberedValue59 = composer2.O();
                            if (changed40 || rememberedValue59 == emptySlot) {
                                rememberedValue59 = new ActionDispatcher2(accumulator, (byte) 13);
                                composer2.j0(rememberedValue59);
                            }
                            ComposeHelpers.TeamsSection(parcelableList5, (q31) rememberedValue59, composer2, 0);
                            composer2.p(false);
                        } else {
                            // Any state not matched above draws nothing but still opens and closes
                            // a group.
                            composer2.a0(-1918534983);
                            composer2.p(false);
                        }
                    }
                } else {
                    // Reached when R returns false. Nothing is drawn for this pass.
                    composer2.U();
                }
                return o34.a;
            }
            default: {
                // Restarts showDetailPanel with the arguments it was first called with
                x41 composer3 = (x41) obj;
                // Each field is cast back to the type the mode 2 constructor stored, in the same
                // order. obj2 is not read in this case. al1.c0 receives 1794057, one above the
                // 1794056 passed to showDetailPanel in the ListsState branch.
                ComposeUtil.showDetailPanel(this.prefs, (ProfileEntry) this.contentType, (o31) this.expandedState, (o31) this.loadingState, (o31) this.errorState, (o31) this.viewModel, (o31) this.session, (o31) this.mediaLookup, this.routeKey, this.subtitle, (o31) this.actions, (o31) this.selection, (e41) this.items, composer3, al1.c0(1794057));
                return o34.a;
            }
        }
    }
}
