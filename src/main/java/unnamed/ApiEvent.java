package unnamed;

/**
 * An R8-merged class: a base class of small event records (LabeledCount) and a static facade of
 * Kotlin collection helpers and composables (listOf, singletonList, throwIndexOverflow, showGrid...)
 * that the shrinker folded into the same class. Shared like CollectionUtils: anyone may append a
 * static member (one small insert); it stays non-final with a public no-arg constructor.
 */
public class ApiEvent {
    public ApiEvent() {
    }

    /** Kotlin's listOf(element): a one-element list (a content description's value). */
    public static java.util.List wrapValue(Object value) {
        return java.util.Collections.singletonList(value);
    }

    /** (screens-b3) The router's RatingsState grid over the library's list: a click opens the item. */
    public static void showGrid(androidx.compose.runtime.snapshots.SnapshotStateList items, q31 onOpen, q31 onRemove, x41 composer, int changed) {
        RouterScreens.itemGrid(items, onOpen, onRemove, composer, changed);
    }

    /**
     * (screens-b2, s5) The sign-in panel the router shows over the start route (expanded) and from
     * Settings' "Sign In" (MediaDetailLambda :172, :311): device pairing as AccountRepository does
     * it: on entry it starts pairDevice, shows the web address and the code it is handed, and polls
     * until the phone approves (the account then holds the session); "Back" runs onDismiss.
     * SignInScreen (username/password form) is a content lambda with ~70 own errors and no outer
     * composable, so this is the plainest form from the call site. The posters it is handed (the
     * backdrop) are not read; pairDevice's failure message is not shown.
     */
    public static void showFeedRow(AccountRepository account, java.util.List posters, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        composer.startReplaceGroup(-1863352268);
        Object slot = composer.rememberedValue();
        if (slot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            slot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(slot);
        }
        final androidx.compose.runtime.MutableState codeState = (androidx.compose.runtime.MutableState) slot;
        androidx.compose.runtime.EffectsKt.LaunchedEffect(account, (kotlin.jvm.functions.Function2) (scope, continuation) -> account.pairDevice((code, url) -> {
            codeState.setValue(new String[]{(String) code, (String) url});
            return kotlin.Unit.INSTANCE;
        }, (kotlin.coroutines.Continuation) continuation), composer, 0);
        String[] shown = (String[]) codeState.getValue();
        TextKit.text("Sign in with your phone", null, ColorValue.WHITE, UiKit.sp(22), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131058);
        if (shown != null) {
            composer.startReplaceGroup(-1863352267);
            TextKit.text("Open " + shown[1] + " and enter", null, ColorValue.WHITE, UiKit.sp(16), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131058);
            TextKit.text(shown[0], null, ColorValue.WHITE, UiKit.sp(32), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131058);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1863352266);
            composer.endReplaceGroup();
        }
        AppComposablesKt.settingsRow("Back", "", onDismiss, composer, 0);
        composer.endReplaceGroup();
    }
}
