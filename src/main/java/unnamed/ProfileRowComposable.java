package unnamed;

/**
 * Static helpers that R8 merged from several parts (profile rows, lazy grids...): only the members
 * that compiled callers use are here; other users append theirs.
 */
public final class ProfileRowComposable {
    /**
     * Set by MainActivity from AppSettings.isLeanbackDevice at start; the status bar is shown only
     * while it is true (and the setting allows it).
     */
    public static boolean leanback;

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
     * coroutine scope; "Close" hands the profile's name to onClose (the row folds up). The device
     * pairing itself is the account panel's (ApiEvent.showFeedRow).
     */
    public static void profileRow(final String profileName, DeviceLinkAuth device, final kotlin.jvm.functions.Function1 onSync, final kotlin.jvm.functions.Function1 onClose, androidx.compose.runtime.Composer composer, int changed) {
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
}
