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
     * "Expires Never", null without a signed-in account) shows above the screen. While the support row's
     * flag is up the support panel (supportPanel) shows over the screen; back lowers it.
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
        composer.startReplaceGroup(-1926471538);
        if (((Boolean) supportState.getValue()).booleanValue()) {
            // The support row's flag: the donation panel over the screen; back lowers the flag (the focus is still on the row).
            ce4.l(() -> {
                supportState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }, null, (kotlin.jvm.functions.Function2) (panel, flags) -> {
                supportPanel((Composer) panel);
                return kotlin.Unit.INSTANCE;
            }, composer, 0, 2);
        }
        composer.endReplaceGroup();
        composer.endReplaceGroup();
    }

    /** The donation link the support row offers (the text the first commit's QR encoder copy is fixed to). */
    static final String DONATION_LINK = "https://donate.example/abc";

    /**
     * The support panel: a card with the donation link as text and as a QR code, drawn from ZXing's
     * encoder in its minimal (compact) encoding, black modules on white with a four-module margin.
     */
    static void supportPanel(Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.Companion.getEmpty()) {
            java.util.Map<com.google.zxing.EncodeHintType, Object> hints = java.util.Collections.singletonMap(com.google.zxing.EncodeHintType.QR_COMPACT, Boolean.TRUE);
            try {
                slot = com.google.zxing.qrcode.encoder.Encoder.encode(DONATION_LINK, com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.M, hints).getMatrix();
            } catch (com.google.zxing.WriterException e) {
                throw new IllegalStateException(e);
            }
            composer.updateRememberedValue(slot);
        }
        final com.google.zxing.qrcode.encoder.ByteMatrix matrix = (com.google.zxing.qrcode.encoder.ByteMatrix) slot;
        final x41 c = x41.wrap(composer);
        Transform card = AsyncHelper.padding(Strings.background(SizeModifiers.width(d52.b, 560.0F), TextColorKt.BACKGROUND, QuantityUtils.roundedShape(20.0F)), 32.0F);
        DetailNodes.column(c, card, 14.0F, () -> {
            DetailNodes.text(c, "Support Harbor Stream", null, PackedColor.WHITE, 24, true, 1);
            DetailNodes.text(c, "Scan the code or visit", null, TextColorKt.secondaryText, 16, false, 1);
            DetailNodes.text(c, DONATION_LINK, null, PackedColor.WHITE, 18, true, 1);
            ProfileConstants.canvas(0, scope -> {
                ContentDrawer drawer = (ContentDrawer) scope;
                float side = Float.intBitsToFloat((int) (drawer.getSize() >> 32));
                float cell = (float) Math.floor(side / (matrix.getWidth() + 8));
                android.graphics.Paint paint = new android.graphics.Paint();
                paint.setColor(android.graphics.Color.WHITE);
                drawer.getCanvas().drawRect(0.0F, 0.0F, side, side, paint);
                paint.setColor(android.graphics.Color.BLACK);
                for (int y = 0; y < matrix.getHeight(); y++) {
                    for (int x = 0; x < matrix.getWidth(); x++) {
                        if (matrix.get(x, y) == 1) {
                            drawer.getCanvas().drawRect((x + 4) * cell, (y + 4) * cell, (x + 5) * cell, (y + 5) * cell, paint);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }, composer, BoxKt.size(d52.b, 240.0F));
        });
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
