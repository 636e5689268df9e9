/*
 * Runs one of fourteen bodies, chosen by caseIndex at construction, with the captured valueA and
 * valueB cast to whatever that body expects. Most branches treat a as a scope receiver, b as a
 * Compose Composer wrapped in UiComposer, and c as an Integer of changed bits. They then either
 * emit layout nodes, text and buttons or, when shouldExecute returns false, call skipToGroupEnd.
 * Callbacks and state objects live in the composer's remembered slots and are rebuilt only when
 * the inputs given to changed or changedInstance differ, so slot reads must happen in the same
 * order on every pass. Case 10 returns a Transform instead of Unit, and case 12 treats b and c as
 * span bounds and applies a typeface span to a Spannable.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

// Holds several lambda bodies; caseIndex picks the body, valueA and valueB are its captured values.
public final class CaseDispatch implements TriCallback {
    /**
     * Picks the branch in invoke: 0 through 12 each have a case, and every other byte value,
     * negatives included, runs the default seek-controls branch. It is set once by a constructor.
     */
    public final byte caseIndex;
    /**
     * First captured value; its type depends on caseIndex, for example a Function4 in case 0 and a
     * Spannable in case 12. A mismatch surfaces as a ClassCastException only when invoke runs.
     */
    public final Object valueA;
    /**
     * Second captured value, cast per case like valueA; in case 10 it must be a Function1 whose
     * result is what invoke returns.
     */
    public final Object valueB;

    /**
     * The arguments mean different things per branch. In the composable branches a is the scope
     * receiver, b a Composer and c an Integer of changed bits; in case 12 a is a TextStyleInput
     * and b and c are the span start and end. Every branch returns Unit.INSTANCE except case 10,
     * which returns what fanTv produced.
     */
    @Override
     public final Object invoke(Object a, Object b, Object c) {
        byte caseIndex = this.caseIndex;
        // Constants read once and shared by several branches: palette is the empty modifier that
        // the size and padding helpers build on, nodeFactory creates layout nodes while inserting,
        // and empty is the value rememberedValue is compared with to detect a slot that was never
        // written.
        Transform palette = EmptyModifier.INSTANCE;
        Function0 nodeFactory = ComposerEventKey.NODE_FACTORY;
        Object empty = ComposerDefaults.EMPTY;
        Object valueB = this.valueB;
        Object valueA = this.valueA;
        Unit unit = Unit.INSTANCE;
        // Always zero, so each "? true : index != 0" ternary below reduces to the same (c & 17) !=
        // 16 test the other branches use.
        int index = 0;
        switch (caseIndex) {
            // Case 0: a full-width row, padded through Padding.padding with 20.0f and 0.0f, whose
            // content comes from the captured Function4 together with the current snackbar
            // boolean.
            case 0:
                Function4 boxContent = (Function4) valueA;
                State snackbarHostState = (State) valueB;
                ComposeScope boxScope = (ComposeScope) a;
                UiComposer innerPadding = UiComposer.wrap((Composer) b);
                int currentLineNumber = ((Integer) c).intValue();
                boxScope.getClass();
                // shouldExecute gets the lowest bit of c and whether the bits under mask 17 differ
                // from 16. Example: c = 16 gives 16 & 17 = 16, so the second argument is false; c
                // = 0 or c = 17 makes it true. When the call returns false, the branch only calls
                // skipToGroupEnd.
                if (innerPadding.shouldExecute(currentLineNumber & 1, (currentLineNumber & 17) != 16 ? true : index != 0)) {
                    Transform modifier = Padding.padding(SizeModifiers.FILL_MAX_WIDTH, 20.0f, 0.0f, 2);
                    BiasAlignment.Vertical alignment = LocalKeys.CENTER_VERTICALLY;
                    // The layout policy built from ROUNDED_SHAPE and centre-vertical alignment is
                    // written into the node below through the PAINTER key.
                    RowColumnPolicy shape = RowLayout.rowPolicy(ByteIo.ROUNDED_SHAPE, alignment, innerPadding, 48);
                    // Long.hashCode folds the 64-bit composite key hash into an int by XOR-ing its
                    // upper and lower 32 bits, and the result is written through KEY_HASH.
                    int currentKey = Long.hashCode(innerPadding.compositeKeyHash);
                    ComposeState currentRecomposeScope = innerPadding.getCompositionState();
                    Transform modifierTwo = ModifierMaterializer.materialize(innerPadding, modifier);
                    Composables composerEventKey = Composables.INSTANCE;
                    composerEventKey.getClass();
                    // This node sequence repeats in every branch below. It opens a reusable node,
                    // then creates the node with nodeFactory while the composer is inserting or
                    // reuses the existing one otherwise. It then pushes the policy, composition
                    // state, key hash and modifier through updateIfChanged. Each startReusableNode
                    // is closed by a matching endGroup(true) before the branch returns.
                    innerPadding.startReusableNode();
                    if (innerPadding.inserting) {
                        innerPadding.createNode(nodeFactory);
                    } else {
                        innerPadding.useNode();
                    }
                    MixedUtils.updateIfChanged(LocalKeys.PAINTER, innerPadding, shape);
                    MixedUtils.updateIfChanged(LocalKeys.COMPOSITION, innerPadding, currentRecomposeScope);
                    Integer numValueOf = currentKey;
                    MixedUtils.updateIfChanged(LocalKeys.KEY_HASH, innerPadding, numValueOf);
                    MixedUtils.emitFlag(innerPadding);
                    MixedUtils.updateIfChanged(LocalKeys.MODIFIER, innerPadding, modifierTwo);
                    // The State must hold a non-null Boolean; getClass throws NullPointerException
                    // on null before boxContent runs.
                    Boolean bool = (Boolean) snackbarHostState.getValue();
                    bool.getClass();
                    Integer num = 6;
                    // boxContent runs while the row node is still open, so anything it emits
                    // becomes a child of that row; the Integer 6 is passed in the flags position.
                    boxContent.invoke(RowScopeRef.INSTANCE, bool, innerPadding, num);
                    innerPadding.endGroup(true);
                    return unit;
                }
                innerPadding.skipToGroupEnd();
                return unit;
            // Case 1: builds a menu description into one remembered Group on each pass and
            // composes it with the captured ContextMenuColors.
            case 1:
                Function1 sourcePicker = (Function1) valueA;
                ContextMenuColors content = (ContextMenuColors) valueB;
                Scope2 menuItems = (Scope2) a;
                UiComposer it = UiComposer.wrap((Composer) b);
                int sourcePicker2 = ((Integer) c).intValue();
                if (it.shouldExecute(sourcePicker2 & 1, (sourcePicker2 & 17) != 16)) {
                    // The Group is created only when its slot is empty, on the first composition,
                    // and is then reused across recompositions.
                    Object objRememberedValue = it.rememberedValue();
                    if (objRememberedValue == empty) {
                        objRememberedValue = new Group();
                        it.updateRememberedValue(objRememberedValue);
                    }
                    Group scope = (Group) objRememberedValue;
                    // Clearing before sourcePicker refills the Group keeps entries from piling up;
                    // without it, each recomposition would append a second copy of every child.
                    scope.children.clear();
                    sourcePicker.invoke(scope);
                    scope.compose(content, it, 0);
                    return unit;
                }
                it.skipToGroupEnd();
                return unit;
            // Case 2: a column padded by 16.0f. It shows the item description at a width of
            // 720.0f, then the MediaDetails info pairs as a grid of three columns. The four
            // Function2 keys are hoisted into locals and reused for every nested node.
            case 2:
                Function2 modifier2 = LocalKeys.MODIFIER;
                Function2 EMPTY = LocalKeys.KEY_HASH;
                Function2 COMPOSITION = LocalKeys.COMPOSITION;
                Function2 PAINTER = LocalKeys.PAINTER;
                MediaItem data = (MediaItem) valueA;
                MediaDetails pink = (MediaDetails) valueB;
                ComposeScope box = (ComposeScope) a;
                UiComposer pink2 = UiComposer.wrap((Composer) b);
                int color = ((Integer) c).intValue();
                BiasAlignment.Horizontal alignment2 = LocalKeys.DEFAULT_ALIGNMENT;
                box.getClass();
                if (pink2.shouldExecute(color & 1, (color & 17) != 16)) {
                    Transform pad = Padding.paddingAll(palette, 16.0f);
                    DebugLog scheme = new DebugLog((byte) 23);
                    // The column policy uses 18.0f spacing, built from ArrangementSpacedAligned,
                    // with DEFAULT_ALIGNMENT.
                    RowColumnPolicy malformed = StyleCache.rememberStyle(new ArrangementSpacedAligned(18.0f, scheme), alignment2, pink2, 6);
                    int gray = Long.hashCode(pink2.compositeKeyHash);
                    ComposeState black = pink2.getCompositionState();
                    Transform white = ModifierMaterializer.materialize(pink2, pad);
                    Composables materialSymbols = Composables.INSTANCE;
                    materialSymbols.getClass();
                    pink2.startReusableNode();
                    if (pink2.inserting) {
                        pink2.createNode(nodeFactory);
                    } else {
                        pink2.useNode();
                    }
                    MixedUtils.updateIfChanged(PAINTER, pink2, malformed);
                    MixedUtils.updateIfChanged(COMPOSITION, pink2, black);
                    Integer numValueOf2 = gray;
                    MixedUtils.updateIfChanged(EMPTY, pink2, numValueOf2);
                    MixedUtils.emitFlag(pink2);
                    MixedUtils.updateIfChanged(modifier2, pink2, white);
                    String forceUnsafe = data.description;
                    long covariant = TextColorKt.textColor;
                    long singleSegment = MixedUtils.packIntToLong(14);
                    long bytes = MixedUtils.packIntToLong(21);
                    ProfileConstants.Text(forceUnsafe, SizeModifiers.width(palette, 720.0f), covariant, singleSegment, null, 0L, null, bytes, 2, false, 4, 0, null, null, pink2, 3120, 3126, 119792);
                    // This replaceable group wraps the whole grid. The endGroup(false) after the
                    // loop closes it, and only then does endGroup(true) close the column node.
                    pink2.startReplaceableGroup(1777913312);
                    // Rows of up to three entries each.
                    ArrayList fullResponse2 = ListUtils.chunked(pink.info, 3);
                    int i = 0;
                    // Example: seven info pairs chunk into rows of 3, 3 and 1, so the loop runs
                    // three times. An empty info list gives no rows, and the loop body never runs.
                    int density = fullResponse2.size();
                    // Each pass emits one row node with 24.0f spacing and TOP alignment, holding a
                    // cell per pair followed by padding spacers. The endGroup(true) at the end of
                    // the loop body closes it.
                    while (i < density) {
                        Object obj5 = fullResponse2.get(i);
                        i++;
                        List it2 = (List) obj5;
                        DebugLog scheme2 = new DebugLog((byte) 23);
                        RowColumnPolicy placeholder = RowLayout.rowPolicy(new ArrangementSpacedAligned(24.0f, scheme2), LocalKeys.TOP, pink2, 6);
                        int vertical = Long.hashCode(pink2.compositeKeyHash);
                        ComposeState populatedState = pink2.getCompositionState();
                        Transform contextInfo = ModifierMaterializer.materialize(pink2, palette);
                        materialSymbols.getClass();
                        pink2.startReusableNode();
                        if (pink2.inserting) {
                            pink2.createNode(nodeFactory);
                        } else {
                            pink2.useNode();
                        }
                        MixedUtils.updateIfChanged(PAINTER, pink2, placeholder);
                        MixedUtils.updateIfChanged(COMPOSITION, pink2, populatedState);
                        MixedUtils.updateIfChanged(EMPTY, pink2, vertical);
                        MixedUtils.emitFlag(pink2);
                        MixedUtils.updateIfChanged(modifier2, pink2, contextInfo);
                        pink2.startReplaceableGroup(-1362170009);
                        // Each element must be a kotlin Pair of two Strings: the first becomes the
                        // upper-cased label and the second the value line.
                        for (Pair el : (List<Pair>) it2) {
                            String builtBitmap4 = (String) el.getFirst();
                            String builtBitmap5 = (String) el.getSecond();
                            // Each cell gets a fresh BorderWidthSpec(1.0f, true) modifier, the
                            // same kind the padding spacers below use.
                            BorderWidthSpec present = new BorderWidthSpec(1.0f, true);
                            RowColumnPolicy durationStart = StyleCache.rememberStyle(ByteIo.TEXT_STYLE, alignment2, pink2, 0);
                            int builtBitmap6 = Long.hashCode(pink2.compositeKeyHash);
                            ComposeState pathOfMaxCurvature = pink2.getCompositionState();
                            Transform errorCorrectionBytes = ModifierMaterializer.materialize(pink2, present);
                            materialSymbols.getClass();
                            pink2.startReusableNode();
                            if (pink2.inserting) {
                                pink2.createNode(nodeFactory);
                            } else {
                                pink2.useNode();
                            }
                            MixedUtils.updateIfChanged(PAINTER, pink2, durationStart);
                            MixedUtils.updateIfChanged(COMPOSITION, pink2, pathOfMaxCurvature);
                            MixedUtils.updateIfChanged(EMPTY, pink2, builtBitmap6);
                            MixedUtils.emitFlag(pink2);
                            MixedUtils.updateIfChanged(modifier2, pink2, errorCorrectionBytes);
                            // The label goes through TextTransforms.trimText and is then
                            // upper-cased with Locale.ROOT, so the result does not depend on the
                            // device locale; for example, "title" becomes "TITLE" even under a
                            // Turkish locale.
                            String textStyle = TextTransforms.trimText(builtBitmap4).toUpperCase(Locale.ROOT);
                            textStyle.getClass();
                            ProfileConstants.Text(textStyle, null, TextColorKt.secondaryTextColor, MixedUtils.packIntToLong(11), FontWeight.MEDIUM, MixedUtils.packIntToLong(1), null, 0L, 0, false, 0, 0, null, null, pink2, 12782592, 0, 130898);
                            // A 3.0f-high spacer separates label and value. The label uses
                            // secondaryTextColor at size 11, and the value uses white at 0.9 alpha
                            // and size 14.
                            Spacers.spacer(pink2, SizeModifiers.height(palette, 3.0f));
                            long range = PackedColor.withAlpha(0.9f, PackedColor.WHITE);
                            long emblem = MixedUtils.packIntToLong(14);
                            ProfileConstants.Text(builtBitmap5, null, range, emblem, null, 0L, null, 0L, 2, false, 2, 0, null, null, pink2, 3456, 3120, 120818);
                            // Closes this cell's node. The endGroup(false) after the loop closes
                            // the -1362170009 group that wraps all cells of the row.
                            pink2.endGroup(true);
                        }
                        pink2.endGroup(false);
                        pink2.startReplaceableGroup(-1362152753);
                        // Pad short rows with empty weighted cells.
                        int danceData2 = 3 - it2.size();
                        for (int preCalcBytes = 0; preCalcBytes < danceData2; preCalcBytes++) {
                            Transform alpha = new BorderWidthSpec(1.0f, true);
                            Spacers.spacer(pink2, alpha);
                        }
                        pink2.endGroup(false);
                        pink2.endGroup(true);
                    }
                    // Closes the grid group opened with key 1777913312 and then the column node,
                    // in that order; swapping them would leave the composer's groups unbalanced.
                    pink2.endGroup(false);
                    pink2.endGroup(true);
                    return unit;
                }
                pink2.skipToGroupEnd();
                return unit;
            // Case 3: passes the captured Pane and Animatable, with the wrapped composer, to
            // FantasyPointsChart.render and emits nothing itself.
            case 3:
                Pane blend = (Pane) valueA;
                Animatable brush5 = (Animatable) valueB;
                ItemState it3 = (ItemState) a;
                UiComposer growth = UiComposer.wrap((Composer) b);
                int stencilBits = ((Integer) c).intValue();
                it3.getClass();
                if (growth.shouldExecute(stencilBits & 1, (stencilBits & 17) != 16 ? true : index != 0)) {
                    FantasyPointsChart.render(blend, brush5, growth, 64);
                    return unit;
                }
                growth.skipToGroupEnd();
                return unit;
            // Case 4: only null-checks the NavItem and c, then opens and immediately closes an
            // empty replaceable group, so no UI is emitted here.
            case 4:
                NavItem nav = (NavItem) a;
                UiComposer destination = UiComposer.wrap((Composer) b);
                ((Integer) c).getClass();
                nav.getClass();
                destination.startReplaceableGroup(1859929545);
                destination.endGroup(false);
                return unit;
            // Case 5: a padded row containing a 22.0f box that shows a check mark when bookmarked,
            // a 10.0f gap, and then the captured string as a semi-bold label at size 17.
            case 5:
                String icon2 = (String) valueA;
                Boolean bookmarked = (Boolean) valueB;
                ComposeScope data2 = (ComposeScope) a;
                UiComposer minWidthDp = UiComposer.wrap((Composer) b);
                int depthLimit = ((Integer) c).intValue();
                data2.getClass();
                if (minWidthDp.shouldExecute(depthLimit & 1, (depthLimit & 17) != 16)) {
                    Transform pad2 = Padding.paddingXY(palette, 16.0f, 12.0f);
                    BiasAlignment.Vertical density2 = LocalKeys.CENTER_VERTICALLY;
                    RowColumnPolicy active = RowLayout.rowPolicy(ByteIo.ROUNDED_SHAPE, density2, minWidthDp, 48);
                    int servers = Long.hashCode(minWidthDp.compositeKeyHash);
                    ComposeState key2 = minWidthDp.getCompositionState();
                    Transform regionName = ModifierMaterializer.materialize(minWidthDp, pad2);
                    Composables density3 = Composables.INSTANCE;
                    density3.getClass();
                    minWidthDp.startReusableNode();
                    if (minWidthDp.inserting) {
                        minWidthDp.createNode(nodeFactory);
                    } else {
                        minWidthDp.useNode();
                    }
                    Function2 composition = LocalKeys.PAINTER;
                    MixedUtils.updateIfChanged(composition, minWidthDp, active);
                    Function2 composition2 = LocalKeys.COMPOSITION;
                    MixedUtils.updateIfChanged(composition2, minWidthDp, key2);
                    Integer numValueOf3 = servers;
                    Function2 composition3 = LocalKeys.KEY_HASH;
                    MixedUtils.updateIfChanged(composition3, minWidthDp, numValueOf3);
                    MixedUtils.emitFlag(minWidthDp);
                    Function2 composition4 = LocalKeys.MODIFIER;
                    MixedUtils.updateIfChanged(composition4, minWidthDp, regionName);
                    Transform onSuccess = SizeModifiers.size(palette, 22.0f);
                    // The inner box uses a TOP_CENTER measure policy. It is a second reusable node
                    // nested inside the still-open row and reuses the Function2 keys hoisted
                    // above.
                    MeasurePolicy2 errorCallback = BoxLayout.measurePolicy(LocalKeys.TOP_CENTER, false);
                    int lifecycleScope3 = Long.hashCode(minWidthDp.compositeKeyHash);
                    ComposeState rect = minWidthDp.getCompositionState();
                    Transform actionGetFanTv = ModifierMaterializer.materialize(minWidthDp, onSuccess);
                    minWidthDp.startReusableNode();
                    if (minWidthDp.inserting) {
                        minWidthDp.createNode(nodeFactory);
                    } else {
                        minWidthDp.useNode();
                    }
                    MixedUtils.updateIfChanged(composition, minWidthDp, errorCallback);
                    MixedUtils.updateIfChanged(composition2, minWidthDp, rect);
                    // Utils.applyPair takes the key hash and the KEY_HASH key, in the place where
                    // the other node sequences call updateIfChanged for KEY_HASH and then
                    // emitFlag.
                    Utils.applyPair(lifecycleScope3, minWidthDp, composition3, minWidthDp);
                    MixedUtils.updateIfChanged(composition4, minWidthDp, actionGetFanTv);
                    // Both branches open a replaceable group, each with its own key, so the single
                    // endGroup(false) after them stays balanced whichever branch ran.
                    if (Strings.areEqual(bookmarked, Boolean.TRUE)) {
                        minWidthDp.startReplaceableGroup(561057);
                        ProfileConstants.Text("✓", null, 0L, MixedUtils.packIntToLong(16), FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, null, null, minWidthDp, 199686, 0, 131030);
                    } else {
                        minWidthDp.startReplaceableGroup(17447546);
                    }
                    minWidthDp.endGroup(false);
                    // Closes the inner box node; the row node stays open until the final
                    // endGroup(true) after the label.
                    minWidthDp.endGroup(true);
                    Spacers.spacer(minWidthDp, SizeModifiers.width(palette, 10.0f));
                    ProfileConstants.Text(icon2, null, 0L, MixedUtils.packIntToLong(17), FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, null, null, minWidthDp, 199680, 0, 131030);
                    minWidthDp.endGroup(true);
                    return unit;
                }
                minWidthDp.skipToGroupEnd();
                return unit;
            // Case 6: a row with 22.0f spacing holding two ranked lists. Favorite genres come from
            // map entries and most-watched shows from pairs, and each count becomes a pluralized
            // label.
            case 6:
                Iterable stats = (List) valueA;
                ArrayList ranked = (ArrayList) valueB;
                ItemState it4 = (ItemState) a;
                UiComposer seasons = UiComposer.wrap((Composer) b);
                int rankedEpisodes5 = ((Integer) c).intValue();
                it4.getClass();
                if (seasons.shouldExecute(rankedEpisodes5 & 1, (rankedEpisodes5 & 17) != 16)) {
                    DebugLog scheme3 = new DebugLog((byte) 23);
                    RowColumnPolicy shape2 = RowLayout.rowPolicy(new ArrangementSpacedAligned(22.0f, scheme3), LocalKeys.TOP, seasons, 6);
                    int iconViewsDurationm = Long.hashCode(seasons.compositeKeyHash);
                    ComposeState topStart = seasons.getCompositionState();
                    Transform padding3 = ModifierMaterializer.materialize(seasons, palette);
                    Composables.INSTANCE.getClass();
                    seasons.startReusableNode();
                    if (seasons.inserting) {
                        seasons.createNode(nodeFactory);
                    } else {
                        seasons.useNode();
                    }
                    MixedUtils.updateIfChanged(LocalKeys.PAINTER, seasons, shape2);
                    MixedUtils.updateIfChanged(LocalKeys.COMPOSITION, seasons, topStart);
                    Integer numValueOf4 = iconViewsDurationm;
                    MixedUtils.updateIfChanged(LocalKeys.KEY_HASH, seasons, numValueOf4);
                    MixedUtils.emitFlag(seasons);
                    MixedUtils.updateIfChanged(LocalKeys.MODIFIER, seasons, padding3);
                    // stats must yield Map.Entry objects whose values are Numbers. Each entry
                    // becomes a Pair of its key and a text such as "1 title" or "4 titles".
                    int collectionSizeOrDefault3 = CollectionUtils.sizeOf(stats);
                    ArrayList color2 = new ArrayList(collectionSizeOrDefault3);
                    Iterator it5 = stats.iterator();
                    while (true) {
                        boolean scope2 = it5.hasNext();
                        // The suffix is reset to "s" on every iteration and blanked only when the
                        // count is exactly 1, so a count of 0 reads "0 titles".
                        String gRPC = "s";
                        if (!scope2) {
                            break;
                        }
                        Map.Entry text = (Map.Entry) it5.next();
                        Object key3 = text.getKey();
                        Object color3 = text.getValue();
                        if (((Number) text.getValue()).intValue() == 1) {
                            gRPC = "";
                        }
                        // The count is concatenated through its own toString, so a Long 3 gives "3
                        // titles".
                        String value4 = color3 + " title" + gRPC;
                        color2.add(new Pair(key3, value4));
                    }
                    BorderWidthSpec width2 = new BorderWidthSpec(1.0f, true);
                    // Both lists receive a fresh BorderWidthSpec(1.0f, true) and sit side by side
                    // in the same row.
                    LibraryScreen.rankedList("Favorite genres", color2, width2, seasons, 6);
                    int collectionSizeOrDefault5 = CollectionUtils.sizeOf(ranked);
                    ArrayList rankedTitles = new ArrayList(collectionSizeOrDefault5);
                    int url2 = ranked.size();
                    for (int destination2 = 0; destination2 < url2; destination2++) {
                        Pair it6 = (Pair) ranked.get(destination2);
                        Object first2 = it6.getFirst();
                        Object averageQuality = it6.getSecond();
                        // Same rule as the genre list: a count of 1 gives "1 episode", and any
                        // other count, such as 12, gives "12 episodes".
                        String value5 = ((Number) averageQuality).intValue() == 1 ? "" : "s";
                        String token = averageQuality + " episode" + value5;
                        rankedTitles.add(new Pair(first2, token));
                    }
                    BorderWidthSpec width3 = new BorderWidthSpec(1.0f, true);
                    LibraryScreen.rankedList("Most-watched shows", rankedTitles, width3, seasons, 6);
                    seasons.endGroup(true);
                    return unit;
                }
                seasons.skipToGroupEnd();
                return unit;
            // Case 7: a column with a "Continue Watching" heading above a TrackPanel whose item
            // callback is a remembered NavAction.
            case 7:
                HomeLibrary viewModel = (HomeLibrary) valueA;
                Function1 onNavigate = (Function1) valueB;
                ItemState it7 = (ItemState) a;
                UiComposer destination3 = UiComposer.wrap((Composer) b);
                int popUpTo2 = ((Integer) c).intValue();
                it7.getClass();
                if (destination3.shouldExecute(popUpTo2 & 1, (popUpTo2 & 17) != 16)) {
                    RowColumnPolicy shape3 = StyleCache.rememberStyle(ByteIo.TEXT_STYLE, LocalKeys.DEFAULT_ALIGNMENT, destination3, 0);
                    int verticalBias = Long.hashCode(destination3.compositeKeyHash);
                    ComposeState fade = destination3.getCompositionState();
                    Transform dark = EmptyModifier.INSTANCE;
                    Transform offset = ModifierMaterializer.materialize(destination3, dark);
                    Composables infoDarkmode = Composables.INSTANCE;
                    infoDarkmode.getClass();
                    destination3.startReusableNode();
                    if (destination3.inserting) {
                        destination3.createNode(nodeFactory);
                    } else {
                        destination3.useNode();
                    }
                    MixedUtils.updateIfChanged(LocalKeys.PAINTER, destination3, shape3);
                    MixedUtils.updateIfChanged(LocalKeys.COMPOSITION, destination3, fade);
                    Integer numValueOf5 = verticalBias;
                    MixedUtils.updateIfChanged(LocalKeys.KEY_HASH, destination3, numValueOf5);
                    MixedUtils.emitFlag(destination3);
                    MixedUtils.updateIfChanged(LocalKeys.MODIFIER, destination3, offset);
                    long verticalBias2 = PackedColor.WHITE;
                    long verticalBias3 = MixedUtils.packIntToLong(18);
                    ProfileConstants.TextLine("Continue Watching", Padding.paddingBox(dark, 0.0f, 8.0f, 0.0f, 10.0f, 5), verticalBias2, verticalBias3, FontWeight.MEDIUM, 0L, null, 0L, 0, false, 0, 0, null, destination3, 200118, 0, 131024);
                    DebugLog virtualBg = new DebugLog((byte) 23);
                    ArrangementSpacedAligned layout2 = new ArrangementSpacedAligned(10.0f, virtualBg);
                    // The non-short-circuit | makes both changed calls run on every pass. Each
                    // changed call consumes a slot, so with || a true first result would skip the
                    // second comparison and shift every slot read that follows.
                    boolean changeValue = destination3.changed(viewModel) | destination3.changed(onNavigate);
                    Object action = destination3.rememberedValue();
                    // The NavAction is rebuilt on first composition or when either input differs
                    // from the stored one, so the callback captures the current viewModel and
                    // onNavigate.
                    if (changeValue || action == empty) {
                        action = new NavAction(viewModel, onNavigate, (byte) 1);
                        destination3.updateRememberedValue(action);
                    }
                    PlayerUtils.TrackPanel(null, null, null, layout2, null, null, false, null, (Function1) action, destination3, 24576, 495);
                    destination3.endGroup(true);
                    return unit;
                }
                destination3.skipToGroupEnd();
                return unit;
            // Case 8: a "Sign Out" title whose callback is a remembered SignOutAction over the
            // captured AccountRepository and success callback.
            case 8:
                AccountRepository viewModelScope = (AccountRepository) valueA;
                Function0 onSuccessCallback = (Function0) valueB;
                ItemState it8 = (ItemState) a;
                UiComposer destination4 = UiComposer.wrap((Composer) b);
                int popUpTo3 = ((Integer) c).intValue();
                it8.getClass();
                if (destination4.shouldExecute(popUpTo3 & 1, (popUpTo3 & 17) != 16 ? true : index != 0)) {
                    // changedInstance compares the repository and changed compares the callback;
                    // as in case 7, | keeps both comparisons running so the slots stay aligned.
                    boolean rememberedValue = destination4.changedInstance(viewModelScope) | destination4.changed(onSuccessCallback);
                    Object markSuccessfulCallback = destination4.rememberedValue();
                    if (rememberedValue || markSuccessfulCallback == empty) {
                        markSuccessfulCallback = new SignOutAction(viewModelScope, onSuccessCallback, (byte) 1);
                        destination4.updateRememberedValue(markSuccessfulCallback);
                    }
                    AppComposablesKt.TitleWithSubtitle("Sign Out", null, (Function0) markSuccessfulCallback, destination4, 54);
                    return unit;
                }
                destination4.skipToGroupEnd();
                return unit;
            // Case 9: a column padded through Padding.paddingBox. It holds an "Episodes" heading
            // and a TrackPanel with content padding 20.0f, 12.0f, 20.0f, 12.0f and 8.0f spacing.
            // The panel's callback is a ResetCallback, rebuilt when libraryInfo or forceRefresh
            // changes.
            case 9:
                MediaDetails libraryInfo = (MediaDetails) valueA;
                ChipState forceRefresh = (ChipState) valueB;
                ItemState it9 = (ItemState) a;
                UiComposer flags = UiComposer.wrap((Composer) b);
                int log = ((Integer) c).intValue();
                it9.getClass();
                if (flags.shouldExecute(log & 1, (log & 17) != 16)) {
                    Transform base = EmptyModifier.INSTANCE;
                    Transform none = Padding.paddingBox(base, 0.0f, 24.0f, 0.0f, 0.0f, 13);
                    RowColumnPolicy triangle2 = StyleCache.rememberStyle(ByteIo.TEXT_STYLE, LocalKeys.DEFAULT_ALIGNMENT, flags, 0);
                    int intervalMs = Long.hashCode(flags.compositeKeyHash);
                    ComposeState builtBitmap7 = flags.getCompositionState();
                    Transform resultResId7 = ModifierMaterializer.materialize(flags, none);
                    Composables isPlaylist2 = Composables.INSTANCE;
                    isPlaylist2.getClass();
                    flags.startReusableNode();
                    if (flags.inserting) {
                        flags.createNode(nodeFactory);
                    } else {
                        flags.useNode();
                    }
                    MixedUtils.updateIfChanged(LocalKeys.PAINTER, flags, triangle2);
                    MixedUtils.updateIfChanged(LocalKeys.COMPOSITION, flags, builtBitmap7);
                    Integer numValueOf6 = intervalMs;
                    MixedUtils.updateIfChanged(LocalKeys.KEY_HASH, flags, numValueOf6);
                    MixedUtils.emitFlag(flags);
                    MixedUtils.updateIfChanged(LocalKeys.MODIFIER, flags, resultResId7);
                    long depth2 = PackedColor.WHITE;
                    long pattern = MixedUtils.packIntToLong(20);
                    ProfileConstants.TextLine("Episodes", Padding.padding(base, 20.0f, 0.0f, 2), depth2, pattern, FontWeight.MEDIUM, 0L, null, 0L, 0, false, 0, 0, null, flags, 200118, 0, 131024);
                    PaddingValues colors = new PaddingValues(20.0f, 12.0f, 20.0f, 12.0f);
                    DebugLog spacingScheme = new DebugLog((byte) 23);
                    ArrangementSpacedAligned cardStyle = new ArrangementSpacedAligned(8.0f, spacingScheme);
                    boolean triplets2 = flags.changed(libraryInfo) | flags.changed(forceRefresh);
                    Object pixels2 = flags.rememberedValue();
                    if (triplets2 || pixels2 == empty) {
                        pixels2 = new ResetCallback(libraryInfo, forceRefresh, (byte) 5);
                        flags.updateRememberedValue(pixels2);
                    }
                    PlayerUtils.TrackPanel(null, null, colors, cardStyle, null, null, false, null, (Function1) pixels2, flags, 24960, 491);
                    flags.endGroup(true);
                    return unit;
                }
                flags.skipToGroupEnd();
                return unit;
            // Case 10: every step sits inside replaceable group 759876635. It remembers a State
            // created from tv and an Animatable seeded from that State, and launches a
            // SuspendTaskLambda over both. It then wraps the Animatable's State in a remembered
            // ColorKey, which is passed to fanTv. The Transform that fanTv returns is the result
            // of invoke.
            case 10:
                Function0 tv = (Function0) valueA;
                Function1 fanTv = (Function1) valueB;
                Transform it10 = (Transform) a;
                UiComposer sections = UiComposer.wrap((Composer) b);
                ((Integer) c).getClass();
                sections.startReplaceableGroup(759876635);
                Object foreground = sections.rememberedValue();
                // The State is created from tv only while its slot is empty, that is, on the first
                // composition; later passes reuse it.
                if (foreground == empty) {
                    foreground = StateHolderFactory.createState(tv);
                    sections.updateRememberedValue(foreground);
                }
                State state = (State) foreground;
                Object reset3 = sections.rememberedValue();
                // The Animatable starts at the State's current PackedColor. It uses SRGB as its
                // two-way converter and a PackedColor built from ColorConverters.TRANSPARENT as
                // its visibility threshold. Like the State, it is built only while its slot is
                // empty.
                if (reset3 == empty) {
                    PackedColor colorState3 = (PackedColor) state.getValue();
                    long count4 = colorState3.packed;
                    TwoWayConverter dst = ColorConverters.SRGB;
                    long flags2 = ColorConverters.TRANSPARENT;
                    reset3 = new Animatable(colorState3, dst, new PackedColor(flags2), "Animatable");
                    sections.updateRememberedValue(reset3);
                }
                Animatable data4 = (Animatable) reset3;
                // The SuspendTaskLambda holds the State and the Animatable. It is rebuilt only
                // when the slot is empty or the Animatable instance changes. It is then passed to
                // Strings.launchEffect with Unit as the key argument.
                boolean h0 = sections.changedInstance(data4);
                Object value3 = sections.rememberedValue();
                if (h0 || value3 == empty) {
                    value3 = new SuspendTaskLambda(state, data4, null, (byte) 28);
                    sections.updateRememberedValue(value3);
                }
                Strings.launchEffect((Function2) value3, sections, unit);
                State serverId3 = data4.asState();
                // The ColorKey wraps the Animatable's State and is recreated when that State
                // object changes. This ColorKey is the Function0 handed to fanTv.
                boolean done = sections.changed(serverId3);
                Object value2 = sections.rememberedValue();
                if (done || value2 == empty) {
                    value2 = new ColorKey(serverId3, (byte) 0);
                    sections.updateRememberedValue(value2);
                }
                Function0 onForward = (Function0) value2;
                Transform fanTvBanner2 = (Transform) fanTv.invoke(onForward);
                // The group is closed before returning, so the composer's groups stay balanced
                // even though this branch returns a value instead of Unit.
                sections.endGroup(false);
                return fanTvBanner2;
            // Case 11: a chip labelled "Sort: ", then the selected value, then "  ▾".
            // Padding.withIcon applies sortOptions, and a CallbackWrapper over selectedSort serves
            // as the chip's callback.
            case 11:
                Icon sortOptions = (Icon) valueA;
                State selectedSort = (State) valueB;
                ItemState it11 = (ItemState) a;
                UiComposer destination5 = UiComposer.wrap((Composer) b);
                int popUpTo4 = ((Integer) c).intValue();
                it11.getClass();
                if (destination5.shouldExecute(popUpTo4 & 1, (popUpTo4 & 17) != 16 ? true : index != 0)) {
                    // selectedSort must hold a String. The label is recomputed on every pass,
                    // while the callback is rebuilt only when the State object itself changes.
                    String value6 = Utils.concat3("Sort: ", (String) selectedSort.getValue(), "  ▾");
                    Transform apply = Padding.withIcon(palette, sortOptions);
                    boolean cacheMaxAgeMs = destination5.changed(selectedSort);
                    Object expires = destination5.rememberedValue();
                    if (cacheMaxAgeMs || expires == empty) {
                        expires = new CallbackWrapper(selectedSort, (byte) 24);
                        destination5.updateRememberedValue(expires);
                    }
                    LiveBadge.chip(value6, false, apply, (Function0) expires, destination5, 48, 0);
                    return unit;
                }
                destination5.skipToGroupEnd();
                return unit;
            // Case 12 uses no composer: a is the TextStyleInput, and b and c are the start and end
            // of the span range.
            case 12:
                // Resolves the style's typeface and applies it to the given span range.
                Spannable setSpan = (Spannable) valueA;
                SpanContext baseline2 = (SpanContext) valueB;
                TextStyleInput grayscale2 = (TextStyleInput) a;
                int coerceAtMost = ((Integer) b).intValue();
                int coerceAtLeast = ((Integer) c).intValue();
                FontFamily antiAlias = grayscale2.fontFamily;
                FontWeight mipMapTexture = grayscale2.fontWeight;
                // Missing parts fall back to defaults: no weight gives FontWeight.NORMAL, no style
                // gives mask 0, and no synthesis gives 65535. The family is passed on as read.
                if (mipMapTexture == null) {
                    mipMapTexture = FontWeight.NORMAL;
                }
                FontStyleSpec copy = grayscale2.fontStyle;
                int textRegionAvail = copy != null ? copy.mask : 0;
                FontSynthesisSpec frustum = grayscale2.fontSynthesis;
                int height3 = frustum != null ? frustum.value : 65535;
                TextLayoutHolder textCameraController = (TextLayoutHolder) baseline2.holder;
                TypefaceResult builtBitmap8 = ((FontFamilyResolver) textCameraController.resolver).resolve(antiAlias, mipMapTexture, textRegionAvail, height3);
                Typeface typeface;
                // A result that is not a TypefaceSuccess is wrapped in a new TypefaceTracker
                // linked to the previous cache, and that tracker becomes the holder's cache. Its
                // value must be a non-null Typeface, or getClass throws NullPointerException.
                if (!(builtBitmap8 instanceof TypefaceSuccess)) {
                    TypefaceTracker primaryBatchCount = textCameraController.cache;
                    TypefaceTracker builtBitmap9 = new TypefaceTracker(builtBitmap8, primaryBatchCount);
                    textCameraController.cache = builtBitmap9;
                    Object cached = builtBitmap9.value;
                    cached.getClass();
                    typeface = (Typeface) cached;
                } else {
                    Object resolved = ((TypefaceSuccess) builtBitmap8).typeface;
                    resolved.getClass();
                    typeface = (Typeface) resolved;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either
                // edge of the range does not take the typeface. Example: b = 4 and c = 9 cover
                // characters 4 through 8.
                setSpan.setSpan(new CustomTypefaceSpan(typeface, (byte) 1), coerceAtMost, coerceAtLeast, 33);
                return unit;
            // Default, reached for caseIndex 13 and above or any negative value: seek controls in
            // a RowScopeRef scope, made of four offset buttons around the formatted startMs label
            // and a Reset button.
            default:
                Function1 block = (Function1) valueA;
                Long startMs = (Long) valueB;
                RowScopeRef errorMsg2 = (RowScopeRef) a;
                UiComposer heightDp = UiComposer.wrap((Composer) b);
                int dipsPerPixel = ((Integer) c).intValue();
                errorMsg2.getClass();
                if (heightDp.shouldExecute(dipsPerPixel & 1, (dipsPerPixel & 17) != 16)) {
                    // Each button's SeekAction sits in its own remembered slot, keyed on block and
                    // startMs. The trailing byte runs 0, 1, 2, 3, paired in order with the labels
                    // −1 s, −0.1 s, +0.1 s and +1 s.
                    boolean rememberedValue3 = heightDp.changed(block) | heightDp.changed(startMs);
                    Object accentColor3 = heightDp.rememberedValue();
                    if (rememberedValue3 || accentColor3 == empty) {
                        accentColor3 = new SeekAction(block, startMs, (byte) 0);
                        heightDp.updateRememberedValue(accentColor3);
                    }
                    PlayerUtils.textButton("−1 s", (Function0) accentColor3, heightDp, 6);
                    boolean rememberedValue4 = heightDp.changed(block) | heightDp.changed(startMs);
                    Object accentColor4 = heightDp.rememberedValue();
                    if (rememberedValue4 || accentColor4 == empty) {
                        accentColor4 = new SeekAction(block, startMs, (byte) 1);
                        heightDp.updateRememberedValue(accentColor4);
                    }
                    PlayerUtils.textButton("−0.1 s", (Function0) accentColor4, heightDp, 6);
                    // The offset label sits between the minus and plus buttons at a fixed width of
                    // 96.0f, in bold white at size 18.
                    String density4 = PlayerUtils.formatSecondsOffset(startMs);
                    long verticalBias4 = PackedColor.WHITE;
                    long verticalBias5 = MixedUtils.packIntToLong(18);
                    FontWeight s2 = FontWeight.BOLD;
                    ProfileConstants.Text(density4, SizeModifiers.width(palette, 96.0f), verticalBias4, verticalBias5, s2, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, heightDp, 200112, 0, 130512);
                    boolean rememberedValue5 = heightDp.changed(block) | heightDp.changed(startMs);
                    Object accentColor5 = heightDp.rememberedValue();
                    if (rememberedValue5 || accentColor5 == empty) {
                        accentColor5 = new SeekAction(block, startMs, (byte) 2);
                        heightDp.updateRememberedValue(accentColor5);
                    }
                    PlayerUtils.textButton("+0.1 s", (Function0) accentColor5, heightDp, 6);
                    boolean rememberedValue6 = heightDp.changed(block) | heightDp.changed(startMs);
                    Object accentColor6 = heightDp.rememberedValue();
                    if (rememberedValue6 || accentColor6 == empty) {
                        accentColor6 = new SeekAction(block, startMs, (byte) 3);
                        heightDp.updateRememberedValue(accentColor6);
                    }
                    PlayerUtils.textButton("+1 s", (Function0) accentColor6, heightDp, 6);
                    // Reset is keyed on block alone, so a new startMs by itself keeps the same
                    // ResetAction.
                    boolean rememberedValue7 = heightDp.changed(block);
                    Object accentColor7 = heightDp.rememberedValue();
                    if (rememberedValue7 || accentColor7 == empty) {
                        accentColor7 = new ResetAction(block, (byte) 7);
                        heightDp.updateRememberedValue(accentColor7);
                    }
                    PlayerUtils.textButton("Reset", (Function0) accentColor7, heightDp, 6);
                    return unit;
                }
                heightDp.skipToGroupEnd();
                return unit;
        }
    }

    /**
     * Fixes caseIndex at 4, storing homeLibrary as valueA and function2 as valueB.
     */
    public CaseDispatch(Function2 function2, ComposeParams composeParams, HomeLibrary homeLibrary) {
        this.caseIndex = 4;
        this.valueA = homeLibrary;
        this.valueB = function2;
    }

    /**
     * b chooses the branch, and obj and obj2 must match the types that branch casts valueA and
     * valueB to, or invoke fails with a ClassCastException.
     */
    public CaseDispatch(Object obj, Object obj2, byte b) {
        this.caseIndex = b;
        this.valueA = obj;
        this.valueB = obj2;
    }
}
