/*
 * Packs many Compose content bodies and one subcompose measure policy into a single two-argument
 * function, with the kind byte choosing which one runs. Each constructor stores its arguments in
 * the four Object slots, and the matching case in invoke reads them back with casts, so the two
 * must agree. The composable cases take the composer and a boxed changed-flags int, skip
 * themselves when the composer allows it, and cache content builders as remembered values keyed on
 * their inputs before handing them to list, row, text or button helpers. The default case instead
 * takes a layout scope and constraints and lays out tabs with separators between them.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Instances hold only final fields, so the same object can be invoked on every recomposition and
 * read the same slots each time.
 */
public final class ContentLambda6 implements TwoArgFunction {
    /**
     * Selects the branch of invoke: 0 to 13 each have a case, and any other value falls through to
     * the tab-row measure policy.
     */
    public final byte kind;
    /**
     * The four slots have no fixed type; their meaning depends on kind. For example, the kind 9
     * constructor puts the MutableState in fourth because case 9 casts fourth to MutableState.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General form: the caller gives kind and the four slots in order; the int argument is not
     * stored.
     */
    public ContentLambda6(byte b, int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Kind 2: the transform goes to first, the content lambda to second, the action content to
     * third and the state to fourth, matching the casts in case 2.
     */
    public ContentLambda6(Transform transform, MutableState mutableState, ComposableLambda composableLambda, ActionContent actionContent) {
        this.kind = 2;
        this.first = transform;
        this.fourth = mutableState;
        this.second = composableLambda;
        this.third = actionContent;
    }

    /**
     * Kind 1: the slots are filled as list, library, callback, name string, which is not the
     * parameter order; case 1 reads them back in this slot order.
     */
    public ContentLambda6(HomeLibrary homeLibrary, String str, Function1 callback, List list) {
        this.kind = 1;
        this.second = homeLibrary;
        this.fourth = str;
        this.third = callback;
        this.first = list;
    }

    /**
     * Kind 9: the dialog title goes to first, the focus requester to second, the callback to third
     * and the name state to fourth.
     */
    public ContentLambda6(String str, FocusRequester icon, MutableState mutableState, Function1 callback) {
        this.kind = 9;
        this.first = str;
        this.second = icon;
        this.fourth = mutableState;
        this.third = callback;
    }

    /**
     * Kind 3: list, focus requester and the two callbacks go to first, second, third and fourth;
     * note that the first callback lands in third.
     */
    public ContentLambda6(List list, Function1 callback, FocusRequester icon, Function1 callback2) {
        this.kind = 3;
        this.first = list;
        this.third = callback;
        this.second = icon;
        this.fourth = callback2;
    }

    /**
     * Kind comes from the last argument, so this one signature serves any case whose fourth slot
     * is a MutableState, such as kinds 0 and 10.
     */
    public ContentLambda6(Object obj, Object obj2, Object obj3, MutableState mutableState, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = mutableState;
    }

    /**
     * Kind 13: repository in second, list in first, callback in third and click action in fourth;
     * the int argument is not stored.
     */
    public ContentLambda6(ProfileRepository profileRepository, List list, Function0 clickAction, Function1 callback, int i) {
        this.kind = 13;
        this.second = profileRepository;
        this.first = list;
        this.fourth = clickAction;
        this.third = callback;
    }

    @Override
    public final Object invoke(Object arg, Object obj2) { Object obj = x41.of(arg);
        Object obj3 = this.first;
        Object obj4 = this.second;
        Object obj5 = this.third;
        Object obj6 = this.fourth;
        switch (this.kind) {
            case 0: {
                List list = (List) obj3;
                List list2 = (List) obj4;
                Function1 callback = (Function1) obj5;
                MutableState state = (MutableState) obj6;
                UiComposer composer = (UiComposer) obj;
                int $changed = (Integer) obj2;
                // shouldExecute gets bit 0 of $changed and whether the low two bits differ from 2.
                // For example, $changed 2 passes false so the composer may skip, while 0, 1 or 3
                // pass true. The other skippable cases repeat this test.
                if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    MinimumSize minimumSize = new MinimumSize(150.0f);
                    PaddingValues paddingValues = new PaddingValues(56.0f, 8.0f, 56.0f, 60.0f);
                    ArrangementSpacedAligned horizontalSpacing = new ArrangementSpacedAligned(14.0f, new DebugLog((byte) 23));
                    ArrangementSpacedAligned verticalSpacing = new ArrangementSpacedAligned(14.0f, new DebugLog((byte) 23));
                    Transform fill = SizeModifiers.FILL;
                    // Bitwise | rather than || makes every changed call run on each pass, so the
                    // composer checks the same inputs in the same order every time. The state is
                    // captured by the builder but is not part of the key.
                    boolean changed = composer.changedInstance(list) | composer.changedInstance(list2) | composer.changed(callback);
                    Object rememberedValue = composer.rememberedValue();
                    // The builder is rebuilt only when an input changed or nothing is remembered
                    // yet. Otherwise the cached DispatchingFunction is reused, so the row receives
                    // the same lambda instance as before.
                    if (changed || rememberedValue == RememberSentinel.EMPTY) {
                        DispatchingFunction content = new DispatchingFunction(list, list2, callback, state, (byte) 5);
                        composer.updateRememberedValue(content);
                        rememberedValue = content;
                    }
                    // Row of items with minimum item size 150, fill size, padding 56/8/56/60 and
                    // 14 spacing in both directions.
                    FlagsUtilsKt.RowContent(minimumSize, fill, null, paddingValues, horizontalSpacing, verticalSpacing, null, false, null, (Function1) rememberedValue, composer, 1769520, 916);
                } else {
                    // When skipped, the group composed on the previous pass is kept as it was.
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 1: {
                HomeLibrary homeLibrary = (HomeLibrary) obj4;
                String str = (String) obj6;
                Function1 callback = (Function1) obj5;
                List list = (List) obj3;
                UiComposer composer2 = (UiComposer) obj;
                int $changed = (Integer) obj2;
                if (composer2.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // Same row helper as case 0, but the minimum item size is 132, the library's
                    // range is passed as the third argument and the two spacings are 18 and 14.
                    MinimumSize minimumSize = new MinimumSize(132.0f);
                    ScrollPosition range = homeLibrary.range;
                    Transform fill = SizeModifiers.FILL;
                    PaddingValues paddingValues = AsyncHelper.paddingOf(14.0f, 48.0f, 60.0f, 1);
                    ArrangementSpacedAligned narrowSpacing = new ArrangementSpacedAligned(14.0f, new DebugLog((byte) 23));
                    ArrangementSpacedAligned wideSpacing = new ArrangementSpacedAligned(18.0f, new DebugLog((byte) 23));
                    // The key covers the name string, library, callback and list, which are the
                    // four values the builder captures.
                    boolean changed = composer2.changed(str) | composer2.changed(homeLibrary) | composer2.changed(callback) | composer2.changedInstance(list);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed || rememberedValue == RememberSentinel.EMPTY) {
                        DispatchingFunction content = new DispatchingFunction(str, homeLibrary, list, callback, (byte) 14);
                        composer2.updateRememberedValue(content);
                        rememberedValue = content;
                    }
                    FlagsUtilsKt.RowContent(minimumSize, fill, range, paddingValues, wideSpacing, narrowSpacing, null, false, null, (Function1) rememberedValue, composer2, 1769520, 912);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 2: {
                Transform transform = (Transform) obj3;
                MutableState value$delegate = (MutableState) obj6;
                ComposableLambda selectedTab$delegate = (ComposableLambda) obj4;
                ActionContent onTabChanged = (ActionContent) obj5;
                UiComposer composer3 = (UiComposer) obj;
                int $changed = (Integer) obj2;
                if (composer3.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // The draw callback captures only the state and is remembered once with no
                    // key, so later passes reuse the first instance.
                    Object drawCallback = composer3.rememberedValue();
                    if (drawCallback == RememberSentinel.EMPTY) {
                        drawCallback = new StateCallback(value$delegate, (byte) 2);
                        composer3.updateRememberedValue(drawCallback);
                    }
                    Transform drawWithContent = ProfileConstants.withDrawCallback(transform, (Function1) drawCallback);
                    // Box policy aligned top-start. The node set-up below follows the order the
                    // composer expects: start the node, create or reuse it, then set policy,
                    // locals, key hash and modifier before composing children.
                    LayoutPolicy rememberBoxMeasurePolicy = BoxPolicies.boxPolicy(LocalKeys.TOP_START, true);
                    int compositeKeyHash = Long.hashCode(composer3.compositeKeyHash);
                    ComposeState currentCompositionLocals = composer3.currentCompositionLocals();
                    Transform materializedModifier = ModifierMaterializer.materialize(composer3, drawWithContent);
                    TracingUtil.COMPANION.getClass();
                    composer3.startReusableNode();
                    // While inserting, a new layout node is created; on recomposition the existing
                    // node is reused.
                    if (composer3.inserting) {
                        composer3.createNode(NodeFactories.NODE_CONSTRUCTOR);
                    } else {
                        composer3.useNode();
                    }
                    MixedUtils.updateIfChanged(LocalKeys.SET_MEASURE_POLICY, composer3, rememberBoxMeasurePolicy);
                    MixedUtils.updateIfChanged(LocalKeys.SET_LOCALS, composer3, currentCompositionLocals);
                    MixedUtils.updateIfChanged(LocalKeys.SET_KEY_HASH, composer3, Integer.valueOf(compositeKeyHash));
                    MixedUtils.emitFlag(composer3);
                    MixedUtils.updateIfChanged(LocalKeys.SET_MODIFIER, composer3, materializedModifier);
                    // The stored content lambda is composed first. The action content then
                    // receives a tab action that is remembered once and built from the same state.
                    selectedTab$delegate.invoke(composer3, 0);
                    Object tabAction = composer3.rememberedValue();
                    if (tabAction == RememberSentinel.EMPTY) {
                        tabAction = new StateAction(value$delegate, (byte) 9);
                        composer3.updateRememberedValue(tabAction);
                    }
                    onTabChanged.render((Function0) tabAction, composer3, 6);
                    // Closes the node group opened by startReusableNode.
                    composer3.endGroup(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 3: {
                List list = (List) obj3;
                Function1 callback = (Function1) obj5;
                FocusRequester icon = (FocusRequester) obj4;
                Function1 callback2 = (Function1) obj6;
                UiComposer composer4 = (UiComposer) obj;
                int $changed = (Integer) obj2;
                if (composer4.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    PaddingValues paddingValues = new PaddingValues(56.0f, 14.0f, 56.0f, 36.0f);
                    ArrangementSpacedAligned arrangementSpacedAligned = new ArrangementSpacedAligned(40.0f, new DebugLog((byte) 23));
                    // changedFloat(158f) adds a constant to the key, so only the four captured
                    // values can cause a rebuild. The call still runs on every pass along with the
                    // others.
                    boolean changed = composer4.changedInstance(list) | composer4.changed(callback) | composer4.changed(icon) | composer4.changed(callback2) | composer4.changedFloat(158.0f);
                    Object rememberedValue = composer4.rememberedValue();
                    if (changed || rememberedValue == RememberSentinel.EMPTY) {
                        DispatchingFunction content = new DispatchingFunction(list, callback, icon, callback2, (byte) 4);
                        composer4.updateRememberedValue(content);
                        rememberedValue = content;
                    }
                    // Vertical list with padding 56/14/56/36 and 40 spacing between items, built
                    // by a DispatchingFunction of kind 4.
                    ListLayouts.paddedList(null, null, paddingValues, arrangementSpacedAligned, null, null, false, null, (Function1) rememberedValue, composer4, 24576, 491);
                } else {
                    composer4.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 4: {
                ImagePainter painter = (ImagePainter) obj3;
                Transform modifier2 = (Transform) obj4;
                Alignment4 alignment4 = (Alignment4) obj5;
                ContentScale contentScale = (ContentScale) obj6;
                UiComposer composer5 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                ByteIo.image(painter, modifier2, alignment4, contentScale, composer5, ComposerUtils.sourceKey(57));
                return UnitResult.INSTANCE;
            }
            case 5: {
                List list = (List) obj3;
                LanguageOption languageOption = (LanguageOption) obj4;
                Function1 q = (Function1) obj5;
                Function0 o3 = (Function0) obj6;
                UiComposer composer6 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // The option list gets the stored list, selected language and both callbacks, with
                // ComposerUtils.sourceKey(3073) in place of the caller's flags.
                CollectionUtils.optionList(list, languageOption, q, o3, composer6, ComposerUtils.sourceKey(3073));
                return UnitResult.INSTANCE;
            }
            case 6: {
                // Kinds 6 to 8 have no body and throw UnsupportedOperationException whenever they
                // are invoked.
                throw new UnsupportedOperationException();
            }
            case 7: {
                throw new UnsupportedOperationException();
            }
            case 8: {
                throw new UnsupportedOperationException();
            }
            case 9: {
                String content = (String) obj3;
                FocusRequester icons = (FocusRequester) obj4;
                MutableState name$delegate = (MutableState) obj6;
                Function1 onCancelRename = (Function1) obj5;
                UiComposer composer10 = (UiComposer) obj;
                int $changed = (Integer) obj2;
                if (composer10.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // Dialog column with a rounded 20 background and 28 padding; its children are
                    // centered horizontally and spaced 14 apart.
                    Transform modifier4 = AsyncHelper.padding(Strings.background(ColorPalette.BASE, TextColorKt.BACKGROUND, QuantityUtils.roundedShape(20.0f)), 28.0f);
                    BiasAlignment.Horizontal center = LocalKeys.CENTER;
                    RowColumnPolicy columnPolicy = StyleCache.columnPolicy(new ArrangementSpacedAligned(14.0f, new DebugLog((byte) 23)), center, composer10, 54);
                    int compositeKeyHash2 = Long.hashCode(composer10.compositeKeyHash);
                    ComposeState currentCompositionLocals2 = composer10.currentCompositionLocals();
                    Transform materializedModifier2 = ModifierMaterializer.materialize(composer10, modifier4);
                    TracingUtil.COMPANION.getClass();
                    composer10.startReusableNode();
                    if (composer10.inserting) {
                        composer10.createNode(NodeFactories.NODE_CONSTRUCTOR);
                    } else {
                        composer10.useNode();
                    }
                    Function2 setPolicy = LocalKeys.SET_MEASURE_POLICY;
                    MixedUtils.updateIfChanged(setPolicy, composer10, columnPolicy);
                    Function2 setLocals = LocalKeys.SET_LOCALS;
                    MixedUtils.updateIfChanged(setLocals, composer10, currentCompositionLocals2);
                    Function2 setKeyHash = LocalKeys.SET_KEY_HASH;
                    MixedUtils.updateIfChanged(setKeyHash, composer10, Integer.valueOf(compositeKeyHash2));
                    MixedUtils.emitFlag(composer10);
                    Function2 setModifier = LocalKeys.SET_MODIFIER;
                    MixedUtils.updateIfChanged(setModifier, composer10, materializedModifier2);
                    // White is shared by the title, the typed name and the trailing bar.
                    long textColor = PackedColor.WHITE;
                    long titleSize = MixedUtils.packIntToLong(22);
                    TextWeight weight = TextWeight.NORMAL;
                    ProfileConstants.drawText(content, null, textColor, titleSize, weight, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 200064, 0, 131026);
                    BiasAlignment.Vertical rowAlignment = LocalKeys.CENTER_VERTICALLY;
                    // Inner row, centered vertically, that shows the current name between two
                    // narrow bar glyphs: the leading one in the highlight color and the trailing
                    // one in white.
                    RowColumnPolicy rowPolicy = RowPolicies.rowPolicy(ByteIo.ROW_SPACING, rowAlignment, composer10, 48);
                    int compositeKeyHash3 = Long.hashCode(composer10.compositeKeyHash);
                    ComposeState currentCompositionLocals3 = composer10.currentCompositionLocals();
                    Transform materializedModifier3 = ModifierMaterializer.materialize(composer10, ColorPalette.BASE);
                    composer10.startReusableNode();
                    if (composer10.inserting) {
                        composer10.createNode(NodeFactories.NODE_CONSTRUCTOR);
                    } else {
                        composer10.useNode();
                    }
                    MixedUtils.updateIfChanged(setPolicy, composer10, rowPolicy);
                    MixedUtils.updateIfChanged(setLocals, composer10, currentCompositionLocals3);
                    // Here Utils.setKeyHash handles the key-hash step that the outer column
                    // performs with updateIfChanged and emitFlag.
                    Utils.setKeyHash(compositeKeyHash3, composer10, setKeyHash, composer10);
                    MixedUtils.updateIfChanged(setModifier, composer10, materializedModifier3);
                    ProfileConstants.drawText("\u258f", null, PackedColor.HIGHLIGHT, MixedUtils.packIntToLong(24), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 3462, 0, 131058);
                    String value = (String) name$delegate.getValue();
                    // An empty name shows a placeholder in the hint color
                    ProfileConstants.drawText(StringUtils.isBlank(value) ? "List name" : value, null, StringUtils.isBlank((String) name$delegate.getValue()) ? TextColorKt.PLACEHOLDER : textColor, MixedUtils.packIntToLong(24), weight, 0L, null, 0L, 0, false, 1, 0, null, null, composer10, 199680, 3072, 122834);
                    ProfileConstants.drawText("\u258f", null, textColor, MixedUtils.packIntToLong(24), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 3462, 0, 131058);
                    // Closes the name row so that the text field is composed as the next child of
                    // the column.
                    composer10.endGroup(true);
                    // These four remembered values are read in sequence, each from the next slot,
                    // so adding, removing or reordering one shifts the rest. Each one is built
                    // once from the name state.
                    Object valueCallback = composer10.rememberedValue();
                    if (valueCallback == RememberSentinel.EMPTY) {
                        valueCallback = new StateCallback(name$delegate, (byte) 26);
                        composer10.updateRememberedValue(valueCallback);
                    }
                    Object firstAction = composer10.rememberedValue();
                    if (firstAction == RememberSentinel.EMPTY) {
                        firstAction = new StateAction(name$delegate, (byte) 22);
                        composer10.updateRememberedValue(firstAction);
                    }
                    Object secondAction = composer10.rememberedValue();
                    if (secondAction == RememberSentinel.EMPTY) {
                        secondAction = new StateAction(name$delegate, (byte) 23);
                        composer10.updateRememberedValue(secondAction);
                    }
                    Object thirdAction = composer10.rememberedValue();
                    if (thirdAction == RememberSentinel.EMPTY) {
                        thirdAction = new StateAction(name$delegate, (byte) 24);
                        composer10.updateRememberedValue(thirdAction);
                    }
                    // The text field uses the focus requester from the second slot and edits the
                    // name through the value callback and the three actions.
                    SearchComponentsKt.textField(icons, (Function1) valueCallback, (Function0) firstAction, (Function0) secondAction, (Function0) thirdAction, composer10, 28086);
                    // Button row, aligned to the top, with 12 spacing.
                    RowColumnPolicy buttonRowPolicy = RowPolicies.rowPolicy(new ArrangementSpacedAligned(12.0f, new DebugLog((byte) 23)), LocalKeys.TOP, composer10, 6);
                    int compositeKeyHash4 = Long.hashCode(composer10.compositeKeyHash);
                    ComposeState currentCompositionLocals4 = composer10.currentCompositionLocals();
                    Transform materializedModifier4 = ModifierMaterializer.materialize(composer10, ColorPalette.BASE);
                    composer10.startReusableNode();
                    if (composer10.inserting) {
                        composer10.createNode(NodeFactories.NODE_CONSTRUCTOR);
                    } else {
                        composer10.useNode();
                    }
                    MixedUtils.updateIfChanged(setPolicy, composer10, buttonRowPolicy);
                    MixedUtils.updateIfChanged(setLocals, composer10, currentCompositionLocals4);
                    Utils.setKeyHash(compositeKeyHash4, composer10, setKeyHash, composer10);
                    MixedUtils.updateIfChanged(setModifier, composer10, materializedModifier4);
                    // Save is built with both the callback and the name state, Cancel with the
                    // callback alone. Each is rebuilt when the callback changes.
                    boolean changed = composer10.changed(onCancelRename);
                    Object rememberedValue = composer10.rememberedValue();
                    if (changed || rememberedValue == RememberSentinel.EMPTY) {
                        rememberedValue = new StateCallbackAction(onCancelRename, name$delegate, (byte) 0);
                        composer10.updateRememberedValue(rememberedValue);
                    }
                    AsyncHelper.textButton("Save", null, (Function0) rememberedValue, composer10, 6, 2);
                    boolean changed2 = composer10.changed(onCancelRename);
                    Object rememberedValue2 = composer10.rememberedValue();
                    if (changed2 || rememberedValue2 == RememberSentinel.EMPTY) {
                        rememberedValue2 = new CallbackAction(onCancelRename, (byte) 5);
                        composer10.updateRememberedValue(rememberedValue2);
                    }
                    AsyncHelper.textButton("Cancel", null, (Function0) rememberedValue2, composer10, 6, 2);
                    // These two endGroup calls close the button row and then the dialog column, in
                    // that order.
                    composer10.endGroup(true);
                    composer10.endGroup(true);
                } else {
                    composer10.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 10: {
                HomeLibrary homeLibrary = (HomeLibrary) obj3;
                MediaItem settings = (MediaItem) obj4;
                FocusRequester icon = (FocusRequester) obj5;
                MutableState state = (MutableState) obj6;
                UiComposer composer11 = (UiComposer) obj;
                int $changed = (Integer) obj2;
                if (composer11.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // The list's height is capped at 300, and items are spaced 6 apart.
                    Transform heightModifier = SizeModifiers.heightIn(0.0f, 300.0f, 1);
                    ArrangementSpacedAligned spacing = new ArrangementSpacedAligned(6.0f, new DebugLog((byte) 23));
                    // Only the library and settings key the builder. The focus requester and state
                    // are captured too, but a change to them alone keeps the old builder.
                    boolean changed = composer11.changed(homeLibrary) | composer11.changed(settings);
                    Object rememberedValue = composer11.rememberedValue();
                    if (changed || rememberedValue == RememberSentinel.EMPTY) {
                        DispatchingFunction content = new DispatchingFunction(homeLibrary, settings, icon, state, (byte) 10);
                        composer11.updateRememberedValue(content);
                        rememberedValue = content;
                    }
                    ListLayouts.sizedList(heightModifier, null, null, spacing, null, null, false, null, (Function1) rememberedValue, composer11, 24582, 494);
                } else {
                    composer11.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 11: {
                Notice notice = (Notice) obj3;
                String title = (String) obj4;
                SharedPreferences prefs = (SharedPreferences) obj5;
                MutableState dismissed$delegate = (MutableState) obj6;
                UiComposer composer12 = (UiComposer) obj;
                int $changed = (Integer) obj2;
                if (composer12.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    Object rememberedValue3 = composer12.rememberedValue();
                    // The focus handle comes from the remembered slot when one exists; otherwise
                    // Utils.rememberFocusHandle supplies it.
                    FocusRequester focusHandle = (FocusRequester) (rememberedValue3 == RememberSentinel.EMPTY ? Utils.rememberFocusHandle(composer12) : rememberedValue3);
                    String effectKey = notice.id;
                    // The effect is keyed on notice.id, so it runs again when a different notice
                    // is shown. Its block is built once, with the focus handle.
                    Object rememberedValue4 = composer12.rememberedValue();
                    if (rememberedValue4 == RememberSentinel.EMPTY) {
                        rememberedValue4 = new SuspendBlock(focusHandle, null, (byte) 13);
                        composer12.updateRememberedValue(rememberedValue4);
                    }
                    Strings.launchedEffect((TwoArgFunction) rememberedValue4, composer12, effectKey);
                    // Card 560 wide with a rounded 20 background, a 1-unit border of white at 0.12
                    // alpha, and 32 padding inside.
                    Transform background = Strings.background(SizeModifiers.width(ColorPalette.BASE, 560.0f), TextColorKt.BACKGROUND, QuantityUtils.roundedShape(20.0f));
                    long textColor = PackedColor.WHITE;
                    Transform clipBorder = AsyncHelper.padding(ComposeHelpers.withClipOffset(background, 1.0f, PackedColor.withAlpha(0.12f, textColor), QuantityUtils.roundedShape(20.0f)), 32.0f);
                    RowColumnPolicy columnPolicy = StyleCache.columnPolicy(new ArrangementSpacedAligned(14.0f, new DebugLog((byte) 23)), LocalKeys.START, composer12, 6);
                    int compositeKeyHash5 = Long.hashCode(composer12.compositeKeyHash);
                    ComposeState currentCompositionLocals5 = composer12.currentCompositionLocals();
                    Transform materializedModifier5 = ModifierMaterializer.materialize(composer12, clipBorder);
                    TracingUtil.COMPANION.getClass();
                    composer12.startReusableNode();
                    if (composer12.inserting) {
                        composer12.createNode(NodeFactories.NODE_CONSTRUCTOR);
                    } else {
                        composer12.useNode();
                    }
                    MixedUtils.updateIfChanged(LocalKeys.SET_MEASURE_POLICY, composer12, columnPolicy);
                    MixedUtils.updateIfChanged(LocalKeys.SET_LOCALS, composer12, currentCompositionLocals5);
                    MixedUtils.updateIfChanged(LocalKeys.SET_KEY_HASH, composer12, Integer.valueOf(compositeKeyHash5));
                    MixedUtils.emitFlag(composer12);
                    MixedUtils.updateIfChanged(LocalKeys.SET_MODIFIER, composer12, materializedModifier5);
                    // Title in size 24, then the notice text in size 17 with 24 line height in the
                    // secondary color.
                    ProfileConstants.drawText(title, null, textColor, MixedUtils.packIntToLong(24), TextWeight.NORMAL, 0L, null, 0L, 0, false, 0, 0, null, null, composer12, 200064, 0, 131026);
                    ProfileConstants.drawText(notice.text, null, TextColorKt.SECONDARY, MixedUtils.packIntToLong(17), null, 0L, null, MixedUtils.packIntToLong(24), 0, false, 0, 0, null, null, composer12, 3456, 6, 130034);
                    // The OK button carries the focus handle that the launched effect above
                    // received.
                    Transform buttonModifier = AsyncHelper.withFocusHandle(ColorPalette.BASE, focusHandle);
                    // The dismiss action is rebuilt when the notice or the preferences change; it
                    // also captures the dismissed state.
                    boolean changed = composer12.changed(notice) | composer12.changedInstance(prefs);
                    Object rememberedValue5 = composer12.rememberedValue();
                    if (changed || rememberedValue5 == RememberSentinel.EMPTY) {
                        rememberedValue5 = new TaskRunner(notice, prefs, dismissed$delegate, (byte) 12);
                        composer12.updateRememberedValue(rememberedValue5);
                    }
                    MediaCardDrawing.button(390, 8, (Function0) rememberedValue5, composer12, buttonModifier, "OK", true, false);
                    composer12.endGroup(true);
                } else {
                    composer12.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 12:
                ((Integer) obj2).intValue();
                // Forwards all four slots and the composer to TouchLayout.g with source key 4617.
                TouchLayout.g((AppSettings) obj3, (z70) obj4, (AccountRepository) obj5, (UpdateManager) obj6, (UiComposer) obj, ComposerUtils.sourceKey(4617));
                return UnitResult.INSTANCE;
            case 13: {
                ProfileRepository profileRepository = (ProfileRepository) obj4;
                List list = (List) obj3;
                Function0 clickAction = (Function0) obj6;
                Function1 callback = (Function1) obj5;
                UiComposer it = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // Forwards the repository, list and both callbacks to profileSection with source
                // key 9.
                AsyncHelper.profileSection(profileRepository, list, clickAction, callback, it, ComposerUtils.sourceKey(9));
                return UnitResult.INSTANCE;
            }
            default: {
                // Measure policy for a tab row: tabs, separator content and indicator come from
                // the slots, and the state goes on to placement.
                ComposableLambda tabs = (ComposableLambda) obj3;
                TwoArgFunction separator = (TwoArgFunction) obj4;
                ComposableLambda indicator = (ComposableLambda) obj5;
                MutableState state = (MutableState) obj6;
                SubcomposeLayoutState.Scope scope = (SubcomposeLayoutState.Scope) obj;
                long constraints = (Long) obj2;
                // Tabs are laid out in a row with one separator between each pair
                List tabMeasurables = scope.subcompose(tabs, TabSlots.Tabs);
                ArrayList tabPlaceables = new ArrayList<>(tabMeasurables.size());
                int tabCount = tabMeasurables.size();
                for (int index = 0; index < tabCount; index++) {
                    // Each tab is measured against a copy of the incoming constraints made by
                    // Constraints.copy.
                    tabPlaceables.add(((MeasurableNode) tabMeasurables.get(index)).measure(Constraints.copy(constraints, 0, 0, 0, 0, 10)));
                }
                // One separator per gap, so n tabs need n - 1 separators; with no tabs the count
                // is -1.
                int separatorCount = tabMeasurables.size() - 1;
                SeparatorContent separatorContent = new SeparatorContent(separatorCount, separator);
                // Separators are composed in their own slot, through a lambda that receives the
                // count and the separator content.
                List separatorMeasurables = scope.subcompose(new ComposableLambdaImpl(2005070237, true, separatorContent), TabSlots.Separator);
                ArrayList separatorPlaceables = new ArrayList<>(separatorMeasurables.size());
                int separatorMeasurableCount = separatorMeasurables.size();
                for (int index = 0; index < separatorMeasurableCount; index++) {
                    separatorPlaceables.add(((MeasurableNode) separatorMeasurables.get(index)).measure(Constraints.copy(constraints, 0, 0, 0, 0, 10)));
                }
                // Only the first separator's width is used, and it applies to every gap; with no
                // separators measured it is 0.
                Placeable firstSeparator = (Placeable) ListUtils.firstOrNull(separatorPlaceables);
                int separatorWidth;
                if (firstSeparator != null) {
                    separatorWidth = firstSeparator.width;
                } else {
                    separatorWidth = 0;
                }
                int placeableCount = tabPlaceables.size();
                int tabsWidth = 0;
                for (int index = 0; index < placeableCount; index++) {
                    tabsWidth += ((Placeable) tabPlaceables.get(index)).width;
                }
                // Worked example: tabs 100, 120 and 80 wide with 2-wide separators give 2 × 2 +
                // 300 = 304.
                int layoutWidth = separatorCount * separatorWidth + tabsWidth;
                // The height is that of the tallest tab, or 0 when there are no tabs.
                Integer maxHeight = null;
                if (!tabPlaceables.isEmpty()) {
                    maxHeight = ((Placeable) tabPlaceables.get(0)).height;
                    int lastIndex = tabPlaceables.size() - 1;
                    for (int index = 1; index <= lastIndex; index++) {
                        Integer height = ((Placeable) tabPlaceables.get(index)).height;
                        if (height.compareTo(maxHeight) > 0) {
                            maxHeight = height;
                        }
                    }
                }
                int layoutHeight = maxHeight != null ? maxHeight.intValue() : 0;
                // Placement receives both placeable lists, the gap width, the indicator and the
                // state, and positions them when the layout is placed.
                TabsPlacement placement = new TabsPlacement(tabPlaceables, scope, separatorPlaceables, separatorWidth, indicator, state, layoutWidth, layoutHeight);
                // The layout reports no alignment lines.
                return scope.layout(layoutWidth, layoutHeight, EmptyMaps.EMPTY, placement);
            }
        }
    }
}
