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

    /** Kotlin's listOf(vararg elements): a read-only list of the elements, in order. */
    public static java.util.List listOf(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    /** The router's RatingsState grid over the library's list: a click opens the item. */
    public static void showGrid(androidx.compose.runtime.snapshots.SnapshotStateList items, q31 onOpen, q31 onRemove, x41 composer, int changed) {
        RouterScreens.itemGrid(items, onOpen, onRemove, composer, changed);
    }

    /**
     * The sign-in panel the router shows over the start route
     * (expanded) and from Settings' "Sign In" (MediaDetailLambda :172, :311). Without a session it
     * is SignInScreen's username/password form (sign in, or create an account), beside the letter
     * keyboard that types into the form's active field; the username field takes the focus on
     * entry. Its "Sign in with phone" turns the panel to device pairing as AccountRepository does
     * it: pairDevice is started, the web address and the code it is handed are shown, and it polls
     * until the phone approves (the account then holds the session). With a session it names the
     * signed-in user. "Back" runs onDismiss. The posters it is handed (the backdrop) are not read;
     * pairDevice's failure message ("That code ran out…", no connection) shows under the code.
     */
    public static void showFeedRow(AccountRepository account, java.util.List posters, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        composer.startReplaceGroup(-1863352268);
        DetailNodes.column(x41.wrap(composer), AsyncHelper.padding(d52.b, 24.0F), 16.0F, () -> panel(account, onDismiss, composer));
        composer.endReplaceGroup();
    }

    /** showFeedRow's column: the form, pairing or signed-in line, then "Back". */
    private static void panel(AccountRepository account, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer) {
        final androidx.compose.runtime.MutableState phone = ComposeUtil.rememberState(composer, Boolean.FALSE);
        if (account.getSession() != null) {
            composer.startReplaceGroup(-1863352263);
            TextKit.text("Signed in as " + account.getSession().sessionId, null, ColorValue.WHITE, UiKit.sp(22), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131058);
            composer.endReplaceGroup();
        } else if (!((Boolean) phone.getValue()).booleanValue()) {
            composer.startReplaceGroup(-1863352265);
            signInForm(account, phone, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1863352264);
            pairingPanel(account, composer);
            composer.endReplaceGroup();
        }
        AppComposablesKt.settingsRow("Back", "", onDismiss, composer, 0);
    }


    /** remember { FocusRequester() }. */
    private static FocusRequester rememberFocus(androidx.compose.runtime.Composer composer) {
        Object slot = composer.rememberedValue();
        return slot == androidx.compose.runtime.Composer.Companion.getEmpty() ? Utils.createAndRegister(composer) : (FocusRequester) slot;
    }

    /**
     * SignInScreen's form (its states held here) in a row with the letter keyboard: a
     * key types into the active field (DispatchingFunction 0), Space / delete / Clear edit it; a
     * field's click makes it the active one and moves the focus to the keyboard.
     */
    private static void signInForm(final AccountRepository account, final androidx.compose.runtime.MutableState phone, final androidx.compose.runtime.Composer composer) {
        final androidx.compose.runtime.MutableState creating = ComposeUtil.rememberState(composer, Boolean.FALSE);
        final androidx.compose.runtime.MutableState username = ComposeUtil.rememberState(composer, "");
        final androidx.compose.runtime.MutableState password = ComposeUtil.rememberState(composer, "");
        final androidx.compose.runtime.MutableState focus = ComposeUtil.rememberState(composer, Integer.valueOf(0));
        final androidx.compose.runtime.MutableState shown = ComposeUtil.rememberState(composer, Boolean.FALSE);
        final androidx.compose.runtime.MutableState message = ComposeUtil.rememberState(composer, null);
        final androidx.compose.runtime.MutableState loading = ComposeUtil.rememberState(composer, Boolean.FALSE);
        final FocusRequester fieldFocus = rememberFocus(composer);
        final FocusRequester keyboardFocus = rememberFocus(composer);
        final kotlinx.coroutines.CoroutineScope scope = Strings.rememberCoroutineScope(composer);
        androidx.compose.runtime.EffectsKt.LaunchedEffect(fieldFocus, (kotlin.jvm.functions.Function2) (s, c) -> {
            fieldFocus.requestFocus();
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
        final SignInScreen form = new SignInScreen(((Boolean) creating.getValue()).booleanValue(), account, fieldFocus, value -> {
            creating.setValue(value);
            message.setValue(null);
            return kotlin.Unit.INSTANCE;
        }, username, focus, keyboardFocus, shown, password, message, scope, loading, () -> {
            phone.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        });
        DetailNodes.row(x41.wrap(composer), SizeModifiers.fillMaxWidth(d52.b, 1.0F), 24.0F, () -> {
            form.invoke(composer, Integer.valueOf(0));
            SearchComponentsKt.letterKeyboard((Icon) keyboardFocus, new DispatchingFunction((Object) focus, username, password, (Object) message, (byte) 0), () -> {
                edit(focus, username, password, " ", false);
                return kotlin.Unit.INSTANCE;
            }, () -> {
                edit(focus, username, password, "", true);
                return kotlin.Unit.INSTANCE;
            }, () -> {
                (((Number) focus.getValue()).intValue() == 0 ? username : password).setValue("");
                return kotlin.Unit.INSTANCE;
            }, composer, 0);
        });
    }

    /** The keyboard's Space (append) and delete (drop the last char) on the active field. */
    private static void edit(androidx.compose.runtime.MutableState focus, androidx.compose.runtime.MutableState username, androidx.compose.runtime.MutableState password, String append, boolean dropLast) {
        androidx.compose.runtime.MutableState field = ((Number) focus.getValue()).intValue() == 0 ? username : password;
        String value = (String) field.getValue();
        field.setValue(dropLast ? (value.isEmpty() ? value : value.substring(0, value.length() - 1)) : value + append);
    }

    /** Device pairing: the code and address pairDevice hands over, until the phone approves. */
    private static void pairingPanel(final AccountRepository account, androidx.compose.runtime.Composer composer) {
        final androidx.compose.runtime.MutableState codeState = ComposeUtil.rememberState(composer, null);
        final androidx.compose.runtime.MutableState failure = ComposeUtil.rememberState(composer, null);
        androidx.compose.runtime.EffectsKt.LaunchedEffect(account, (kotlin.jvm.functions.Function2) (scope, continuation) -> {
            kotlinx.coroutines.Deferred pairing = kotlinx.coroutines.BuildersKt.async((kotlinx.coroutines.CoroutineScope) scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> account.pairDevice((code, url) -> {
                        codeState.setValue(new String[]{(String) code, (String) url});
                        return kotlin.Unit.INSTANCE;
                    }, (kotlin.coroutines.Continuation) c));
            pairing.invokeOnCompletion(cause -> {
                failure.setValue(cause == null ? pairing.getCompleted() : null);
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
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
        if (failure.getValue() != null) {
            composer.startReplaceGroup(-1863352269);
            TextKit.text((String) failure.getValue(), null, ColorValue.WHITE, UiKit.sp(16), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131058);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1863352270);
            composer.endReplaceGroup();
        }
    }

    /** Kotlin's listOf(element) (java.util.Collections.singletonList). */
    public static java.util.List singletonList(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** Kotlin's throwIndexOverflow(): an index past Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
