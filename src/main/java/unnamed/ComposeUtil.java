package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Static helpers that R8 merged from the Compose runtime, UI and other libraries. Shared: anyone may
 * append a member.
 */
public final class ComposeUtil {
    private ComposeUtil() {
    }

    /** rememberComposableLambda(key, tracked = true, block): a restartable composable lambda kept in the composition. */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** rememberComposableLambda(key, tracked = true, block): a restartable composable lambda kept in the composition. */
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
    /** composer.materialize(modifier): the modifier with its composed parts resolved (Materializer). */
    public static Transform materialize(Composer composer, Transform modifier) {
        return Materializer.materialize(composer, modifier);
    }

    /**
     * The start route's profile picker (MediaDetailLambda's
     * SyncingState branch, collapsed): ProfilesScreen, the "Who's Watching?" grid with its add and
     * edit forms. This holds the picker's states (add form open, the profile being edited, edit
     * mode) and picks ProfilesScreen's mode from them ("add", "edit", else the grid); the tile the
     * focus starts on (the last chosen profile) takes the focus on entry. A chosen profile goes to
     * onPick; onSignIn (given when no session while a server is configured) is the grid's "Sign in
     * to keep them on every TV". The profile form's avatar catalogue is AvatarOptions.avatarStyles.
     * The posters it is handed are not read.
     */
    public static void showProfileSection(ProfileRepository profiles, java.util.List posters, kotlin.jvm.functions.Function0 onSignIn, kotlin.jvm.functions.Function1 onPick, Composer composer, int changed) {
        composer.startReplaceGroup(-1863331061);
        androidx.compose.runtime.MutableState adding = rememberState(composer, Boolean.FALSE);
        androidx.compose.runtime.MutableState selected = rememberState(composer, null);
        androidx.compose.runtime.MutableState editing = rememberState(composer, Boolean.FALSE);
        final Icon focus = rememberFocusedRequester(composer);
        String mode = ((Boolean) adding.getValue()).booleanValue() ? "add" : selected.getValue() != null ? "edit" : "profiles";
        new ProfilesScreen(profiles, AvatarOptions.avatarStyles, onPick, adding, selected, editing, onSignIn, focus)
                .invoke(BoxScopeInstance.INSTANCE, mode, composer, Integer.valueOf(0));
        composer.endReplaceGroup();
    }

    /** A remembered focus requester that takes the focus once, when the panel enters. */
    private static Icon rememberFocusedRequester(Composer composer) {
        Object slot = composer.rememberedValue();
        final Icon focus = slot == Composer.Companion.getEmpty() ? (Icon) Utils.createAndRegister(composer) : (Icon) slot;
        androidx.compose.runtime.EffectsKt.LaunchedEffect(focus, (kotlin.jvm.functions.Function2) (s, c) -> {
            focus.requestFocus();
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
        return focus;
    }

    /** remember { mutableStateOf(initial) }. */
    static androidx.compose.runtime.MutableState rememberState(Composer composer, Object initial) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.Companion.getEmpty()) {
            slot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initial, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(slot);
        }
        return (androidx.compose.runtime.MutableState) slot;
    }

    /**
     * The settings route's panel (MediaDetailLambda's ListsState
     * branch, and mode 1's restart at :862): the full Settings screen, SettingsScreen (Playback,
     * Display, Library and Account sections; the preference rows step AppSettings). This holds the
     * screen's states (its support and Discord rows' flags, the profile button's flag, the clear
     * rows' "cleared" state) and the focus requester of its first row, which takes the focus on
     * entry. The route hands no profile list, so the screen gets the current profile alone (its
     * Display profile button shows with more than one). The sync task is the Account rows' "Sync
     * Now" (its receiver the service). The account's expiry label (ContentLambda2: "Expires <date>" or
     * "Expires Never", null without a signed-in account) shows above the screen.
     */
    public static void showDetailPanel(AppSettings settings, ProfileEntry profile, kotlin.jvm.functions.Function0 onClearContinueWatching, kotlin.jvm.functions.Function0 onClearMyList,
            kotlin.jvm.functions.Function0 onSwitchProfile, kotlin.jvm.functions.Function0 onArrangeChannels, kotlin.jvm.functions.Function0 onArrangeRows,
            kotlin.jvm.functions.Function0 onCheckUpdates, String signedInName, String expiryLabel, kotlin.jvm.functions.Function0 onSignOut,
            kotlin.jvm.functions.Function0 onSignIn, kotlin.jvm.functions.Function2 sync, Composer composer, int changed) {
        composer.startReplaceGroup(-1926471540);
        androidx.compose.runtime.MutableState supportState = rememberState(composer, Boolean.FALSE);
        androidx.compose.runtime.MutableState profileState = rememberState(composer, Boolean.FALSE);
        androidx.compose.runtime.MutableState clearState = rememberState(composer, null);
        androidx.compose.runtime.MutableState discordState = rememberState(composer, Boolean.FALSE);
        final Icon focus = rememberFocusedRequester(composer);
        java.util.List profiles = profile == null ? java.util.Collections.emptyList() : java.util.Collections.singletonList(profile);
        SettingsScreen screen = new SettingsScreen(settings, focus, profiles, onArrangeChannels, onArrangeRows, onClearContinueWatching, onClearMyList, onSwitchProfile,
                onCheckUpdates, signedInName, onSignOut, onSignIn, supportState, profileState, clearState, profile, sync, discordState);
        x41 c = (x41) x41.of(composer);
        DetailNodes.column(c, SizeModifiers.FILL_MAX_SIZE, 0.0F, () -> {
            composer.startReplaceGroup(-1926471541);
            if (expiryLabel != null) {
                DetailNodes.text(c, expiryLabel, new PaddingElement2(20.0F, 8.0F, 20.0F, 0.0F), TextColorKt.secondaryText, 14, false, 1);
            }
            composer.endReplaceGroup();
            rememberComposableLambda(-1926471539, screen, composer).invoke(composer, Integer.valueOf(0));
        });
        composer.endReplaceGroup();
    }

    /**
     * DropTargetContent's blur source for the home hero (Haze's rememberHazeState()): one
     * remembered source per call site, provided to the hero's glass tab row through
     * BlurSupport.defaultSpring.
     */
    public static BlurSource getScope(Composer composer) {
        Object source = composer.rememberedValue();
        if (source == Composer.Companion.getEmpty()) {
            source = new BlurSource() {
            };
            composer.updateRememberedValue(source);
        }
        return (BlurSource) source;
    }
}
