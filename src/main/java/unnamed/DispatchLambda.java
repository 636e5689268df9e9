/*
 * Packs many unrelated Compose content bodies into one Function2, so that a single class can stand
 * in for each of them. Each instance is fixed to one case at construction, and invoke(composer,
 * changedFlags) runs that case's body with the three captured values. Gated cases first ask the
 * composer whether to execute, then emit lazy grids, columns, rows or a hand-built layout node, or
 * skip to the group end. Forwarding cases call another composable straight away with fixed flags,
 * and case 18 throws. Most gated cases keep their item-building or click lambda in the composer's
 * remembered slot and rebuild it only when its keyed inputs change, so recomposition reuses the
 * same lambda object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

// Composable lambda whose body is selected by switchId; the three captured values are cast per case.
public final class DispatchLambda implements Function2 {
    /**
     * Chooses the branch of invoke. Values 0 through 23 each have their own case, and 18 of them
     * throws. Any other value runs the default branch. The field is final, so one object always
     * runs the same body.
     */
    public final byte switchId;
    /**
     * The three captured values are untyped and each case casts them to the types it needs. An
     * instance built with values that do not fit its switchId fails with ClassCastException on its
     * first invoke.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * This is the only constructor that sets switchId itself. It selects case 19, whose branch
     * reads secondArg as a String, firstArg as a List and thirdArg as a HomeLibrary, matching
     * these parameter types.
     */
    public DispatchLambda(String secondArg, List firstArg, HomeLibrary thirdArg) {
        this.switchId = 19;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Swaps the last two values: the second parameter is stored in thirdArg and the third in
     * secondArg. So new DispatchLambda(x, y, z, id, flag) later reads z as secondArg and y as
     * thirdArg.
     */
    public DispatchLambda(Object firstArg, Object secondArg, Object thirdArg, byte switchId, boolean legacySwap) {
        this.switchId = switchId;
        this.firstArg = firstArg;
        this.thirdArg = secondArg;
        this.secondArg = thirdArg;
    }

    /**
     * Stores the three values in parameter order, the same as the four-parameter constructor
     * below.
     */
    public DispatchLambda(Object firstArg, Object secondArg, Object thirdArg, int arity, byte switchId) {
        this.switchId = switchId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Makes the same swap as the constructor with legacySwap above: secondArg receives the third
     * value and thirdArg the second.
     */
    public DispatchLambda(Object firstArg, Object secondArg, Object thirdArg, int arity, byte switchId, boolean legacySwap) {
        this.switchId = switchId;
        this.firstArg = firstArg;
        this.thirdArg = secondArg;
        this.secondArg = thirdArg;
    }

    /**
     * Plain constructor: the values land in firstArg, secondArg and thirdArg in the order given,
     * and switchId picks the case.
     */
    public DispatchLambda(Object firstArg, Object secondArg, Object thirdArg, byte switchId) {
        this.switchId = switchId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Compose calls this with a Composer as a and the changed-flags Integer as b. Every branch
     * that returns gives Unit.INSTANCE. Forwarding cases never read b, while gated cases unbox it,
     * so b must be a non-null Integer for them.
     */
    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.switchId) {
            case 0: {
                List mediaOptions = (List) this.firstArg;
                Function1 callback = (Function1) this.secondArg;
                Icon icon = (Icon) this.thirdArg;
                Composer composer = (Composer) a;
                int intValue = ((Integer) b).intValue();
                // This is the gate shared by every gated case. Its first argument is false only
                // when the low two bits of b equal 2, and bit 0 is passed alongside. For b = 2, 2
                // & 3 = 2 gives false and 2 & 1 = 0, so the composer may skip; for b = 3 the first
                // argument is true. When the composer declines, skipToGroupEnd below keeps what
                // the previous pass emitted.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MinimumSize minSize = new MinimumSize(124.0f);
                    PaddingValues paddingValues = new PaddingValues(48.0f, 20.0f, 48.0f, 120.0f);
                    ArrangementSpacedAligned horizontalArrangement = new ArrangementSpacedAligned(16.0f, new DebugLog((byte) 23));
                    ArrangementSpacedAligned verticalArrangement = new ArrangementSpacedAligned(22.0f, new DebugLog((byte) 23));
                    Transform fillSize = DpKt.fillSize;
                    // The bitwise | rather than || makes both changed calls run on every pass.
                    // Each call records its value in the composer's slot table, so skipping one
                    // would misalign the slots read on later passes.
                    boolean changed = composer.changed(mediaOptions) | composer.changed(callback);
                    Object rememberedValue = composer.rememberedValue();
                    // The remembered slot holds Empty only on first composition, so the
                    // LambdaAction is built then and again whenever the list or the callback
                    // changed. The icon is captured but is not a key, so a new icon alone keeps
                    // the old action.
                    if (changed || rememberedValue == ComposerConstants.Empty) {
                        rememberedValue = new LambdaAction(mediaOptions, icon, callback, (byte) 10);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The remembered action becomes the grid's content argument, so the grid
                    // receives the same object across passes while its keys are unchanged.
                    ProfileRowComposable.lazyGrid(minSize, fillSize, null, paddingValues, verticalArrangement, horizontalArrangement, null, false, null, (Function1) rememberedValue, composer, 1769520, 916);
                    Unit unit = Unit.INSTANCE;
                    return unit;
                }
                // Skips past this group, so the output of the previous pass stays in place without
                // the body re-running.
                composer.skipToGroupEnd();
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            }
            // Builds the same grid as case 0, but with 18 instead of 20 as the second padding
            // value, a HomeLibrary in place of the icon, and a different LambdaAction kind.
            case 1: {
                List mediaOptions2 = (List) this.firstArg;
                HomeLibrary library = (HomeLibrary) this.thirdArg;
                Function1 callback2 = (Function1) this.secondArg;
                Composer composer2 = (Composer) a;
                int intValue2 = ((Integer) b).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    MinimumSize minSize = new MinimumSize(124.0f);
                    PaddingValues paddingValues2 = new PaddingValues(48.0f, 18.0f, 48.0f, 120.0f);
                    ArrangementSpacedAligned horizontalArrangement2 = new ArrangementSpacedAligned(16.0f, new DebugLog((byte) 23));
                    ArrangementSpacedAligned verticalArrangement2 = new ArrangementSpacedAligned(22.0f, new DebugLog((byte) 23));
                    Transform fillSize = DpKt.fillSize;
                    // Three keys this time: a change to the list, the library or the callback
                    // rebuilds the action.
                    boolean changed2 = composer2.changed(mediaOptions2) | composer2.changed(library) | composer2.changed(callback2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == ComposerConstants.Empty) {
                        rememberedValue2 = new LambdaAction(mediaOptions2, library, callback2, (byte) 16);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    ProfileRowComposable.lazyGrid(minSize, fillSize, null, paddingValues2, verticalArrangement2, horizontalArrangement2, null, false, null, (Function1) rememberedValue2, composer2, 1769520, 916);
                    Unit unit3 = Unit.INSTANCE;
                    return unit3;
                }
                composer2.skipToGroupEnd();
                Unit unit4 = Unit.INSTANCE;
                return unit4;
            }
            // Emits one layout node by hand. It builds the node's modifier, measure policy and
            // locals, starts or reuses the node, applies those properties, and calls content
            // inside it before closing the node.
            case 2: {
                Transform modifier = (Transform) this.firstArg;
                MutableState mutableState = (MutableState) this.secondArg;
                ComposableLambda content = (ComposableLambda) this.thirdArg;
                Composer composer3 = (Composer) a;
                int intValue3 = ((Integer) b).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    Object rememberedValue3 = composer3.rememberedValue();
                    // Without changed keys, the StateLambda is created once for this slot and
                    // keeps the mutableState seen on first composition.
                    if (rememberedValue3 == ComposerConstants.Empty) {
                        rememberedValue3 = new StateLambda(mutableState, (byte) 1);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    Transform actionModifier = ProfileConstants.withAction(modifier, (Function1) rememberedValue3);
                    MeasurePolicy2 measurePolicy = ContentScaleKt.measurePolicy(LocalKeys.boxAlignment, true);
                    // The compound key hash is folded from a long to an int so that
                    // setCompositionKey can store it on the node.
                    int hashCode = Long.hashCode(composer3.getCompoundKeyHash());
                    CompositionLocalMap localMapProvider = composer3.getCurrentCompositionLocalMap();
                    Transform materialize = BoxKt.materialize(composer3, actionModifier);
                    NodeTracer.tracer.getClass();
                    // startNode must come first. A node is created from the factory only while the
                    // composer is inserting new content; on later passes useNode reattaches the
                    // existing one.
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(ComposerEventKey.nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    // Applies the measure policy, locals and key hash, flushes the pending
                    // updates, and only then sets the materialized modifier. Case 6 keeps exactly
                    // this order.
                    MixedUtils.updateIfChanged(LocalKeys.setMeasurePolicy, composer3, measurePolicy);
                    MixedUtils.updateIfChanged(LocalKeys.setLocalMap, composer3, localMapProvider);
                    MixedUtils.updateIfChanged(LocalKeys.setCompositionKey, composer3, Integer.valueOf(hashCode));
                    MixedUtils.flushPendingUpdates(composer3);
                    MixedUtils.updateIfChanged(LocalKeys.setModifier, composer3, materialize);
                    // content runs between startNode and endNode, so whatever it emits becomes
                    // children of this node.
                    content.invoke(composer3, 0);
                    composer3.endNode();
                    Unit unit5 = Unit.INSTANCE;
                    return unit5;
                }
                composer3.skipToGroupEnd();
                Unit unit6 = Unit.INSTANCE;
                return unit6;
            }
            // Forwarding case: b is not read and no gate is checked, so the call goes straight to
            // summaryCard with flags from ComposerUtils.changedFlags(1). Cases 4, 7, 9, 10, 12 to
            // 17 and 22 have the same shape with their own values.
            case 3: {
                ProfileSummary profileSummary = (ProfileSummary) this.firstArg;
                SourcePolicy sourcePolicy = (SourcePolicy) this.secondArg;
                ComposableLambda actions = (ComposableLambda) this.thirdArg;
                Composer composer4 = (Composer) a;
                ProfileSummaryComposables.summaryCard(profileSummary, sourcePolicy, actions, composer4, ComposerUtils.changedFlags(1));
                Unit unit7 = Unit.INSTANCE;
                return unit7;
            }
            case 4: {
                Transform modifier = (Transform) this.firstArg;
                SelectionController selectionController = (SelectionController) this.secondArg;
                ComposableLambda label = (ComposableLambda) this.thirdArg;
                Composer composer5 = (Composer) a;
                CollectionUtils.selectionRow(modifier, selectionController, label, composer5, ComposerUtils.changedFlags(385));
                Unit unit8 = Unit.INSTANCE;
                return unit8;
            }
            // Builds a lazy column whose modifier comes from MediaCardDrawing. The modifier is
            // computed with the composer on each executed pass rather than remembered here.
            case 5: {
                SourceContext colors = (SourceContext) this.firstArg;
                Icon icon2 = (Icon) this.thirdArg;
                MediaDetails mediaDetails = (MediaDetails) this.secondArg;
                Composer composer6 = (Composer) a;
                int intValue6 = ((Integer) b).intValue();
                if (composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    Transform movieModifier = MediaCardDrawing.applyGradientModifierDefault(MediaCardDrawing.platformModifier(composer6), colors, icon2, composer6, 384);
                    PaddingValues paddingValues3 = new PaddingValues(56.0f, 12.0f, 56.0f, 12.0f);
                    ArrangementSpacedAligned verticalArrangement3 = new ArrangementSpacedAligned(18.0f, new DebugLog((byte) 23));
                    // Only mediaDetails is a key. The DetailsAction also captures icon2, but a
                    // change to icon2 alone never rebuilds it.
                    boolean changedValue = composer6.changed(mediaDetails);
                    Object rememberedValue4 = composer6.rememberedValue();
                    if (changedValue || rememberedValue4 == ComposerConstants.Empty) {
                        rememberedValue4 = new DetailsAction(mediaDetails, icon2, (byte) 15);
                        composer6.updateRememberedValue(rememberedValue4);
                    }
                    PlayerUtils.lazyColumn(movieModifier, colors, paddingValues3, verticalArrangement3, null, null, false, null, (Function1) rememberedValue4, composer6, 24960, 488);
                    Unit unit9 = Unit.INSTANCE;
                    return unit9;
                }
                composer6.skipToGroupEnd();
                Unit unit10 = Unit.INSTANCE;
                return unit10;
            }
            // Emits a node whose children are a text composable showing str and a key button
            // labelled OK. The node's modifier starts from ColorPalette.base and passes through
            // width, background and padding helpers.
            case 6: {
                String str = (String) this.firstArg;
                Icon icon3 = (Icon) this.thirdArg;
                Function0 source = (Function0) this.secondArg;
                Composer composer7 = (Composer) a;
                int intValue7 = ((Integer) b).intValue();
                if (composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    Transform colorPalette = ColorPalette.base;
                    Transform formPadding = AsyncHelper.padded(Strings.withBackground(DpKt.width(colorPalette, 520.0f), TextColorKt.surfaceColor, ColorStateFactory.rounded(20.0f)), 28.0f);
                    // StyleCache remembers the row policy built with spacing 16, and that policy
                    // serves as this node's measure policy.
                    RowColumnPolicy bindTextOrIcon = StyleCache.rememberStyle(new ArrangementSpacedAligned(16.0f, new DebugLog((byte) 23)), LocalKeys.textStyle, composer7, 6);
                    int hashCode2 = Long.hashCode(composer7.getCompoundKeyHash());
                    CompositionLocalMap localMapProvider2 = composer7.getCurrentCompositionLocalMap();
                    Transform materialize2 = BoxKt.materialize(composer7, formPadding);
                    NodeTracer.tracer.getClass();
                    // Follows the same node protocol as case 2: start, create when inserting or
                    // else reuse, apply properties, emit children, end.
                    composer7.startNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(ComposerEventKey.nodeFactory);
                    } else {
                        composer7.useNode();
                    }
                    MixedUtils.updateIfChanged(LocalKeys.setMeasurePolicy, composer7, bindTextOrIcon);
                    MixedUtils.updateIfChanged(LocalKeys.setLocalMap, composer7, localMapProvider2);
                    MixedUtils.updateIfChanged(LocalKeys.setCompositionKey, composer7, Integer.valueOf(hashCode2));
                    MixedUtils.flushPendingUpdates(composer7);
                    MixedUtils.updateIfChanged(LocalKeys.setModifier, composer7, materialize2);
                    ProfileConstants.text(str, null, PackedColor.WHITE, MixedUtils.packIntToLong(18), null, 0L, null, MixedUtils.packIntToLong(25), 0, false, 0, 0, null, null, composer7, 3456, 6, 130034);
                    // colorPalette is reused as the starting modifier for the button, wrapped with
                    // icon3.
                    Transform trailingModifier = AsyncHelper.wrap(colorPalette, icon3);
                    boolean changedValue2 = composer7.changed(source);
                    Object rememberedValue5 = composer7.rememberedValue();
                    // The SignInAction wraps source and is rebuilt only when source changes, so
                    // the button keeps one click handler across passes.
                    if (changedValue2 || rememberedValue5 == ComposerConstants.Empty) {
                        rememberedValue5 = new SignInAction(source, (byte) 4);
                        composer7.updateRememberedValue(rememberedValue5);
                    }
                    // The button is emitted before endNode, so it becomes a child of the same node
                    // as the text.
                    SearchComponentsKt.drawKeyButton(390, 8, (Function0) rememberedValue5, composer7, trailingModifier, "OK", true, false);
                    composer7.endNode();
                    Unit unit11 = Unit.INSTANCE;
                    return unit11;
                }
                composer7.skipToGroupEnd();
                Unit unit12 = Unit.INSTANCE;
                return unit12;
            }
            case 7: {
                CastMember cast = (CastMember) this.firstArg;
                Transform modifier = (Transform) this.secondArg;
                Function0 onClick = (Function0) this.thirdArg;
                Composer composer = (Composer) a;
                MovieDetailComposables.castItem(cast, modifier, onClick, composer, ComposerUtils.changedFlags(1));
                Unit unit13 = Unit.INSTANCE;
                return unit13;
            }
            // Builds a lazy column over mediaOptions3. The action captures the list, icon4 and
            // mutableState2, but the list is its only key.
            case 8: {
                List mediaOptions3 = (List) this.firstArg;
                Icon icon4 = (Icon) this.thirdArg;
                MutableState mutableState2 = (MutableState) this.secondArg;
                Composer composer8 = (Composer) a;
                int intValue9 = ((Integer) b).intValue();
                if (composer8.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    PaddingValues paddingValues4 = new PaddingValues(56.0f, 16.0f, 56.0f, 16.0f);
                    ArrangementSpacedAligned verticalArrangement4 = new ArrangementSpacedAligned(10.0f, new DebugLog((byte) 23));
                    boolean changed3 = composer8.changed(mediaOptions3);
                    Object rememberedValue6 = composer8.rememberedValue();
                    if (changed3 || rememberedValue6 == ComposerConstants.Empty) {
                        rememberedValue6 = new LambdaAction(mediaOptions3, icon4, mutableState2, (byte) 7);
                        composer8.updateRememberedValue(rememberedValue6);
                    }
                    PlayerUtils.lazyColumn(null, null, paddingValues4, verticalArrangement4, null, null, false, null, (Function1) rememberedValue6, composer8, 24960, 491);
                    Unit unit14 = Unit.INSTANCE;
                    return unit14;
                }
                composer8.skipToGroupEnd();
                Unit unit15 = Unit.INSTANCE;
                return unit15;
            }
            // Passes x41.wrap of the composer instead of the composer itself; cases 12 and 13 do
            // the same.
            case 9: {
                Pane pane = (Pane) this.firstArg;
                Icon selectedKey = (Icon) this.thirdArg;
                androidx.compose.animation.core.Animatable scopeStack = (androidx.compose.animation.core.Animatable) this.secondArg;
                Composer composer9 = (Composer) a;
                PlayerStatsComposables.PlayerDetailsCard(pane, selectedKey, scopeStack, x41.wrap(composer9), ComposerUtils.changedFlags(561));
                Unit unit16 = Unit.INSTANCE;
                return unit16;
            }
            case 10: {
                List file = (List) this.firstArg;
                Function1 onPick = (Function1) this.secondArg;
                Function1 loader = (Function1) this.thirdArg;
                Composer composer10 = (Composer) a;
                CollectionUtils.pickerSection(file, onPick, loader, composer10, ComposerUtils.changedFlags(49));
                Unit unit17 = Unit.INSTANCE;
                return unit17;
            }
            // Builds a lazy row for file2 and movieUri. shareExecutor is captured by the action
            // but is not one of its keys.
            case 11: {
                HomeLibrary file2 = (HomeLibrary) this.firstArg;
                String movieUri = (String) this.secondArg;
                MutableState shareExecutor = (MutableState) this.thirdArg;
                Composer composer11 = (Composer) a;
                int intValue12 = ((Integer) b).intValue();
                if (composer11.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    PaddingValues paddingValues5 = AsyncHelper.padding(48.0f, 2);
                    ArrangementSpacedAligned verticalArrangement5 = new ArrangementSpacedAligned(8.0f, new DebugLog((byte) 23));
                    // The two changed calls are made in separate statements, so both always run
                    // before || combines them, keeping the slot table aligned as in case 0.
                    boolean changedValue3 = composer11.changed(file2);
                    boolean changedValue4 = composer11.changed(movieUri);
                    Object rememberedValue7 = composer11.rememberedValue();
                    if (changedValue3 || changedValue4 || rememberedValue7 == ComposerConstants.Empty) {
                        rememberedValue7 = new LambdaAction(file2, movieUri, shareExecutor, (byte) 17);
                        composer11.updateRememberedValue(rememberedValue7);
                    }
                    LazyRow.lazyRow(null, null, paddingValues5, verticalArrangement5, null, null, false, null, (Function1) rememberedValue7, composer11, 24960, 491);
                    Unit unit18 = Unit.INSTANCE;
                    return unit18;
                }
                composer11.skipToGroupEnd();
                Unit unit19 = Unit.INSTANCE;
                return unit19;
            }
            case 12: {
                String str2 = (String) this.firstArg;
                String imageSource = (String) this.secondArg;
                Transform onRetry = (Transform) this.thirdArg;
                Composer composer12 = (Composer) a;
                LibraryScreen.sectionHeader(str2, imageSource, onRetry, x41.wrap(composer12), ComposerUtils.changedFlags(7));
                Unit unit20 = Unit.INSTANCE;
                return unit20;
            }
            case 13: {
                String episodeNumber = (String) this.firstArg;
                ArrayList errorMessage = (ArrayList) this.secondArg;
                Transform onRetry2 = (Transform) this.thirdArg;
                Composer mediaId = (Composer) a;
                LibraryScreen.rankedList(episodeNumber, errorMessage, onRetry2, x41.wrap(mediaId), ComposerUtils.changedFlags(7));
                Unit unit21 = Unit.INSTANCE;
                return unit21;
            }
            case 14: {
                Episode episode = (Episode) this.firstArg;
                Float progress = (Float) this.secondArg;
                Function0 tags = (Function0) this.thirdArg;
                Composer modifier = (Composer) a;
                AppComposablesKt.episodeRow(episode, progress, tags, modifier, ComposerUtils.changedFlags(1));
                Unit unit22 = Unit.INSTANCE;
                return unit22;
            }
            // The callee takes firstArg, thirdArg and secondArg in that order.
            case 15: {
                ProfileRepository profileRepository = (ProfileRepository) this.firstArg;
                HomeCatalog shelves = (HomeCatalog) this.thirdArg;
                Function1 onShelfClick = (Function1) this.secondArg;
                Composer mediaId2 = (Composer) a;
                AppComposablesKt.profileShelves(profileRepository, shelves, onShelfClick, mediaId2, ComposerUtils.changedFlags(1));
                Unit unit23 = Unit.INSTANCE;
                return unit23;
            }
            case 16: {
                DeviceLinkAuth showStrip = (DeviceLinkAuth) this.firstArg;
                ProfileEntry profile = (ProfileEntry) this.secondArg;
                Function2 content2 = (Function2) this.thirdArg;
                Composer episode2 = (Composer) a;
                AppComposablesKt.deviceLinkStrip(showStrip, profile, content2, episode2, ComposerUtils.changedFlags(9));
                Unit unit24 = Unit.INSTANCE;
                return unit24;
            }
            case 17: {
                BaseProvider version = (BaseProvider) this.firstArg;
                Transform episodeNumber2 = (Transform) this.thirdArg;
                Function1 onRetry3 = (Function1) this.secondArg;
                Composer currentPosition = (Composer) a;
                ContentUtils.renderContent(version, episodeNumber2, onRetry3, currentPosition, ComposerUtils.changedFlags(3121));
                Unit unit25 = Unit.INSTANCE;
                return unit25;
            }
            // Case 18 has no body and throws UnsupportedOperationException on every invoke.
            case 18: {
                throw new UnsupportedOperationException();
            }
            // This branch is the one the three-argument constructor selects. It reads each field
            // with the type that constructor's signature enforces.
            case 19: {
                String episodeNumber3 = (String) this.secondArg;
                List mediaOptions4 = (List) this.firstArg;
                HomeLibrary description = (HomeLibrary) this.thirdArg;
                Composer mediaId3 = (Composer) a;
                int intValue19 = ((Integer) b).intValue();
                if (mediaId3.shouldExecute((intValue19 & 3) != 2, intValue19 & 1)) {
                    PaddingValues paddingValues6 = AsyncHelper.paddingOf(0.0f, 48.0f, 0.0f, 11);
                    ArrangementSpacedAligned verticalArrangement6 = new ArrangementSpacedAligned(8.0f, new DebugLog((byte) 23));
                    BiasAlignment.Horizontal horizontalAlignment = LocalKeys.alignment;
                    // All three captured values are keys, so a change to any of them rebuilds the
                    // LambdaAction.
                    boolean changedValue5 = mediaId3.changed(episodeNumber3) | mediaId3.changed(mediaOptions4) | mediaId3.changed(description);
                    Object rememberedValue8 = mediaId3.rememberedValue();
                    if (changedValue5 || rememberedValue8 == ComposerConstants.Empty) {
                        rememberedValue8 = new LambdaAction(episodeNumber3, mediaOptions4, description, (byte) 24);
                        mediaId3.updateRememberedValue(rememberedValue8);
                    }
                    LazyRow.lazyRow(null, null, paddingValues6, verticalArrangement6, horizontalAlignment, null, false, null, (Function1) rememberedValue8, mediaId3, 221568, 459);
                    Unit unit26 = Unit.INSTANCE;
                    return unit26;
                }
                mediaId3.skipToGroupEnd();
                Unit unit27 = Unit.INSTANCE;
                return unit27;
            }
            // Three MutableState holders feed a lazy row with the same padding and alignment as
            // case 19.
            case 20: {
                MutableState modalOptions = (MutableState) this.firstArg;
                MutableState version2 = (MutableState) this.secondArg;
                MutableState subtitle = (MutableState) this.thirdArg;
                Composer composer13 = (Composer) a;
                int intValue20 = ((Integer) b).intValue();
                if (composer13.shouldExecute((intValue20 & 3) != 2, intValue20 & 1)) {
                    PaddingValues paddingValues7 = AsyncHelper.paddingOf(0.0f, 48.0f, 0.0f, 11);
                    ArrangementSpacedAligned verticalArrangement7 = new ArrangementSpacedAligned(8.0f, new DebugLog((byte) 23));
                    BiasAlignment.Horizontal horizontalAlignment2 = LocalKeys.alignment;
                    // The holders are captured only when the slot is Empty and are never checked
                    // for changes. The action therefore keeps the first set of holders for the
                    // life of this slot.
                    Object rememberedValue9 = composer13.rememberedValue();
                    if (rememberedValue9 == ComposerConstants.Empty) {
                        rememberedValue9 = new LambdaAction(modalOptions, version2, subtitle, (byte) 25);
                        composer13.updateRememberedValue(rememberedValue9);
                    }
                    LazyRow.lazyRow(null, null, paddingValues7, verticalArrangement7, horizontalAlignment2, null, false, null, (Function1) rememberedValue9, composer13, 805527936, 459);
                    Unit unit28 = Unit.INSTANCE;
                    return unit28;
                }
                composer13.skipToGroupEnd();
                Unit unit29 = Unit.INSTANCE;
                return unit29;
            }
            // Builds a lazy column on MediaCardDrawing.platformModifier, with all three captured
            // values as keys of its LambdaAction.
            case 21: {
                MediaRow mediaRow = (MediaRow) this.firstArg;
                HomeLibrary file3 = (HomeLibrary) this.thirdArg;
                Function1 profileId = (Function1) this.secondArg;
                Composer composer14 = (Composer) a;
                int intValue21 = ((Integer) b).intValue();
                if (composer14.shouldExecute((intValue21 & 3) != 2, intValue21 & 1)) {
                    Transform movieModifier2 = MediaCardDrawing.platformModifier(composer14);
                    PaddingValues paddingValues8 = AsyncHelper.padding(0.0f, 1);
                    ArrangementSpacedAligned verticalArrangement8 = new ArrangementSpacedAligned(14.0f, new DebugLog((byte) 23));
                    boolean changedValue6 = composer14.changed(mediaRow) | composer14.changed(file3) | composer14.changed(profileId);
                    Object rememberedValue10 = composer14.rememberedValue();
                    if (changedValue6 || rememberedValue10 == ComposerConstants.Empty) {
                        rememberedValue10 = new LambdaAction(mediaRow, file3, profileId, (byte) 26);
                        composer14.updateRememberedValue(rememberedValue10);
                    }
                    PlayerUtils.lazyColumn(movieModifier2, null, paddingValues8, verticalArrangement8, null, null, false, null, (Function1) rememberedValue10, composer14, 24960, 490);
                    Unit unit30 = Unit.INSTANCE;
                    return unit30;
                }
                composer14.skipToGroupEnd();
                Unit unit31 = Unit.INSTANCE;
                return unit31;
            }
            case 22: {
                MediaItem mediaItem = (MediaItem) this.firstArg;
                Icon movie = (Icon) this.thirdArg;
                Function0 modifier2 = (Function0) this.secondArg;
                Composer profileId2 = (Composer) a;
                MediaItemComposables.mediaItemCard(mediaItem, movie, modifier2, profileId2, ComposerUtils.changedFlags(1));
                Unit unit32 = Unit.INSTANCE;
                return unit32;
            }
            // Nothing is remembered here: the content lambda file4 is invoked directly with
            // fileUri, the flag read from show, and the composer.
            case 23: {
                ComposableLambda file4 = (ComposableLambda) this.firstArg;
                ArrayList fileUri = (ArrayList) this.secondArg;
                State show = (MutableState) this.thirdArg;
                Composer fileUri2 = (Composer) a;
                int intValue23 = ((Integer) b).intValue();
                if (fileUri2.shouldExecute((intValue23 & 3) != 2, intValue23 & 1)) {
                    // Reading show during composition ties this scope to that state, so a change
                    // to it recomposes this body. The value must be a Boolean or the cast fails.
                    Boolean bool = (Boolean) show.getValue();
                    file4.invoke(fileUri, bool, fileUri2, 0);
                    Unit unit33 = Unit.INSTANCE;
                    return unit33;
                }
                fileUri2.skipToGroupEnd();
                Unit unit34 = Unit.INSTANCE;
                return unit34;
            }
            // Default branch, reached by any switchId not listed above. It registers two deferred
            // actions on the owner taken from the host view, then renders builder through list.
            default: {
                DeferredHolder hostView = (DeferredHolder) this.firstArg;
                ListRenderer list = (ListRenderer) this.secondArg;
                ComposableLambda builder = (ComposableLambda) this.thirdArg;
                Composer inflater = (Composer) a;
                int intValue24 = ((Integer) b).intValue();
                if (inflater.shouldExecute((intValue24 & 3) != 2, intValue24 & 1)) {
                    AndroidComposeView owner = hostView.view;
                    // Both actions are keyed on hostView through separate changed calls, each
                    // reading its own slot. They differ only in the byte passed to
                    // RunDeferredAction.
                    boolean changed4 = inflater.changed(hostView);
                    Object rememberedValue11 = inflater.rememberedValue();
                    if (changed4 || rememberedValue11 == ComposerConstants.Empty) {
                        rememberedValue11 = new RunDeferredAction(hostView, null, (byte) 0);
                        inflater.updateRememberedValue(rememberedValue11);
                    }
                    Strings.observe((Function2) rememberedValue11, inflater, owner);
                    boolean changed5 = inflater.changed(hostView);
                    Object rememberedValue12 = inflater.rememberedValue();
                    if (changed5 || rememberedValue12 == ComposerConstants.Empty) {
                        rememberedValue12 = new RunDeferredAction(hostView, null, (byte) 1);
                        inflater.updateRememberedValue(rememberedValue12);
                    }
                    Strings.observe((Function2) rememberedValue12, inflater, owner);
                    // list.render runs after both observe calls, with the owner from hostView.view
                    // and builder as content.
                    list.render(owner, builder, inflater, 0);
                    Unit unit35 = Unit.INSTANCE;
                    return unit35;
                }
                inflater.skipToGroupEnd();
                Unit unit36 = Unit.INSTANCE;
                return unit36;
            }
        }
    }
}
