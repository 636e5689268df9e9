/*
 * Implements the two-argument callback h for a group of composable bodies and layout helpers,
 * picking one by the kind byte and casting first and second to what that branch needs. Most
 * branches take a composer and an Integer changed value, then either emit UI directly or forward
 * to another composable with fixed flags from al1.c0. Case 3 writes two strings into two
 * MutableStates, and cases 6 and 23 measure layouts from a scope or density plus a long
 * constraints value. Case 6 builds a kind-7 instance of this same class as its subcomposed body,
 * so those two branches must agree on what first and second hold. Case 1 is the largest: it builds
 * catalog, update, account, profile and session objects, stores them in the composer, starts their
 * effects and then chooses a startup, sign-in or main screen.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

/**
 * Instances never change after construction: h reads kind, first and second on every call and
 * casts them again each time. The same object can therefore be invoked on every recomposition.
 */
public final class ContentLambda2 implements e41 {
    /**
     * Selects the branch of h. Values 0 to 28 are listed, and any other value reaches the default
     * branch, which throws UnsupportedOperationException.
     */
    public final byte kind;
    /**
     * Captured argument whose type depends on kind: a YouTubePlayerView for 0, AppSettings for 1,
     * MeasurePolicy2 for 6, and so on. A mismatch shows up only when h runs, as a
     * ClassCastException.
     */
    public final Object first;
    public final Object second;

