package unnamed;

/**
 * Static helpers that R8 merged from several parts (profile rows, lazy grids...): only the members
 * that compiled callers use are here; other users append theirs.
 */
public final class ProfileRowComposable {
    /**
     * Set by MainActivity from AppSettings.usesTouchLayout at start; the status bar is shown only
     * while it is true (and the setting allows it).
     */
    public static boolean touchLayout;

    private ProfileRowComposable() {
    }

    /** LazyVerticalGrid(GridCells.Adaptive(minSize), ...): LazyGrid.lazyGrid. */
    public static void lazyGrid(MinimumSize cells, Transform modifier, LazyRowState state, Object contentPadding, Object verticalArrangement, Object horizontalArrangement,
                                Object flingBehavior, boolean reverseLayout, Object overscroll, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer,
                                int changed, int defaults) {
        LazyGrid.lazyGrid(cells, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, flingBehavior, reverseLayout, overscroll, content, composer, changed, defaults);
    }

    /** ContentLambda's name of {@link #lazyGrid} (same arguments). */
    public static void render(MinimumSize cells, Transform modifier, LazyRowState state, Object contentPadding, Object verticalArrangement, Object horizontalArrangement,
                              Object flingBehavior, boolean reverseLayout, Object overscroll, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer,
                              int changed, int defaults) {
        lazyGrid(cells, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, flingBehavior, reverseLayout, overscroll, content, composer, changed, defaults);
    }

    /**
     * SettingsScreen's opened service row (its expanded state): "Sync Now" runs onSync
     * (the settings panel's sync task for this service, a suspend call) in the composition's
     * coroutine scope; "Close" hands the profile's name to onClose (the row folds up). A service
     * whose last status said not linked opens linkPanel instead.
     */
    public static void profileRow(final String profileName, DeviceLinkAuth device, final kotlin.jvm.functions.Function1 onSync, final kotlin.jvm.functions.Function1 onClose, androidx.compose.runtime.Composer composer, int changed) {
        if (device.getUnlinked()) {
            linkPanel(profileName, device, onClose, composer);
            return;
        }
        composer.startReplaceGroup(-1471186330);
        final kotlinx.coroutines.CoroutineScope scope = Strings.rememberCoroutineScope(composer);
        AppComposablesKt.settingsRow("Sync Now", device.getEndpoint() + " · " + profileName, () -> {
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (kotlin.jvm.functions.Function2) (s, c) -> onSync.invoke(c));
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
        AppComposablesKt.settingsRow("Close", "", () -> {
            onClose.invoke(profileName);
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
        composer.endReplaceGroup();
    }

    /**
     * The opened row of a service not linked yet: a device code for the active profile
     * (PlaybackSyncLoader.fetchLinkState), shown with the service's address to enter it at, while
     * PollingRunner polls; once linked the row folds (its label then names the service's user).
     * A code that ran out, or no code, shows its message; "Close" folds the row.
     */
    private static void linkPanel(final String profileName, final DeviceLinkAuth device, final kotlin.jvm.functions.Function1 onClose, androidx.compose.runtime.Composer composer) {
        composer.startReplaceGroup(-1471186331);
        final androidx.compose.runtime.MutableState code = ComposeUtil.rememberState(composer, null);
        final androidx.compose.runtime.MutableState linked = ComposeUtil.rememberState(composer, null);
        final androidx.compose.runtime.MutableState loading = ComposeUtil.rememberState(composer, Boolean.FALSE);
        final androidx.compose.runtime.MutableState error = ComposeUtil.rememberState(composer, Boolean.FALSE);
        final androidx.compose.runtime.MutableState message = ComposeUtil.rememberState(composer, null);
        final androidx.compose.runtime.MutableState requested = ComposeUtil.rememberState(composer, Boolean.FALSE);
        final String profile = AccountRepository.instance.lastPlayingId;
        androidx.compose.runtime.EffectsKt.LaunchedEffect(device, (kotlin.jvm.functions.Function2) (s, c) ->
                new PlaybackSyncLoader().fetchLinkState(device, profile, code, message, requested, (kotlin.coroutines.Continuation) c), composer, 0);
        androidx.compose.runtime.EffectsKt.LaunchedEffect(code.getValue(), (kotlin.jvm.functions.Function2) (s, c) -> new PollingRunner(device, profile, code, linked,
                (kotlinx.coroutines.CoroutineScope) s, loading, error, service -> onClose.invoke(profileName), message).run((kotlin.coroutines.Continuation) c), composer, 0);
        DeviceCode shown = (DeviceCode) code.getValue();
        Transform inset = AsyncHelper.padding(SizeModifiers.FILL_MAX_WIDTH, 20.0f, 0.0f);
        composer.startReplaceGroup(shown != null ? 1 : 0);
        if (shown != null) {
            ProfileConstants.text("Open " + shown.verificationUrl + " and enter", inset, TextColorKt.primaryText, UiKit.sp(16), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131056);
            ProfileConstants.text(shown.userCode, inset, TextColorKt.primaryText, UiKit.sp(32), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131056);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(message.getValue() != null ? 1 : 0);
        if (message.getValue() != null) {
            ProfileConstants.text(message.getValue(), inset, TextColorKt.primaryText, UiKit.sp(16), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131056);
        }
        composer.endReplaceGroup();
        AppComposablesKt.settingsRow("Close", "", () -> {
            onClose.invoke(profileName);
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
        composer.endReplaceGroup();
    }
}
