/*
 * Renders a sign-in or create-account form as a Compose content lambda that takes a composer and
 * changed flags. One scrolling column holds a brand line, a headline and a subtitle, the username
 * and password fields, and a message line. Inside it, a row holds the submit button and the
 * password visibility button, and an optional second row holds the account-mode switch and the
 * phone sign-in button. Typed text, field focus, password visibility, loading and the message all
 * live in MutableState objects passed in by the caller. The remembered lambdas read and write that
 * same state. Remembered slots and groups are read positionally, so their order must stay the same
 * across recompositions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SignInScreen implements Function2 {

    /**
     * Picks every mode-dependent string and decides whether the phone sign-in button is shown; it
     * also keys the submit and mode-switch lambdas.
     */
    public final boolean isCreatingAccount;
    public final FocusRequester fieldModifier;
    /**
     * May be null, in which case the whole mode-switch row, including phone sign-in, is left out.
     */
    public final Function1 onToggleAccount;
    /**
     * Holds an int naming the active field: 0 marks the username field active and 1 marks the
     * password field.
     */
    public final MutableState focusState;
    public final FocusRequester onFieldChange;
    /**
     * When true, the password is drawn as plain text and the button reads "Hide Password"; when
     * false, it is masked.
     */
    public final MutableState passwordHiddenState;
    public final MutableState passwordState;
    /**
     * Holds a nullable String drawn under the fields.
     */
    public final MutableState messageState;
    public final CoroutineScope scope;
    /**
     * While true, the submit button shows a progress label instead of its action label.
     */
    public final MutableState isLoadingState;
    public final AccountRepository onSubmit;
    public final MutableState usernameState;
    public final Function0 onPhoneSignIn;

    public SignInScreen(
            boolean isCreatingAccount,
            AccountRepository onSubmit,
            FocusRequester fieldModifier,
            Function1 onToggleAccount,
            MutableState usernameState,
            MutableState focusState,
            FocusRequester onFieldChange,
            MutableState passwordHiddenState,
            MutableState passwordState,
            MutableState messageState,
            CoroutineScope scope,
            MutableState isLoadingState,
            Function0 onPhoneSignIn) {
        this.isCreatingAccount = isCreatingAccount;
        this.onSubmit = onSubmit;
        this.fieldModifier = fieldModifier;
        this.onToggleAccount = onToggleAccount;
        this.usernameState = usernameState;
        this.focusState = focusState;
        this.onFieldChange = onFieldChange;
        this.passwordHiddenState = passwordHiddenState;
        this.passwordState = passwordState;
        this.messageState = messageState;
        this.scope = scope;
        this.isLoadingState = isLoadingState;
        this.onPhoneSignIn = onPhoneSignIn;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer = UiComposer.wrap((Composer) p1);
        int changedFlags = (Integer) p2;
        // Whether the body runs is decided from the low flag bits: a value of 2 there passes
        // false. Otherwise the composer skips and keeps the previous output.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            boolean creatingAccount = this.isCreatingAccount;

                    // The column scrolls vertically and is padded by 14 on both axes, and its
                    // children are spaced 8 apart.
                    Transform columnModifier = AsyncHelper.padding(LayoutUtils.verticalScroll(new BorderWidthSpec(1.0F, true), LayoutUtils.rememberScrollState(composer), true), 14.0F, 14.0F);
                    RowColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new ArrangementSpacedAligned(8.0F, new DebugLog((byte) 23)), LocalKeys.STYLE_PARAMS, composer, 6);
                    // The key hash, the local map and the materialized modifier are read before
                    // the node starts, so they describe this position in the tree.
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap composeState = composer.currentCompositionLocalMap();
                    Transform columnMaterialized = LayoutUtils.materializeModifier(composer, columnModifier);

                    // Emit the outer column node
                    composer.startReusableNode();

                    // On first composition a new layout node is created; on later passes the
                    // existing one is reused and only its changed properties are updated.
                    if (composer.inserting) {
                        composer.createNode(ComposerEventKey.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    Updater.updateIfChanged(LocalKeys.STYLE, composer, columnPolicy);
                    Updater.updateIfChanged(LocalKeys.LOCAL_MAP, composer, composeState);
                    Updater.updateIfChanged(LocalKeys.HASH, composer, Integer.valueOf(hashCode));

                    Updater.emitFlag(composer);
                    Updater.updateIfChanged(LocalKeys.MODIFIER, composer, columnMaterialized);

                    long textColor = TextColorKt.DEFAULT;
                    // The brand line uses the shared default text color at size 13, which the
                    // subtitle also uses.
                    ProfileConstants.text("MAPLE STREAM", null, textColor, Updater.packIntToLong(13), TextWeight.REGULAR, Updater.packIntToLong(2), null, 0L, 0, false, 0, 0, null, null, composer, 12782598, 0, 130898);

                    boolean creatingFinal = creatingAccount;
                    // Example: with isCreatingAccount false, the headline is "Sign In" and the
                    // subtitle is the sign-in text.
                    String headline = creatingFinal ? "Create Account" : "Sign In";
                    ProfileConstants.text(headline, null, PackedColor.WHITE, Updater.packIntToLong(40), TextWeight.MEDIUM, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);

                    String subtitle = creatingFinal
                            ? "Only needed for cloud saves: your profiles and lists follow the account to any other TV. Nothing on this TV is locked behind it."
                            : "Use your Maple Stream username and password, or sign in from your phone. Your profiles and lists come with you.";
                    ProfileConstants.text(subtitle, null, textColor, Updater.packIntToLong(15), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);

                    Transform palette = ColorPalette.DEFAULT;
                    // Adds a gap of 6 between the intro text and the fields.
                    ComposerUtils.spacer(composer, SizeModifiers.height(palette, 6.0F));

                    String usernameText = (String) this.usernameState.getValue();
                    // The username field is drawn active only while focusState is 0.
                    boolean usernameActive = ((Number) this.focusState.getValue()).intValue() == 0;
                    Transform fieldModifier = AsyncHelper.focusRequester(palette, this.fieldModifier);

                    // Each rememberedValue call reads the next slot in order. This handler is
                    // built once, on the first pass when the slot is EMPTY, and reused after that;
                    // inserting or reordering these calls would hand each one another's value.
                    Object usernameFocusLambda = composer.rememberedValue();
                    Object empty = ComposerDefaults.EMPTY;
                    if (usernameFocusLambda == empty) {
                        usernameFocusLambda = new StateLambda(this.focusState, (byte) 1);
                        composer.updateRememberedValue(usernameFocusLambda);
                    }
                    Function1 usernameFocusAction = (Function1) usernameFocusLambda;

                    Object usernameChangeLambda = composer.rememberedValue();
                    FocusRequester onFieldChange = this.onFieldChange;
                    if (usernameChangeLambda == empty) {
                        // The byte argument tells the username change handler apart from the
                        // password one built below with 1.
                        usernameChangeLambda = new FocusLambda(this.focusState, onFieldChange, (byte) 0);
                        composer.updateRememberedValue(usernameChangeLambda);
                    }
                    Function0 usernameChangeAction = (Function0) usernameChangeLambda;

                    // The focus requester modifier goes only on the username field.
                    CollectionUtils.textField("Username", usernameText, usernameActive, fieldModifier, usernameFocusAction, usernameChangeAction, composer, 24582, 0);

                    // Example: with a password of "abc" and passwordHiddenState false, the field
                    // shows "•••", one bullet per character.
                    String passwordDisplay = ((Boolean) this.passwordHiddenState.getValue()).booleanValue()
                            ? (String) this.passwordState.getValue()
                            : StringExtensions.repeat("•", ((String) this.passwordState.getValue()).length());
                    // The password field is drawn active only while focusState is 1.
                    boolean passwordActive = ((Number) this.focusState.getValue()).intValue() == 1;

                    Object passwordFocusLambda = composer.rememberedValue();
                    if (passwordFocusLambda == empty) {
                        passwordFocusLambda = new StateLambda(this.focusState, (byte) 2);
                        composer.updateRememberedValue(passwordFocusLambda);
                    }
                    Function1 passwordFocusAction = (Function1) passwordFocusLambda;

                    Object passwordChangeLambda = composer.rememberedValue();
                    if (passwordChangeLambda == empty) {
                        passwordChangeLambda = new FocusLambda(this.focusState, onFieldChange, (byte) 1);
                        composer.updateRememberedValue(passwordChangeLambda);
                    }
                    // No modifier is passed here, so the password field gets no focus requester of
                    // its own.
                    CollectionUtils.textField("Password", passwordDisplay, passwordActive, null, passwordFocusAction, (Function0) passwordChangeLambda, composer, 24582, 8);

                    String messageDisplay = (String) this.messageState.getValue();
                    // A null message is drawn as a single space, so the text call always receives
                    // a String.
                    ProfileConstants.text(messageDisplay == null ? " " : messageDisplay, AsyncHelper.paddingDefault(palette, 4.0F, 0.0F, 0.0F, 0.0F, 14), LayoutUtils.colorOf(4294929259L), Updater.packIntToLong(14), TextWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024);

                    // Row holding the submit and show/hide password buttons
                    RowColumnPolicy rowStyle = RowLayout.measurePolicy(new ArrangementSpacedAligned(14.0F, new DebugLog((byte) 23)), LocalKeys.ALIGNMENT, composer, 54);
                    // The button row repeats the column's node sequence: read the hash and locals,
                    // start the node, then create or reuse it.
                    int rowHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                    Transform rowModifier = LayoutUtils.materializeModifier(composer, palette);

                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposerEventKey.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    Updater.updateIfChanged(LocalKeys.STYLE, composer, rowStyle);
                    Updater.updateIfChanged(LocalKeys.LOCAL_MAP, composer, rowLocalMap);
                    Utils.applyPair(rowHash, composer, LocalKeys.HASH, composer);
                    Updater.updateIfChanged(LocalKeys.MODIFIER, composer, rowModifier);

                    String button1Text;
                    // Example: while loading in create mode, the label is "Creating…"; when idle
                    // in sign-in mode, it is "Sign In".
                    if (((Boolean) this.isLoadingState.getValue()).booleanValue()) {
                        button1Text = creatingFinal ? "Creating…" : "Signing In…";
                    } else {
                        button1Text = creatingFinal ? "Create Account" : "Sign In";
                    }
                    CoroutineScope scope = this.scope;
                    // The non-short-circuit | calls changed on every input, so each one's slot is
                    // recorded on every pass.
                    boolean submitChanged = composer.changed(scope) | composer.changed(creatingFinal);
                    AccountRepository onSubmit = this.onSubmit;
                    boolean submitInputsChanged = submitChanged | composer.changed(onSubmit);
                    Object submitLambda = composer.rememberedValue();
                    // The submit handler is rebuilt whenever the scope, the mode or the repository
                    // changes. Otherwise a stale handler would keep using the old values. The
                    // state objects are not checked, because the handler reads their current
                    // values.
                    if (submitInputsChanged || submitLambda == empty) {
                        submitLambda = new SubmitLambda(scope, this.isLoadingState, this.messageState, creatingFinal, onSubmit, this.usernameState, this.passwordState);
                        composer.updateRememberedValue(submitLambda);
                    }
                    AsyncHelper.button(button1Text, null, (Function0) submitLambda, composer, 0, 2);

                    String button2Text = ((Boolean) this.passwordHiddenState.getValue()).booleanValue() ? "Hide Password" : "Show Password";
                    Object togglePasswordLambda = composer.rememberedValue();
                    // The visibility handler depends only on passwordHiddenState, so it is built
                    // once and never rebuilt.
                    if (togglePasswordLambda == empty) {
                        togglePasswordLambda = new ArrangeAction(this.passwordHiddenState, (byte) 3);
                        composer.updateRememberedValue(togglePasswordLambda);
                    }
                    AsyncHelper.button(button2Text, null, (Function0) togglePasswordLambda, composer, 384, 2);

                    // Closes the button row node opened above.
                    composer.end(true);

                    Function1 onToggleAccount = this.onToggleAccount;
                    // Two separate replace-group keys keep the slots of the present and absent
                    // branches from being mixed when onToggleAccount switches between null and
                    // non-null.
                    if (onToggleAccount == null) {
                        composer.startReplaceGroup(-1674262735);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1674262734);
                        RowColumnPolicy toggleRowStyle = RowLayout.measurePolicy(new ArrangementSpacedAligned(14.0F, new DebugLog((byte) 23)), LocalKeys.ALIGNMENT, composer, 54);
                        int toggleRowHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap toggleLocalMap = composer.currentCompositionLocalMap();
                        Transform toggleRowModifier = LayoutUtils.materializeModifier(composer, palette);

                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(ComposerEventKey.NODE_FACTORY);
                        } else {
                            composer.useNode();
                        }
                        Updater.updateIfChanged(LocalKeys.STYLE, composer, toggleRowStyle);
                        Updater.updateIfChanged(LocalKeys.LOCAL_MAP, composer, toggleLocalMap);
                        Utils.applyPair(toggleRowHash, composer, LocalKeys.HASH, composer);
                        Updater.updateIfChanged(LocalKeys.MODIFIER, composer, toggleRowModifier);

                        String toggleText = creatingFinal ? "I already have an account" : "Create an account";
                        // changedInstance compares the function object, so passing a new toggle
                        // callback rebuilds the click handler. A change of mode rebuilds it as
                        // well.
                        boolean toggleClickable = (composer.changedInstance(onToggleAccount) | composer.changed(creatingFinal));
                        Object toggleClickLambda = composer.rememberedValue();
                        if (toggleClickable || toggleClickLambda == empty) {
                            toggleClickLambda = new ToggleAccountLambda(onToggleAccount, creatingFinal);
                            composer.updateRememberedValue(toggleClickLambda);
                        }
                        AsyncHelper.button(toggleText, null, (Function0) toggleClickLambda, composer, 0, 2);

                        // The phone sign-in button appears only in sign-in mode; create mode opens
                        // an empty group with its own key instead.
                        if (!creatingFinal) {
                            composer.startReplaceGroup(1464945623);
                            Function0 phoneSignInAction = this.onPhoneSignIn;
                            boolean phoneClickable = composer.changedInstance(phoneSignInAction);
                            Object phoneClickLambda = composer.rememberedValue();
                            if (phoneClickable || phoneClickLambda == empty) {
                                phoneClickLambda = new SignInAction(phoneSignInAction, (byte) 2);
                                composer.updateRememberedValue(phoneClickLambda);
                            }
                            AsyncHelper.button("Sign in with phone", null, (Function0) phoneClickLambda, composer, 6, 2);
                        } else {
                            composer.startReplaceGroup(-1831282696);
                        }
                        // Closes whichever phone-button group was opened, so both branches leave
                        // the group stack balanced.
                        composer.end(false);

                        // Closes the mode-switch row node, and then the replace group that wraps
                        // it.
                        composer.end(true);
                        composer.end(false);
                    }
                    // Closes the outer column node; every start above is matched before this
                    // point.
                    composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The composable produces no value, so Unit is returned whether or not the body ran.
        return Unit.INSTANCE;
    }
}