    /**
     * Kind-first constructor; kind, first and second end up in the same fields as with the
     * kind-last form below.
     */
    public ContentLambda2(byte kind, int index, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind-last form, used by case 6 to build the kind-7 body around a content lambda and a
     * BoxConstraintsScope.
     */
    public ContentLambda2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        // Most branches return o34.a. Case 6 instead returns what measurePolicy.measure produces,
        // and cases 22, 23 and 26 return whatever their private helpers return; for 23 that is a
        // bd4.
        switch (this.kind) {
            case 0: {
                final YouTubePlayerView playerView = (YouTubePlayerView) this.first;
                final o31 onClick = (o31) this.second;
                x41 composer = (x41) p1;
                int changed = (Integer) p2;
                // The body runs only when R, given the low bit of changed and the test (changed &
                // 3) != 2, returns true; otherwise U is called and nothing is emitted. The same
                // guard opens cases 1, 7 and 16 and the helpers for kinds 22 and 26.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    d52 companion = d52.b;

                    // Full-size box holding the YouTube player
                    Transform root = hm1.u(bg3.c, a00.b, er.o);

                    // The root box is built with lr.c on alignment p6.l; its hash comes from
                    // composer.T and its modifier from d12.G applied to the full-size background
                    // modifier.
                    q12 boxPolicy = lr.c(p6.l, false);
                    int hashRoot = Long.hashCode(composer.T);
                    ik2 localMap = composer.l();
                    Transform rootModifier = d12.G(composer, root);

                    x40.c.getClass();
                    final Function0 nodeFactory = mq1.e0;
                    // Each box is emitted by the same sequence: d0, then k with nodeFactory when
                    // composer.S is true or m0 otherwise, then the tj1.F setters for measure
                    // policy, local map, hash and modifier. The close box below repeats this, and
                    // each sequence is matched by one composer.p(true) at the end.
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    Function2 setMeasurePolicy = p6.J;
                    tj1.F(setMeasurePolicy, composer, boxPolicy);
                    Function2 setLocalMap = p6.I;
                    tj1.F(setLocalMap, composer, localMap);
                    Integer hashKey = hashRoot;
                    Function2 setHash = p6.K;
                    tj1.F(setHash, composer, hashKey);
                    tj1.A(composer);
                    Function2 setModifier = p6.H;
                    tj1.F(setModifier, composer, rootModifier);

                    yr boxScope = yr.a;
                    // The player view is created once per view instance
                    boolean invalid = composer.h(playerView);
                    Object remembered = composer.O();
                    // When neither h reports a change for playerView nor the slot holds the d50.a
                    // sentinel, the stored ba1 is reused. Only a different YouTubePlayerView
                    // object causes a new wrapper to be built.
                    if (invalid || remembered == d50.a) {
                        remembered = new ba1(playerView, (byte) 1);
                        composer.j0(remembered);
                    }
                    q31 viewFactory = (q31) remembered;
                    BiasAlignment center = p6.p;
                    // 1.7777778 is 16/9. It is passed to w71.e together with the modifier that
                    // places the player at the center of the box.
                    jf2.b(viewFactory, w71.e(bg3.c(boxScope.a(companion, center), 1.0F), 1.7777778F, false),
                            null, composer, 0);

                    // Close button
                    Transform sized = bg3.i(p60.Q(er.I(boxScope.a(companion, p6.n), er.q), 12.0F), 40.0F);
                    long closeColor = a00.c;
                    // onClick is attached through fn2.I to a 40-unit pill positioned with p6.n.
                    // The pill's background is derived from closeColor with 0.16 passed to a00.c.
                    Transform closePill = fn2.I(hm1.u(sized, a00.c(0.16F, closeColor), q43.a), onClick, composer);

                    // The close box uses the same center alignment as the player, so the ✕ glyph
                    // sits in the middle of the pill.
                    q12 closePolicy = lr.c(center, false);
                    int hashClose = Long.hashCode(composer.T);
                    ik2 closeCtx = composer.l();
                    Transform closeMod = d12.G(composer, closePill);

                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    tj1.F(setMeasurePolicy, composer, closePolicy);
                    tj1.F(setLocalMap, composer, closeCtx);
                    qx0.r(hashClose, composer, setHash, composer);
                    tj1.F(setModifier, composer, closeMod);

                    // The glyph uses the same closeColor as the pill background, so the two always
                    // change together.
                    ar.g("\u2715",
                            null,
                            closeColor,
                            tj1.r(16),
                            null,
                            0L,
                            null,
                            0L,
                            0, false, 0, 0,
                            null,
                            composer, 3462, 0,
                            131058);
                    // These two p(true) calls match the two node openings above, the close box
                    // first and then the root box. Removing or reordering either leaves the
                    // nesting unbalanced.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return o34.a;
            }
            case 1: {
                // The node setters and nodeFactory are shared by the two boxes case 1 may emit:
                // the startup box and the main root box.
                Function2 setModifier = p6.H;
                Function2 setHash = p6.K;
                Function2 setLocalMap = p6.I;
                Function2 setMeasurePolicy = p6.J;
                BasicShape backgroundShape = er.o;
                Tab series = Tab.Series;
                Tab movies = Tab.Movies;
                final AppSettings settings = (AppSettings) this.first;
                final Context context = (Context) this.second;
                x41 composer = (x41) p1;
                int changed = (Integer) p2;
                b73 rootScreen = b73.a;
                Function0 nodeFactory = mq1.e0;
                Object unit = o34.a;
                // empty is the d50.a sentinel. Every stored slot below is compared with it to
                // decide whether a new object must be built.
                Object empty = d50.a;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // The coroutine scope from hm1.A is created on the first pass only. It is then
                    // shared by the catalog, the update manager, the account setup and the
                    // HomeLibrary jobs.
                    Object scopeValue = composer.O();
                    if (scopeValue == empty) {
                        scopeValue = hm1.A(composer);
                        composer.j0(scopeValue);
                    }
                    CoroutineScope scope = (CoroutineScope) scopeValue;
                    Object catalogValue = composer.O();
                    if (catalogValue == empty) {
                        // The catalog slot is filled once, so the tab filter below runs a single
                        // time. Changing the sports flag later adds or removes nothing unless this
                        // slot is rebuilt.
                        z70 newCatalog = new z70(scope, new qe3(Objects.requireNonNull(context)));
                        catalogValue = newCatalog;
                        kotlin.enums.EnumEntries categories = Tab.$ENTRIES;
                        ArrayList list = new ArrayList<>();
                        for (Object entry : categories) {
                            Tab category = (Tab) entry;
                            // Collections and Home are always skipped, and Sports is kept only
                            // when hx1.c("sports", false) returns true. With the flag false,
                            // Movies and Series pass while Sports, Collections and Home are
                            // dropped.
                            if (category != Tab.Collections && category != Tab.Home
                                    && (hx1.c("sports", false) || category != Tab.Sports)) {
                                list.add(entry);
                            }
                        }
                        int size = list.size();
                        int index = 0;
                        // Kept tabs are first copied into a separate list and then registered with
                        // newCatalog.a in $ENTRIES order.
                        while (index < size) {
                            Object entry = list.get(index);
                            index++;
                            newCatalog.a((Tab) entry);
                        }
                        composer.j0(catalogValue);
                    }
                    z70 catalog = (z70) catalogValue;
                    // Effects below follow one pattern: an effect object is rebuilt when one of
                    // its inputs reports a change or its slot is empty, then passed to hm1.h with
                    // a key. Here rm2 is keyed by unit, so only a new catalog object produces a
                    // new effect object.
                    boolean catalogChanged = composer.h(catalog);
                    Object catalogEffect = composer.O();
                    if (catalogChanged || catalogEffect == empty) {
                        catalogEffect = new rm2(catalog, null, (byte) 1);
                        composer.j0(catalogEffect);
                    }
                    hm1.h((e41) catalogEffect, composer, unit);
                    Object updaterValue = composer.O();
                    if (updaterValue == empty) {
                        // UpdateManager gets the same context and scope and is built only once.
                        // Its ww effect is rebuilt only if the updater instance itself changes.
                        updaterValue = new UpdateManager(Objects.requireNonNull(context), scope);
                        composer.j0(updaterValue);
                    }
                    UpdateManager updater = (UpdateManager) updaterValue;
                    boolean updaterChanged = composer.h(updater);
                    Object updaterEffect = composer.O();
                    if (updaterChanged || updaterEffect == empty) {
                        updaterEffect = new ww(updater, null, (byte) 12);
                        composer.j0(updaterEffect);
                    }
                    hm1.h((e41) updaterEffect, composer, unit);
                    // config is read from hx1.g on every pass. A different JSONObject both
                    // rebuilds the a4 effect and becomes its key.
                    JSONObject config = (JSONObject) hx1.g.getValue();
                    boolean configChanged = composer.h(config);
                    Object configEffect = composer.O();
                    if (configChanged || configEffect == empty) {
                        configEffect = new a4(config, null, (byte) 5);
                        composer.j0(configEffect);
                    }
                    hm1.h((e41) configEffect, composer, config);
                    String flagValue = (String) hx1.h.getValue();
                    // The flag effect depends on both the string and the updater. The
                    // non-short-circuit | makes sure both checks run on every pass.
                    boolean flagChanged = composer.f(flagValue) | composer.h(updater);
                    Object flagEffect = composer.O();
                    if (flagChanged || flagEffect == empty) {
                        flagEffect = new qd(flagValue, updater, null, (byte) 17);
                        composer.j0(flagEffect);
                    }
                    hm1.h((e41) flagEffect, composer, flagValue);
                    Object accountValue = composer.O();
                    if (accountValue == empty) {
                        // The AccountRepository is created once from the context and is shared by
                        // all the later effects, the dialogs and the screens below.
                        accountValue = new AccountRepository(Objects.requireNonNull(context));
                        composer.j0(accountValue);
                    }
                    AccountRepository account = (AccountRepository) accountValue;
                    boolean accountChanged = composer.h(account);
                    Object accountEffect = composer.O();
                    if (accountChanged || accountEffect == empty) {
                        accountEffect = new o4(account, null, (byte) 4);
                        composer.j0(accountEffect);
                    }
                    hm1.h((e41) accountEffect, composer, unit);
                    androidx.compose.runtime.ProvidableCompositionLocal localOwner = zx1.a;
                    // lifecycle is taken from the HasStyle held in the composition local zx1.a.
                    // The ju1 object is rebuilt when either the lifecycle or the account instance
                    // changes, and hm1.e receives lifecycle as its key.
                    jv1 lifecycle = ((HasStyle) composer.j(localOwner)).getStyle();
                    boolean lifecycleChanged = composer.h(account) | composer.h(lifecycle);
                    Object lifecycleEffect = composer.O();
                    if (lifecycleChanged || lifecycleEffect == empty) {
                        lifecycleEffect = new ju1(lifecycle, account, (byte) 16);
                        composer.j0(lifecycleEffect);
                    }
                    hm1.e(lifecycle, (q31) lifecycleEffect, composer);
                    // The mode flag is computed from settings.t(context) only when the slot is
                    // empty, so a later settings change has no effect here until this slot is
                    // rebuilt.
                    Object modeValue = composer.O();
                    if (modeValue == empty) {
                        context.getClass();
                        modeValue = settings.t(context);
                        composer.j0(modeValue);
                    }
                    // True selects TouchLayout.g with the four shared objects; false continues to
                    // the startup, sign-in or main path. Each branch opens a group with its own a0
                    // key and closes it with p(false).
                    if ((Boolean) modeValue) {
                        composer.a0(-1105733346);
                        AccountRepository sharedAccount = AccountRepository.instance;
                        TouchLayout.g(settings, catalog, account, updater, composer, 4616);
                        composer.p(false);
                    } else {
                        composer.a0(-1105637246);
                        composer.p(false);
                        account.getClass();
                        MutableState readyState = account.g;
                        // The startup path applies only when a server is configured and readyState
                        // is false. Without a configured server, the code goes straight to the
                        // account checks that follow.
                        if (AccountRepository.isServerConfigured() && !(Boolean) readyState.getValue()) {
                            composer.a0(-1105242089);
                            // The else branch, which shows the sign-in rows, is reached only if
                            // this second read of readyState returns true.
                            if (!(Boolean) readyState.getValue()) {
                                composer.a0(-1105222559);
                                // The started flag begins false and, like the z92 effect that
                                // receives it, is created only once.
                                Object startedValue = composer.O();
                                if (startedValue == empty) {
                                    startedValue = tj1.x(Boolean.FALSE);
                                    composer.j0(startedValue);
                                }
                                MutableState started = (MutableState) startedValue;
                                Object startEffect = composer.O();
                                if (startEffect == empty) {
                                    startEffect = new z92(started, null, (byte) 6);
                                    composer.j0(startEffect);
                                }
                                hm1.h((e41) startEffect, composer, unit);
                                d52 companion = d52.b;
                                // A full-size box using the shared background shape and centered
                                // with p6.p holds the "Starting…" text.
                                Transform startModifier = hm1.u(bg3.c, a00.b, backgroundShape);
                                q12 boxPolicy = lr.c(p6.p, false);
                                int hash = Long.hashCode(composer.T);
                                ik2 localMap = composer.l();
                                Transform materialized = d12.G(composer, startModifier);
                                x40.c.getClass();
                                composer.d0();
                                if (composer.S) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.m0();
                                }
                                tj1.F(setMeasurePolicy, composer, boxPolicy);
                                tj1.F(setLocalMap, composer, localMap);
                                tj1.F(setHash, composer, hash);
                                tj1.A(composer);
                                tj1.F(setModifier, composer, materialized);
                                ((Boolean) started.getValue()).getClass();
                                composer.a0(-1610836458);
                                et2.b(companion, "Starting\u2026", composer, 6, 0);
                                composer.p(false);
                                // p(true) closes the box opened above, and the following p(false)
                                // closes the a0(-1105222559) group.
                                composer.p(true);
                                composer.p(false);
                            } else {
                                composer.a0(-1104558229);
                                // Rows are recomputed, through tz.e1 on catalog.c() with 8, only
                                // when the Movies or Series PageState changes. Changes to other
                                // tabs leave the stored list as it is.
                                PageState movieState = (PageState) catalog.c.get(movies);
                                PageState seriesState = (PageState) catalog.c.get(series);
                                boolean rowsChanged = composer.f(movieState) | composer.f(seriesState);
                                Object rows = composer.O();
                                if (rowsChanged || rows == empty) {
                                    rows = tz.e1(catalog.c(), 8);
                                    composer.j0(rows);
                                }
                                gm1.b(account, (List) rows, composer, 8);
                                UpdateDialog.show(updater, composer, 8);
                                composer.p(false);
                            }
                            // This closes the a0(-1105242089) group and returns, so none of the
                            // account or main-screen code below runs on this pass.
                            composer.p(false);
                            return unit;
                        }
                        composer.a0(-1104155198);
                        composer.p(false);
                        // A non-null account.h() leads to gm1.o with rows computed the same way as
                        // above. Otherwise the profile and main-screen setup runs.
                        if (account.h() != null) {
                            composer.a0(-1104013652);
                            PageState movieState = (PageState) catalog.c.get(movies);
                            PageState seriesState = (PageState) catalog.c.get(series);
                            boolean rowsChanged = composer.f(movieState) | composer.f(seriesState);
                            Object rows = composer.O();
                            if (rowsChanged || rows == empty) {
                                rows = tz.e1(catalog.c(), 8);
                                composer.j0(rows);
                            }
                            gm1.o(account, (List) rows, composer, 8);
                            composer.p(false);
                        } else {
                            composer.a0(-1103838750);
                            composer.p(false);
                            Session info = account.i();
                            // expiryLabel is null when there is no session or no configured
                            // server. A year of 9999 or later gives "Expires Never", and an
                            // earlier year gives "Expires " followed by ce4.M of the date.
                            String expiryLabel;
                            if (info != null) {
                                if (!AccountRepository.isServerConfigured()) {
                                    info = null;
                                }
                                if (info != null) {
                                    LocalDate expiry = info.expiryDate;
                                    expiryLabel = expiry.getYear() >= 9999 ? "Expires Never"
                                            : "Expires ".concat(ce4.M(expiry));
                                } else {
                                    expiryLabel = null;
                                }
                            } else {
                                expiryLabel = null;
                            }
                            // Only a finite expiry date is shown separately
                            Session currentInfo;
                            String shownExpiry;
                            // With a year of 9999, expiryLabel is "Expires Never" but shownExpiry
                            // is null; both values are passed to MediaDetailLambda. account.i() is
                            // read again here rather than reusing info.
                            if (expiryLabel != null && (currentInfo = account.i()) != null
                                    && currentInfo.expiryDate.getYear() < 9999) {
                                shownExpiry = expiryLabel;
                            } else {
                                shownExpiry = null;
                            }
                            Session nameInfo = account.i();
                            String displayName;
                            if (nameInfo != null) {
                                displayName = nameInfo.name;
                            } else {
                                // Without a session, the name falls back to wy3.a("Viewer"). The
                                // name and the session id together decide when the
                                // ProfileRepository is rebuilt.
                                displayName = wy3.a("Viewer");
                            }
                            Session idInfo = account.i();
                            String accountId = idInfo != null ? idInfo.sessionId : null;
                            boolean profilesChanged = composer.f(displayName) | composer.f(accountId);
                            Object profilesValue = composer.O();
                            if (profilesChanged || profilesValue == empty) {
                                // A new ProfileRepository replaces the stored one whenever
                                // displayName or accountId changes, for instance when account.i()
                                // starts returning a different session.
                                profilesValue = new ProfileRepository(Objects.requireNonNull(context), displayName);
                                composer.j0(profilesValue);
                            }
                            ProfileRepository profiles = (ProfileRepository) profilesValue;
                            Object selectedValue = composer.O();
                            if (selectedValue == empty) {
                                // The selected profile starts as null, so no HomeLibrary exists
                                // until a ProfileEntry is stored here. Both sm2 and
                                // SelectionSuspendLambda receive this state.
                                selectedValue = tj1.x(null);
                                composer.j0(selectedValue);
                            }
                            MutableState selectedProfile = (MutableState) selectedValue;
                            ProfileEntry selected = (ProfileEntry) selectedProfile.getValue();
                            // The session is keyed by the selected profile's id rather than by the
                            // ProfileEntry object. A new entry with the same id therefore keeps
                            // the existing HomeLibrary.
                            boolean selectedChanged = composer.f(selected != null ? selected.id : null);
                            Object sessionValue = composer.O();
                            if (selectedChanged || sessionValue == empty) {
                                ProfileEntry current = (ProfileEntry) selectedProfile.getValue();
                                if (current != null) {
                                    String profileId = current.id;
                                    // The HomeLibrary receives the catalog, a TypedHolder for this
                                    // profile id, settings.k(), the shared scope and the profile's
                                    // kids flag.
                                    HomeLibrary created = new HomeLibrary(catalog, new TypedHolder(Objects.requireNonNull(context), profileId),
                                            settings.k(), scope, current.kids);
                                    sessionValue = created;
                                    // Setup runs in this order: load stored data, replace the k0
                                    // job, refresh suggestions and reminders, load logos only if
                                    // serviceLogos is empty, set three PreferenceAction callbacks
                                    // of kinds 22 to 24, call c with the id, and start the row
                                    // restore once.
                                    created.reloadFromStore();
                                    kotlinx.coroutines.Job previousJob = created.k0;
                                    // Any job already held in k0 is cancelled before the new xd1
                                    // job is launched, so k0 never refers to more than one job at
                                    // a time.
                                    if (previousJob != null) {
                                        previousJob.cancel((java.util.concurrent.CancellationException) null);
                                    }
                                    created.k0 = fw.x(scope, null, new xd1(created, null, (byte) 1), 3);
                                    created.refreshSuggestions();
                                    created.checkReminders();
                                    if (created.serviceLogos.isEmpty()) {
                                        fw.x(scope, null, new h(sessionValue, null, (byte) 17), 3);
                                    }
                                    created.syncMovesToFront = new PreferenceAction(settings, (byte) 22);
                                    created.autoCleanup = new PreferenceAction(settings, (byte) 23);
                                    created.mergeRegionalChannels = new PreferenceAction(settings, (byte) 24);
                                    created.c(profileId);
                                    // rowsRestored is set before the ic1 job is launched, so a
                                    // repeated pass over the same object cannot start a second
                                    // restore.
                                    if (!created.rowsRestored) {
                                        created.rowsRestored = true;
                                        fw.x(scope, null, new ic1(created, profileId, null), 3);
                                    }
                                } else {
                                    // When no profile is selected, null is stored, and every
                                    // session-keyed effect below receives a null session.
                                    sessionValue = null;
                                }
                                composer.j0(sessionValue);
                            }
                            HomeLibrary session = (HomeLibrary) sessionValue;
                            // In this group, ll2 is rebuilt when the session or the lifecycle
                            // changes and is handed to hm1.f along with both of them.
                            composer.a0(1765554168);
                            jv1 sessionLifecycle = ((HasStyle) composer.j(localOwner)).getStyle();
                            boolean observerChanged = composer.f(session) | composer.h(sessionLifecycle);
                            Object observer = composer.O();
                            if (observerChanged || observer == empty) {
                                observer = new ll2(sessionLifecycle, selectedProfile, session, (byte) 1);
                                composer.j0(observer);
                            }
                            hm1.f(session, sessionLifecycle, (q31) observer, composer);
                            composer.p(false);
                            // The h43 effect gets the session and the context and restarts
                            // whenever the session changes, since session is also its key.
                            boolean sessionChanged = composer.f(session) | composer.h(context);
                            Object sessionEffect = composer.O();
                            if (sessionChanged || sessionEffect == empty) {
                                sessionEffect = new h43(session, context, null, (byte) 7);
                                composer.j0(sessionEffect);
                            }
                            hm1.h((e41) sessionEffect, composer, session);
                            // account.h.h() gives the version used as the key, so sm2 restarts
                            // whenever that version changes. It is also rebuilt when the profiles
                            // or session object changes.
                            Integer accountVersion = account.h.h();
                            boolean profileSyncChanged = composer.h(profiles) | composer.f(session);
                            Object profileSync = composer.O();
                            if (profileSyncChanged || profileSync == empty) {
                                profileSync = new sm2(profiles, session, selectedProfile, null, (byte) 1);
                                composer.j0(profileSync);
                            }
                            hm1.h((e41) profileSync, composer, accountVersion);
                            Object monitorValue = composer.O();
                            if (monitorValue == empty) {
                                // The qa2 monitor is created once from the context. Its pd3 effect
                                // is passed to hm1.e with unit as the key, so it is not restarted
                                // on later passes.
                                monitorValue = new qa2(Objects.requireNonNull(context));
                                composer.j0(monitorValue);
                            }
                            qa2 monitor = (qa2) monitorValue;
                            boolean monitorChanged = composer.h(monitor);
                            Object monitorEffect = composer.O();
                            if (monitorChanged || monitorEffect == empty) {
                                monitorEffect = new pd3(monitor, (byte) 4);
                                composer.j0(monitorEffect);
                            }
                            hm1.e(unit, (q31) monitorEffect, composer);
                            // Screen back stack, starting with a single screen
                            Object stackValue = composer.O();
                            if (stackValue == empty) {
                                // The stack is built once and afterwards changed in place as a
                                // SnapshotStateList. The three flags below likewise start false
                                // and keep their values across passes.
                                Keyed[] initialScreens = {e73.a};
                                SnapshotStateList newStack = new SnapshotStateList();
                                newStack.addAll(ci.k0(initialScreens));
                                composer.j0(newStack);
                                stackValue = newStack;
                            }
                            SnapshotStateList backStack = (SnapshotStateList) stackValue;
                            Object backValue = composer.O();
                            if (backValue == empty) {
                                backValue = tj1.x(Boolean.FALSE);
                                composer.j0(backValue);
                            }
                            MutableState backPressedState = (MutableState) backValue;
                            Object overlayValue = composer.O();
                            if (overlayValue == empty) {
                                overlayValue = tj1.x(Boolean.FALSE);
                                composer.j0(overlayValue);
                            }
                            MutableState overlayState = (MutableState) overlayValue;
                            Object switchValue = composer.O();
                            if (switchValue == empty) {
                                switchValue = tj1.x(Boolean.FALSE);
                                composer.j0(switchValue);
                            }
                            MutableState profileSwitchState = (MutableState) switchValue;
                            boolean stackSyncChanged = composer.h(profiles) | composer.h(account);
                            Object stackSync = composer.O();
                            if (stackSyncChanged || stackSync == empty) {
                                // SelectionSuspendLambda receives the stack, profiles, account,
                                // switch flag and selected profile. It is rebuilt when the
                                // profiles or account instance changes and is keyed by unit.
                                stackSync = new SelectionSuspendLambda(backStack, profiles, account, profileSwitchState, selectedProfile,
                                        null, (byte) 1);
                                composer.j0(stackSync);
                            }
                            hm1.h((e41) stackSync, composer, unit);
                            // The back handler is enabled only when the stack holds more than one
                            // screen. With a single screen, ml2 is inactive and ar.f receives true
                            // instead.
                            boolean canGoBack = backStack.size() > 1;
                            Object backHandler = composer.O();
                            if (backHandler == empty) {
                                backHandler = new ml2(backStack, backPressedState, (byte) 2);
                                composer.j0(backHandler);
                            }
                            jf2.c(canGoBack, (o31) backHandler, composer, 48, 0);
                            ar.f(backStack.size() <= 1, composer, 0);
                            Object startValue = composer.O();
                            if (startValue == empty) {
                                // The start timestamp is taken once, on the first pass.
                                // startTime.h() later supplies a key to the idle effect, so
                                // updating it restarts that effect.
                                long currentTimeMillis = System.currentTimeMillis();
                                startValue = new TimestampState(currentTimeMillis);
                                composer.j0(startValue);
                            }
                            TimestampState startTime = (TimestampState) startValue;
                            Object idleValue = composer.O();
                            if (idleValue == empty) {
                                idleValue = tj1.x(Boolean.FALSE);
                                composer.j0(idleValue);
                            }
                            MutableState idleOverlayVisible = (MutableState) idleValue;
                            // currentScreen is taken from the stack through tz.T0. It keys the
                            // idle effect and the input handler, and it drives the overlay and
                            // dialog checks below.
                            Keyed currentScreen = (Keyed) tz.T0(backStack);
                            Object stackEffect = composer.O();
                            if (stackEffect == empty) {
                                stackEffect = new e5(backStack, null, (byte) 5);
                                composer.j0(stackEffect);
                            }
                            hm1.h((e41) stackEffect, composer, unit);
                            Long startMillis = startTime.h();
                            Integer settingsVersion = settings.e.h();
                            // The idle effect j (kind 29) is rebuilt when settings or the current
                            // screen changes. hm1.j restarts it when the start time, the
                            // settings.e version or the screen changes.
                            boolean idleChanged = composer.h(settings) | composer.h(currentScreen);
                            Object idleEffect = composer.O();
                            if (idleChanged || idleEffect == empty) {
                                idleEffect = new j(settings, currentScreen, idleOverlayVisible, null, (byte) 29);
                                composer.j0(idleEffect);
                            }
                            hm1.j(startMillis, settingsVersion, currentScreen, (e41) idleEffect, composer);
                            Transform fillSize = bg3.c;
                            Transform rootBackground = hm1.u(fillSize, om3.g(), backgroundShape);
                            // Only these four inputs decide when KeyEventHandler2 is rebuilt. The
                            // stack, the timestamp and the idle flag are passed to it as stable
                            // objects and read through them.
                            boolean inputChanged = composer.h(currentScreen) | composer.h(settings)
                                    | composer.h(monitor) | composer.f(session);
                            Object inputHandler = composer.O();
                            if (inputChanged || inputHandler == empty) {
                                inputHandler = new KeyEventHandler2(currentScreen, settings, monitor, session, backStack, startTime,
                                        idleOverlayVisible);
                                composer.j0(inputHandler);
                            }
                            // The handler is attached with p60.P to the full-size background
                            // modifier, so the root box built next carries it.
                            Transform rootModifier = p60.P(rootBackground, (q31) inputHandler);
                            q12 boxPolicy = lr.c(p6.l, false);
                            int hash = Long.hashCode(composer.T);
                            ik2 localMap = composer.l();
                            Transform materialized = d12.G(composer, rootModifier);
                            x40.c.getClass();
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            tj1.F(setMeasurePolicy, composer, boxPolicy);
                            tj1.F(setLocalMap, composer, localMap);
                            tj1.F(setHash, composer, hash);
                            tj1.A(composer);
                            tj1.F(setModifier, composer, materialized);
                            composer.a0(-637066947);
                            // A non-null hx1.d value replaces the whole main content with ce4.n;
                            // the overlays and dialogs below are then not emitted.
                            if ((String) hx1.d.getValue() != null) {
                                composer.a0(-637535730);
                                ce4.n(composer, 0);
                                composer.p(false);
                            } else {
                                composer.a0(-637460772);
                                composer.p(false);
                                // MediaDetailLambda receives thirteen shared values, among them
                                // both expiry strings and the back-pressed and overlay flags.
                                // p60.Y wraps it under its own key.
                                d24.b(rs.a.a(a40.R(56.0F, 120.0F, composer)),
                                        p60.Y(1875240550,
                                                new MediaDetailLambda(currentScreen, backPressedState, session, account, catalog,
                                                        profiles, settings, shownExpiry, updater, expiryLabel,
                                                        overlayState, backStack, selectedProfile),
                                                composer),
                                        composer, 56);
                                // The extra jl1.l layer appears only when om3.c is false for the
                                // idle flag, the screen is not d73, j73, w63 or the root screen,
                                // and settings.j() returns true.
                                if (!om3.c(idleOverlayVisible) && !(currentScreen instanceof d73)
                                        && !(currentScreen instanceof j73) && !(currentScreen instanceof w63)
                                        && (!hm1.q(currentScreen, rootScreen) && settings.j())) {
                                    composer.a0(811133097);
                                    jl1.l(fillSize, composer, 6);
                                } else {
                                    composer.a0(-624644132);
                                }
                                composer.p(false);
                                // The idle overlay follows idleOverlayVisible. Its two transitions
                                // are built with durations 1500 and 500, and its content is a
                                // LambdaContent of kind 9.
                                r8.b((Boolean) idleOverlayVisible.getValue(), null,
                                        zr0.b(d24.Z(1500, 0, null, 6), 2),
                                        zr0.c(d24.Z(500, 0, null, 6), 2), null,
                                        p60.Y(-307740034, new LambdaContent(idleOverlayVisible, session, catalog, (byte) 9),
                                                composer),
                                        composer, 200064, 18);
                                Object readyValue = composer.O();
                                if (readyValue == empty) {
                                    // contentReady starts as the negation of settings.d, so when
                                    // settings.d is false the loading overlay is never shown at
                                    // the start.
                                    readyValue = tj1.x(!(Boolean) settings.d.getValue());
                                    composer.j0(readyValue);
                                }
                                MutableState contentReady = (MutableState) readyValue;
                                Tab[] shownCategories = {movies, series};
                                List categoryList = gm1.X(shownCategories);
                                int loadedCount;
                                // loadedCount counts the Movies and Series pages that are
                                // LoadedPage or EmptyPage, giving a value from 0 to 2. The
                                // negative test can only be true after an int overflow.
                                if (categoryList.isEmpty()) {
                                    loadedCount = 0;
                                } else {
                                    Iterator iterator = categoryList.iterator();
                                    loadedCount = 0;
                                    while (iterator.hasNext()) {
                                        Tab category = (Tab) iterator.next();
                                        if ((catalog.c.get(category) instanceof LoadedPage
                                                || catalog.c.get(category) instanceof EmptyPage)
                                                && ++loadedCount < 0) {
                                            gm1.n0();
                                            throw null;
                                        }
                                    }
                                }
                                // For example, Movies LoadedPage with Series EmptyPage gives a
                                // loadedCount of 2 but the status "Loading series…", because only
                                // LoadedPage counts here. If Movies is not loaded, the status is
                                // "Loading movies…" whatever Series holds.
                                String status = !(catalog.c.get(movies) instanceof LoadedPage) ? "Loading movies\u2026"
                                        : !(catalog.c.get(series) instanceof LoadedPage) ? "Loading series\u2026" : "Ready";
                                boolean readyChanged = composer.h(catalog);
                                Object readyEffect = composer.O();
                                if (readyChanged || readyEffect == empty) {
                                    // mm3 receives the catalog and contentReady, and a new catalog
                                    // object rebuilds it.
                                    readyEffect = new mm3(catalog, contentReady, null);
                                    composer.j0(readyEffect);
                                }
                                hm1.h((e41) readyEffect, composer, unit);
                                // The loading overlay appears with no enter animation. It leaves
                                // through two 550-duration transitions combined with plus, one of
                                // which also takes 1.06F.
                                boolean showLoading = !(Boolean) contentReady.getValue();
                                EnterAnimation enterTransition = EnterAnimation.NONE;
                                androidx.compose.animation.core.Easing easing = a40.a;
                                r8.b(showLoading, null, enterTransition,
                                        zr0.c(d24.Z(550, 0, easing, 2), 2)
                                                .plus(zr0.e(d24.Z(550, 0, easing, 2), 1.06F)),
                                        null,
                                        p60.Y(897159605, new am3(catalog, loadedCount, categoryList, status), composer),
                                        composer, 196608, 18);
                                Keyed topScreen = (Keyed) tz.T0(backStack);
                                int fullScreen;
                                // fullScreen is 1 when the top screen is d73, j73, w63 or the root
                                // screen b73.a. The update and notice dialogs appear only when
                                // content is ready and fullScreen is 0.
                                if (!(topScreen instanceof d73) && !(topScreen instanceof j73)
                                        && !hm1.q(topScreen, rootScreen) && !(topScreen instanceof w63)) {
                                    fullScreen = 0;
                                } else {
                                    fullScreen = 1;
                                }
                                // Each dialog check opens a group with a different a0 key in each
                                // branch and closes it with p(false), so the groups stay balanced
                                // whichever branch runs.
                                if ((Boolean) contentReady.getValue() && fullScreen == 0) {
                                    composer.a0(811253819);
                                    UpdateDialog.show(updater, composer, 8);
                                } else {
                                    composer.a0(-620915204);
                                }
                                composer.p(false);
                                if ((Boolean) contentReady.getValue() && fullScreen == 0) {
                                    composer.a0(811255796);
                                    NoticeDialog.show(composer, 0);
                                } else {
                                    composer.a0(-620860644);
                                }
                                composer.p(false);
                            }
                            // This closes the a0(-637066947) group and then, with p(true), the
                            // root box.
                            composer.p(false);
                            composer.p(true);
                        }
                    }
                } else {
                    composer.U();
                }
                return unit;
            }
            case 2: {
                final AccountRepository account = (AccountRepository) this.first;
                final List rows = (List) this.second;
                x41 composer = (x41) p1;
                ((Integer) p2).getClass();
                // Like cases 5, 8, 9 and 12 to 18, this forwards the captured values with a fixed
                // al1.c0 flag. p2 must be a non-null Integer, because getClass is called on it,
                // but its value is not used.
                gm1.b(account, rows, composer, al1.c0(9));
                return o34.a;
            }
            case 3: {
                MutableState firstState = (MutableState) this.first;
                MutableState secondState = (MutableState) this.second;
                String firstValue = (String) p1;
                String secondValue = (String) p2;
                // p1 is written into firstState first and p2 into secondState second. Both must be
                // Strings or null, since each is cast before either write.
                firstState.setValue(firstValue);
                secondState.setValue(secondValue);
                return o34.a;
            }
            case 4: {
                // Kinds 4, 10, 11, 19 to 21, 24, 25, 27 and 28, and any unlisted kind, throw
                // UnsupportedOperationException, so h fails on every call for an instance built
                // with one of them.
                throw new UnsupportedOperationException();
            }
            case 5: {
                final Transform modifier = (Transform) this.first;
                final e41 content = (e41) this.second;
                x41 composer = (x41) p1;
                ((Integer) p2).getClass();
                // Forwards the captured modifier and content to ce4.m with the flag al1.c0(1).
                ce4.m(modifier, content, composer, al1.c0(1));
                return o34.a;
            }
            case 6: {
                MeasurePolicy2 measurePolicy = (MeasurePolicy2) this.first;
                ComposableLambda content = (ComposableLambda) this.second;
                SubcomposeLayoutState.Scope scope = (SubcomposeLayoutState.Scope) p1;
                long constraints = (Long) p2;
                // boxScope pairs the subcomposition scope with these constraints. Subcomposing it
                // under unit yields the measurables that measurePolicy.measure receives along with
                // the same constraints.
                BoxConstraintsScope boxScope = new BoxConstraintsScope(scope, constraints);
                Object unit = o34.a;
                // The body is created with kind 7, so first must be the e40 content and second the
                // BoxConstraintsScope scope that case 7 casts them to.
                ContentLambda2 body = new ContentLambda2(content, boxScope, (byte) 7);
                return measurePolicy.measure(scope, scope.subcompose(new androidx.compose.runtime.internal.ComposableLambdaImpl(-431986394, true, body), unit), constraints);
            }
            case 7: {
                ComposableLambda content = (ComposableLambda) this.first;
                BoxConstraintsScope boxScope = (BoxConstraintsScope) this.second;
                x41 composer = (x41) p1;
                final int changed = (Integer) p2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Runs the captured content with the boxScope built in case 6 as its first
                    // argument and 0 as its changed value.
                    content.invoke(boxScope, composer, 0);
                } else {
                    composer.U();
                }
                return o34.a;
            }
            case 8: {
                final MediaItem item = (MediaItem) this.first;
                final Transform modifier = (Transform) this.second;
                x41 composer = (x41) p1;
                ((Integer) p2).getClass();
                // Forwards the item and the modifier to a40.c with the flag al1.c0(1).
                a40.c(item, modifier, composer, al1.c0(1));
                return o34.a;
            }
            case 9: {
                final g80 target = (g80) this.first;
                final f80 argument = (f80) this.second;
                final x41 composer = (x41) p1;
                ((Integer) p2).getClass();
                // Calls a on the captured g80 with the captured f80 and the flag al1.c0(1).
                target.a(argument, composer, al1.c0(1));
                return o34.a;
            }
            case 10: {
                throw new UnsupportedOperationException();
            }
            case 11: {
                throw new UnsupportedOperationException();
            }
            case 12: {
                final String title = (String) this.first;
                final ComposableLambda content = (ComposableLambda) this.second;
                x41 composer = (x41) p1;
                ((Integer) p2).getClass();
                // Forwards the title and the content to sj0.n with the flag al1.c0(55).
                sj0.n(title, content, composer, al1.c0(55));
                return o34.a;
            }
            case 13: {
                BadgeSpec target = (BadgeSpec) this.first;
                o31 onClick = (o31) this.second;
                x41 composer = (x41) p1;
                ((Integer) p2).getClass();
                // Forwards the BadgeSpec and the click callback to sj0.b with the flag al1.c0(1).
                sj0.b(target, onClick, composer, al1.c0(1));
                return o34.a;
            }
            case 14: {
                MediaItem item = (MediaItem) this.first;
                MediaDetails details = (MediaDetails) this.second;
                x41 composer = (x41) p1;
                ((Integer) p2).getClass();
                // Forwards the item and its details to sj0.h with the flag al1.c0(1).
                sj0.h(item, details, composer, al1.c0(1));
                return o34.a;
            }
            case 15: {
                final ScoreSection source = (ScoreSection) this.first;
                final Transform modifier = (Transform) this.second;
                final x41 composer = (x41) p1;
                ((Integer) p2).getClass();
                // Forwards the ScoreSection and the modifier to sj0.k with the flag al1.c0(1).
                sj0.k(source, modifier, composer, al1.c0(1));
                return o34.a;
            }
            case 16: {
                final List items = (List) this.first;
                final ChipState selection = (ChipState) this.second;
                final x41 composer = (x41) p1;
                int changed = (Integer) p2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // The list is laid out by jl1.e with padding from p60.f(64.0F, 2) and 8-unit
                    // spacing built by sh.
                    PaddingValues padding = p60.f(64.0F, 2);
                    sh spacing = new sh(8.0F, new g7((byte) 23));
                    // The g content is rebuilt only when h reports a change for items. A different
                    // selection object alone does not rebuild it, so g keeps the selection it was
                    // first given.
                    boolean invalid = composer.h(items);
                    Object content = composer.O();
                    if (invalid || content == d50.a) {
                        content = new g(items, selection, (byte) 16);
                        composer.j0(content);
                    }
                    jl1.e(null, null, padding, spacing, null, null, false, null, (q31) content, composer, 24960, 491);
                } else {
                    composer.U();
                }
                return o34.a;
            }
            case 17: {
                String firstText = (String) this.first;
                String secondText = (String) this.second;
                x41 composer = (x41) p1;
                ((Integer) p2).getClass();
                // Forwards both strings to ce4.t with the flag al1.c0(49).
                ce4.t(firstText, secondText, composer, al1.c0(49));
                return o34.a;
            }
            case 18: {
                final List items = (List) this.first;
                final q31 onSelect = (q31) this.second;
                final x41 composer = (x41) p1;
                ((Integer) p2).getClass();
                // Forwards the items and the selection callback to ce4.u with the flag al1.c0(1).
                ce4.u(items, onSelect, composer, al1.c0(1));
                return o34.a;
            }
            case 19: {
                throw new UnsupportedOperationException();
            }
            case 20: {
                throw new UnsupportedOperationException();
            }
            case 21: {
                throw new UnsupportedOperationException();
            }
            case 22: {
                return emitGroupBody(p1, p2);
            }
            case 23: {
                return measureGridSpans(p1, p2);
            }
            case 24: {
                throw new UnsupportedOperationException();
            }
            case 25: {
                throw new UnsupportedOperationException();
            }
            case 26: {
                return composeContent(p1, p2);
            }
            case 27: {
                throw new UnsupportedOperationException();
            }
            case 28: {
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Emits schemeName only while loading.g holds true; kind 22 reaches this helper.
     */
    private Object emitGroupBody(Object p1, Object p2) {
        sq1 loading = (sq1) this.first;
        e41 schemeName = (e41) this.second;
        x41 composer = (x41) p1;
        int changed = (Integer) p2;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            boolean accountDisplay = (Boolean) loading.g.getValue();
            // Both c0 and g receive the current flag. When it is false, the result of g goes to
            // deactivateToEndGroup instead of schemeName being invoked; endReusableGroup then runs
            // in both cases.
            composer.c0(accountDisplay);
            boolean show = composer.g(accountDisplay);
            if (accountDisplay) {
                schemeName.h(composer, 0);
            } else {
                composer.deactivateToEndGroup(show);
            }
            composer.endReusableGroup();
        } else {
            composer.U();
        }
        return o34.a;
    }

    /**
     * Splits the width into equal-sized slots, kind 23. When the width from b70.h equals
     * Integer.MAX_VALUE, gk1.a is called with a message that the width must be bounded by the
     * parent.
     */
    private Object measureGridSpans(Object p1, Object p2)  {
        MinimumSize size = (MinimumSize) this.first;
        HorizontalArrangement arrangement = (HorizontalArrangement) this.second;
        bh0 density = (bh0) p1;
        long constraints = (Long) p2;
        if (b70.h(constraints) == Integer.MAX_VALUE) {
            gk1.a("LazyVerticalGrid's width should be bound by parent.");
        }
        int availableWidth = b70.h(constraints);
        int spacing = density.U(arrangement.getSpacing());
        // The slot count is the number of minimum-size cells plus gaps that fit, never less than
        // 1. For example, width 1003, spacing 16 and minSize 200 give (1003 + 16) / (200 + 16) =
        // 4.
        final int slotCount = Math.max((availableWidth + spacing) / (density.U(size.minSize) + spacing), 1);
        // With 4 slots, three gaps of 16 leave 955, so baseSize is 238 and remainder is 3.
        int availableSize = availableWidth - (slotCount - 1) * spacing;
        int baseSize = availableSize / slotCount;
        int remainder = availableSize % slotCount;
        ArrayList slots = new ArrayList<>(slotCount);
        for (int i = 0; i < slotCount; i++) {
            // The remainder is spread one unit at a time over the first slots, so the example
            // gives 239, 239, 239 and 238, which sum to 955.
            slots.add(baseSize + (i < remainder ? 1 : 0));
        }
        int[] sizes = new int[slots.size()];
        Iterator<Object> it = slots.iterator();
        int index = 0;
        while (it.hasNext()) {
            int value = ((Number) it.next()).intValue();
            sizes[index] = value;
            index++;
        }
        int[] positions = new int[sizes.length];
        // The arrangement fills positions from the slot sizes over the full width, always left to
        // right. sizes and positions are returned together in a bd4.
        arrangement.arrange((PixelDensity) density, availableWidth, sizes, LayoutDirection.Ltr, positions);
        return new bd4(sizes, positions);
    }

    /**
     * Kind 26: invokes the content with the captured ku1 value as its first argument and 0 as its
     * changed value, subject to the same R guard as the other composable cases.
     */
    private Object composeContent(Object p1, Object p2) {
        ComposableLambda content = (ComposableLambda) this.first;
        ku1 it = (ku1) this.second;
        x41 composer = (x41) p1;
        int changed = (Integer) p2;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            content.invoke(it, composer, 0);
        } else {
            composer.U();
        }
        return o34.a;
    }
}
