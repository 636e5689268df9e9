/*
 * Composes the app-update dialog from UpdateManager's current state. Kind 1, set by the
 * one-argument constructor, draws the dialog inline, and every other kind forwards to
 * Geometry.updateScreen. The inline path emits a column holding a title, a version line, optional
 * release notes, a state-specific detail line, and then a row of buttons. Button actions are
 * remembered UpdateActionHandler or DismissReference objects, rebuilt when the manager or state
 * changes. One remembered FocusRequester is attached to exactly one button: the primary action if
 * the state offers one, otherwise the dismiss button.
 */
package unnamed;

import android.os.Build;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import unnamed.UpdateState.Available;
import unnamed.UpdateState.Downloaded;
import unnamed.UpdateState.Downloading;
import unnamed.UpdateState.Error;
import unnamed.UpdateState.Installed;
import unnamed.UpdateState.Installing;
import unnamed.UpdateState.UpToDate;

public final class UpdateScreenContent implements Function2 {
    /**
     * Selects the branch in invoke; only the value 1 draws the dialog itself.
     */
    public final byte kind;
    public final UpdateManager viewModel;

    /**
     * Fixes kind to 1, the inline-drawing branch.
     */
    public UpdateScreenContent(UpdateManager updateManager) {
        this.kind = 1;
        this.viewModel = updateManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        UpdateManager updateManager = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Ignores obj2 and forwards with a fixed changed-flag value.
                    Geometry.updateScreen(updateManager, composer, ComposerUtils.updateChangedFlags(9));
                    return unit;
                }
            case 1:
                {
                    UiComposer composer = UiComposer.wrap((Composer) obj);
                    int changed = (Integer) obj2;
                    // When shouldExecute returns false, skipToGroupEnd keeps the previous output
                    // and none of the groups below are visited.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Object remembered = composer.rememberedValue();
                        Object empty = ComposerDefaults.EMPTY;
                        // The slot holds the EMPTY sentinel on first composition, and then a
                        // handle is obtained from Utils.createFocusHandle.
                        FocusRequester focusHandle = (FocusRequester) (remembered == empty ? Utils.createFocusHandle(composer) : remembered);
                        UpdateManager manager = this.viewModel;
                        UpdateState state = manager.getState();
                        // Keying on the state's class, not the state object, means a new
                        // Installing with different progress leaves the effect running.
                        Object stateClass = Reflection.getOrCreateKotlinClass(state.getClass());
                        Object effect = composer.rememberedValue();
                        // The effect block is built once with the focus handle and is not rebuilt
                        // on later compositions.
                        if (effect == empty) {
                            effect = new CoroutineBlock(focusHandle, null, (byte) 20);
                            composer.updateRememberedValue(effect);
                        }
                        // restarts whenever the kind of update state changes
                        Strings.launchedEffect((Function2) effect, composer, stateClass);
                        Transform transform = EmptyTransform.INSTANCE;
                        // The dialog is 560 wide with radius-20 corners. The outline below uses a
                        // 1.0 stroke at 12% white with radius 24, then 32 of padding inside.
                        Transform background = Strings.background(DpKt.width(transform, 560.0f), TextColorKt.DIALOG_BACKGROUND, Shapes.rounded(20.0f));
                        long white = PackedColor.WHITE;
                        Transform padded = AsyncHelper.padding(ComposeHelpers.withClipOffset(background, 1.0f, PackedColor.withAlpha(0.12f, white), Shapes.rounded(24.0f)), 32.0f);
                        // Column children are spaced 14 apart.
                        RowColumnPolicy columnStyle = StyleCache.rememberStyle(new ArrangementSpacedAligned(14.0f, new DebugLog((byte) 23)), LocalKeys.COLUMN_ALIGN, composer, 6);
                        // The key hash, local map and materialized modifier are captured before
                        // startReusableNode. The node is then created on first insertion or reused
                        // afterwards, and policy, locals, key hash and modifier are applied in
                        // that order.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeState localMap = composer.currentLocalMap();
                        Transform materialized = BoxKt.materialize(composer, padded);
                        composer.startReusableNode();
                        boolean inserting = composer.inserting;
                        Function0 nodeFactory = ComposerEventKey.NODE_FACTORY;
                        if (inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = LocalKeys.SET_MEASURE_POLICY;
                        MixedUtils.updateIfChanged(setMeasurePolicy, composer, columnStyle);
                        Function2 setLocalMap = LocalKeys.SET_LOCAL_MAP;
                        MixedUtils.updateIfChanged(setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = LocalKeys.SET_KEY_HASH;
                        MixedUtils.updateIfChanged(setKeyHash, composer, keyHashValue);
                        MixedUtils.emitFlag(composer);
                        Function2 setModifier = LocalKeys.SET_MODIFIER;
                        MixedUtils.updateIfChanged(setModifier, composer, materialized);
                        // Available chooses between two titles by sameVersion, and Downloading
                        // keeps the initial text. Every other state goes through the chained
                        // conditional, and any state it does not list ends at the checking text.
                        boolean available = state instanceof Available;
                        String str = "Update available";
                        if (available) {
                            if (((Available) state).info.sameVersion) {
                                str = "Make it smoother";
                            }
                        } else if (!(state instanceof Downloading)) {
                            str = state instanceof Installing ? ((Installing) state).info.sameVersion ? "Downloading…" : "Downloading update…" : state instanceof Downloaded ? ((Downloaded) state).info.sameVersion ? "Ready to optimize" : "Update ready" : state instanceof Installed ? "Installing…" : state instanceof Error ? "Update problem" : state.equals(UpToDate.INSTANCE) ? "You're up to date" : "Checking for updates…";
                        }
                        // Title text: white, size 26, bold.
                        ProfileConstants.text(str, null, white, MixedUtils.packIntToLong(26), FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                        // UpToDate and unlisted states yield null here, and an Error may carry
                        // null info. Either way the version line falls back to the fixed text.
                        UpdateInfo updateInfo = available ? ((Available) state).info : state instanceof Installing ? ((Installing) state).info : state instanceof Downloaded ? ((Downloaded) state).info : state instanceof Downloading ? ((Downloading) state).info : state instanceof Installed ? ((Installed) state).info : state instanceof Error ? ((Error) state).info : null;
                        // With info, the line is "Version " plus versionName plus a suffix: a note
                        // that the build is the same when sameVersion is set, otherwise the
                        // installed version.
                        String concat3 = updateInfo != null ? Utils.concat3("Version ", updateInfo.versionName, updateInfo.sameVersion ? "  ·  same version, optimized" : "  ·  you have 1.0.40 (41)") : "Version 1.0.40 (41)";
                        ProfileConstants.text(concat3, null, TextColorKt.MUTED_TEXT, MixedUtils.packIntToLong(14), FontWeight.MEDIUM, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                        // Only Available and Downloaded supply notes; every other state leaves
                        // notes null.
                        Available availableState = available ? (Available) state : null;
                        String notes;
                        if (availableState != null) {
                            notes = availableState.info.notes;
                        } else {
                            Downloaded downloaded = state instanceof Downloaded ? (Downloaded) state : null;
                            if (downloaded != null) {
                                notes = downloaded.info.notes;
                            } else {
                                notes = null;
                            }
                        }
                        // Null or blank notes still open and close an empty group, so the slot
                        // layout stays the same whichever branch runs.
                        if (notes != null && !StringUtils.isBlank(notes)) {
                            composer.startReplaceGroup(65517170);
                            long notesColor = PackedColor.withAlpha(0.8f, white);
                            long notesSize = MixedUtils.packIntToLong(16);
                            long notesLineHeight = MixedUtils.packIntToLong(23);
                            // Notes are capped at 220 high and scroll vertically, in 80% white at
                            // size 16 with a line height of 23.
                            ProfileConstants.text(notes, BoxKt.verticalScroll(DpKt.heightRange(0.0f, 220.0f, 1), BoxKt.rememberScroll(composer), true), notesColor, notesSize, null, 0L, null, notesLineHeight, 0, false, 0, 0, null, null, composer, 3456, 6, 130032);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(65771308);
                            composer.end(false);
                        }
                        // Each state gets its own replace group key, so composed content from one
                        // state is not reused for another.
                        boolean installing = state instanceof Installing;
                        if (installing) {
                            composer.startReplaceGroup(-1106254255);
                            // The progress bar is driven by the Installing state's progress value.
                            Geometry.downloadProgress(((Installing) state).progress, composer, 0);
                            composer.end(false);
                        } else if (state instanceof Installed) {
                            composer.startReplaceGroup(-1106251464);
                            ProfileConstants.text("Android may ask you to confirm. The app restarts when it's done.", null, PackedColor.withAlpha(0.7f, white), MixedUtils.packIntToLong(15), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                            composer.end(false);
                        } else if (state instanceof Downloaded) {
                            composer.startReplaceGroup(-1106245653);
                            ProfileConstants.text("Already downloaded, so it only takes a few seconds.", null, PackedColor.withAlpha(0.7f, white), MixedUtils.packIntToLong(15), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                            composer.end(false);
                        } else if (state instanceof Downloading) {
                            composer.startReplaceGroup(-1106239469);
                            // The device manufacturer is compared with a fixed name to choose
                            // between a longer instruction that includes a settings path and a
                            // shorter one.
                            ProfileConstants.text(TextCompare.matches(Build.MANUFACTURER, "Amazon") ? "First time only: choose Allow Installs and turn on Northwind Player. If no switch appears, open Settings → My Fire TV → Developer options → Install unknown apps → Northwind Player, press Back, then choose Update Now." : "First time only: choose Allow installs, turn on the switch next to Northwind Player, press Back, then choose Update now.", null, PackedColor.withAlpha(0.8f, white), MixedUtils.packIntToLong(15), null, 0L, null, MixedUtils.packIntToLong(21), 0, false, 0, 0, null, null, composer, 3456, 6, 130034);
                            composer.end(false);
                        } else if (state instanceof Error) {
                            composer.startReplaceGroup(-1106219926);
                            // The Error state's message is shown in its own fixed color at size
                            // 15.
                            ProfileConstants.text(((Error) state).message, null, BoxKt.color(4294928737L), MixedUtils.packIntToLong(15), null, 0L, null, MixedUtils.packIntToLong(21), 0, false, 0, 0, null, null, composer, 3456, 6, 130034);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1106216518);
                            composer.end(false);
                        }
                        // Buttons are laid out in a row, 12 apart.
                        ArrangementSpacedAligned rowArrangement = new ArrangementSpacedAligned(12.0f, new DebugLog((byte) 23));
                        Transform rowPadding = AsyncHelper.paddingEdges(transform, 0.0f, 6.0f, 0.0f, 0.0f, 13);
                        // Starts as the empty transform and gains the focus handle only if the
                        // check further down chooses the dismiss button.
                        Transform dismissModifier = transform;
                        // Follows the same create-or-reuse and setter order as the column, with
                        // the key hash applied through Utils.applyPair.
                        RowColumnPolicy rowStyle = w43.a(rowArrangement, LocalKeys.ROW_ALIGN, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeState rowLocalMap = composer.currentLocalMap();
                        Transform rowMaterialized = BoxKt.materialize(composer, rowPadding);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        MixedUtils.updateIfChanged(setMeasurePolicy, composer, rowStyle);
                        MixedUtils.updateIfChanged(setLocalMap, composer, rowLocalMap);
                        Utils.applyPair(rowKeyHash, composer, setKeyHash, composer);
                        MixedUtils.updateIfChanged(setModifier, composer, rowMaterialized);
                        int dismissFocus;
                        // The handler kind passed to UpdateActionHandler (0 to 4) selects which
                        // manager action it runs. It is remembered and rebuilt whenever the
                        // manager or state changes, so a click acts on the state that was drawn.
                        if (available) {
                            composer.startReplaceGroup(915621011);
                            String str4 = ((Available) state).info.sameVersion ? "Optimize Now" : "Update Now";
                            Transform focused = AsyncHelper.focusHandle(dismissModifier, focusHandle);
                            // The non-short-circuit | makes both changed calls run every time, so
                            // the composer reads the same number of slots on each pass.
                            boolean h = composer.changed(manager) | composer.changed(state);
                            Object handler = composer.rememberedValue();
                            if (h || handler == empty) {
                                handler = new UpdateActionHandler(manager, state, (byte) 0);
                                composer.updateRememberedValue(handler);
                            }
                            MediaCardDrawing.drawCardButton(384, 8, (Function0) handler, composer, focused, str4, true, false);
                            composer.end(false);
                            dismissFocus = 0;
                        } else if (state instanceof Downloaded) {
                            composer.startReplaceGroup(915628669);
                            Transform focused = AsyncHelper.focusHandle(dismissModifier, focusHandle);
                            boolean h2 = composer.changed(manager) | composer.changed(state);
                            Object handler = composer.rememberedValue();
                            if (h2 || handler == empty) {
                                handler = new UpdateActionHandler(manager, state, (byte) 1);
                                composer.updateRememberedValue(handler);
                            }
                            MediaCardDrawing.drawCardButton(390, 8, (Function0) handler, composer, focused, "Install Now", true, false);
                            dismissFocus = 0;
                            composer.end(false);
                        } else if (state instanceof Downloading) {
                            composer.startReplaceGroup(-1680105941);
                            Transform focused = AsyncHelper.focusHandle(dismissModifier, focusHandle);
                            boolean h3 = composer.changed(manager) | composer.changed(state);
                            Object handler = composer.rememberedValue();
                            if (h3 || handler == empty) {
                                handler = new UpdateActionHandler(manager, state, (byte) 2);
                                composer.updateRememberedValue(handler);
                            }
                            MediaCardDrawing.drawCardButton(390, 8, (Function0) handler, composer, focused, "Allow Installs", true, false);
                            // Downloading shows two buttons. The focused "Allow Installs" comes
                            // first, then "Update Now" without the focus handle, under its own
                            // remembered handler.
                            boolean h4 = composer.changed(manager) | composer.changed(state);
                            Object updateHandler = composer.rememberedValue();
                            if (h4 || updateHandler == empty) {
                                updateHandler = new UpdateActionHandler(manager, state, (byte) 3);
                                composer.updateRememberedValue(updateHandler);
                            }
                            MediaCardDrawing.drawCardButton(6, 14, (Function0) updateHandler, composer, null, "Update Now", false, false);
                            dismissFocus = 0;
                            composer.end(false);
                        } else if (state instanceof Error) {
                            composer.startReplaceGroup(915644461);
                            // Try Again appears only when the error carries info. Otherwise an
                            // empty inner group is emitted, and the outer Error group is closed
                            // after either branch.
                            if (((Error) state).info != null) {
                                composer.startReplaceGroup(-1679766832);
                                Transform focused = AsyncHelper.focusHandle(dismissModifier, focusHandle);
                                boolean h5 = composer.changed(manager) | composer.changed(state);
                                Object handler = composer.rememberedValue();
                                if (h5 || handler == empty) {
                                    handler = new UpdateActionHandler(manager, state, (byte) 4);
                                    composer.updateRememberedValue(handler);
                                }
                                MediaCardDrawing.drawCardButton(390, 8, (Function0) handler, composer, focused, "Try Again", true, false);
                                dismissFocus = 0;
                                composer.end(false);
                            } else {
                                dismissFocus = 0;
                                composer.startReplaceGroup(-1679613072);
                                composer.end(false);
                            }
                            composer.end(false);
                        } else {
                            dismissFocus = 0;
                            composer.startReplaceGroup(915651190);
                            composer.end(false);
                        }
                        // Set to 1 for Installing or Installed, which relabels the dismiss button
                        // "Hide".
                        int hideLabel = !installing && !(state instanceof Installed) ? 0 : 1;
                        // the dismiss button takes focus when no primary button was shown
                        int focusDismissButton = !available && !(state instanceof Downloading) && !(state instanceof Downloaded)
                                && (!(state instanceof Error) || ((Error) state).info == null) ? 1 : dismissFocus;
                        // Example: Downloaded gives "Later", Error gives "Close", and Installed
                        // gives "Hide".
                        String str3 = hideLabel != 0 ? "Hide" : !available && !(state instanceof Downloaded) ? "Close" : "Later";
                        // For each state, exactly one button receives focusHandle. The dismiss
                        // button gets it only in the states where no primary button was drawn.
                        if (focusDismissButton != 0) {
                            dismissModifier = AsyncHelper.focusHandle(dismissModifier, focusHandle);
                        }
                        // The dismiss callable is bound to manager.dismiss() and rebuilt only when
                        // the manager instance changes.
                        boolean managerChanged = composer.changed(manager);
                        Object dismissAction = composer.rememberedValue();
                        if (managerChanged || dismissAction == empty) {
                            DismissReference dismissReference = new DismissReference(0, manager, UpdateManager.class, "dismiss", "dismiss()V", 0, (byte) 8);
                            composer.updateRememberedValue(dismissReference);
                            dismissAction = dismissReference;
                        }
                        MediaCardDrawing.drawCardButton(0, 12, (Function0) (CallableReference) dismissAction, composer, dismissModifier, str3, false, false);
                        // These two ends close the row node and then the column node, matching the
                        // two startReusableNode calls.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Same delegation as kind 0.
                    Composer composer = (Composer) obj;
                    Geometry.updateScreen(updateManager, composer, ComposerUtils.updateChangedFlags(9));
                    return unit;
                }
        }
    }

    /**
     * Lets callers choose any kind; any value other than 1 delegates to Geometry.updateScreen.
     */
    public UpdateScreenContent(UpdateManager updateManager, int i, byte b) {
        this.kind = b;
        this.viewModel = updateManager;
    }
}
