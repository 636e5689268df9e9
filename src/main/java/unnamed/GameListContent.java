/*
 * Composes media tiles sized from the incoming box constraints and picks one of three layouts by
 * item count: a single tile filling the box, two tiles whose sizes animate toward the selected
 * one, or a two-by-two grid that fills empty cells with placeholders. selectedTitle is the shared
 * state behind all three. Each tile compares its id with it to decide selection and colors, and a
 * remembered StateCallback on it is passed to every tile. items and entries are read in parallel
 * by index, and onSelect and onHold go to CollectionUtils.renderItem unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GameListContent implements ComposableLambdaN {
    public final List items;
    public final List entries;
    public final int selectedValue;
    public final int defaultValue;
    public final Function1 onSelect;
    public final Function1 onHold;
    public final MutableState selectedTitle;

    public GameListContent(List items, List entries, int selectedValue, int defaultValue, Function1 onSelect, Function1 onHold, MutableState selectedTitle) {
        this.items = items;
        this.entries = entries;
        this.selectedValue = selectedValue;
        this.defaultValue = defaultValue;
        this.onSelect = onSelect;
        this.onHold = onHold;
        this.selectedTitle = selectedTitle;
    }

    /**
     * Runs as the body of a constraints-scope composable; the third argument carries the changed
     * bits for the scope parameter.
     */
    @Override
    public final Object invoke(Object boxscope, Object composer, Object i) {
        Function2 layoutDir = LocalKeys.MODIFIER;
        Function2 styleLocal = LocalKeys.HASH;
        Function2 shapeLocal = LocalKeys.STATE;
        Function2 paragraphLocal = LocalKeys.NODE;
        BoxConstraintsScope constraints = (BoxConstraintsScope) boxscope;
        UiComposer composer2 = UiComposer.wrap((Composer) composer);
        int changed = (Integer) i;
        BiasAlignment alignment = LocalKeys.OWNER;
        // When the caller left the scope's bits undecided, this sets 4 if the instance changed and
        // 2 if not.
        if ((changed & 6) == 0) {
            changed |= composer2.changedInstance(constraints) ? 4 : 2;
        }
        // The body runs unless composer2.shouldExecute rejects it; the masked bits equal 18 when
        // the scope is reported unchanged, and in that case the else branch's skipToGroupEnd keeps
        // the previous output.
        if (composer2.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            constraints.maxHeight();
            // Two tiles share a row with a 12-unit gap, so each gets half of what remains, e.g. a
            // maxWidth of 400 gives 194.
            float availableW = (constraints.maxWidth() - 12.0f) / 2.0f;
            // The height left after one 12-unit gap splits 72/28 between the main and the
            // accessory tile. E.g. a maxHeight of 512 leaves 500, split into 360 and 140, which
            // together with the gap fill the height exactly.
            float mainH = (constraints.maxHeight() - 12.0f) * 0.72f;
            float accessoryH = constraints.maxHeight() - 12.0f - mainH;
            List items1 = this.items;
            int size = items1.size();
            Transform base = ColorPalette.DEFAULT;
            List list = this.entries;
            int selectedValue1 = this.selectedValue;
            int tint = this.defaultValue;
            Function1 callback = this.onSelect;
            Function1 callback2 = this.onHold;
            MutableState title = this.selectedTitle;
            Object empty = ComposerDefaults.EMPTY;
            // Sizes 1 and 2 get their own layouts. Size 0 and anything from 3 up use the grid, so
            // an empty list shows four placeholders and items past the fourth are not shown.
            switch (size) {
                case 1: {
                    // Each branch and slot opens a replace group with its own key, so switching
                    // layout replaces the old content instead of reusing its slots.
                    composer2.startReplaceGroup(-823096004);
                    MediaItem item = (MediaItem) items1.get(0);
                    Icon icon = (Icon) list.get(0);
                    // rememberedValue returns EMPTY only on the first composition of this slot, so
                    // the StateCallback is created once and the same instance is reused on later
                    // recompositions.
                    Object setter = composer2.rememberedValue();
                    if (setter == empty) {
                        setter = new StateCallback(title, (byte) 23);
                        composer2.updateRememberedValue(setter);
                    }
                    // The single tile is passed as selected whatever selectedTitle holds.
                    CollectionUtils.renderItem(item, 0, icon, true, selectedValue1, tint, callback, callback2, (Function1) setter, constraints.wrapContent(base, alignment).andThen(DpKt.FILL_MAX), true, composer2, 100666416, 6, 0);
                    composer2.endGroup(false);
                    break;
                }
                case 2: {
                    Function0 factory = LayoutNodes.factory;
                    composer2.startReplaceGroup(-823086076);
                    Transform modifier = constraints.wrapContent(base, alignment);
                    RowColumnPolicy rowPolicy = ShapeDefaults.rememberShape(new ArrangementSpacedAligned(12.0f, new DebugLog((byte) 23)), LocalKeys.SHAPE_ALT, composer2, 54);
                    // The compositionKey hash, the captured state and the materialized modifier
                    // are gathered before startNode because the updates below push them into the
                    // node.
                    int n = Long.hashCode(composer2.compositionKey);
                    ComposeState composeState = composer2.captureState();
                    Transform modifier3 = BoxKt.materialize(composer2, modifier);
                    composer2.startNode();
                    // A new layout node is created only while inserting; on recomposition the
                    // existing node is reused and the updateIfChanged calls write only values that
                    // differ.
                    if (composer2.inserting) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    MixedUtils.updateIfChanged(paragraphLocal, composer2, rowPolicy);
                    MixedUtils.updateIfChanged(shapeLocal, composer2, composeState);
                    MixedUtils.updateIfChanged(styleLocal, composer2, n);
                    MixedUtils.emitFlag(composer2);
                    MixedUtils.updateIfChanged(layoutDir, composer2, modifier3);
                    composer2.startReplaceGroup(-1808171256);
                    int index = 0;
                    for (Object element : items1) {
                        int next = index + 1;
                        // index turns negative only after int overflow, which throwIndexOverflow
                        // reports.
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        MediaItem item = (MediaItem) element;
                        String current = (String) title.getValue();
                        String id = item.id;
                        // Each tile animates toward mainH while its id matches selectedTitle and
                        // toward accessoryH otherwise, so changing the title grows one tile and
                        // shrinks the other.
                        State tile = Animations.animateFloatAsState(Strings.equal(current, id) ? mainH : accessoryH, null, "tile", composer2, 384, 10);
                        boolean selected = Strings.equal((String) title.getValue(), id);
                        // entries must hold an element for every rendered item index, since it is
                        // read in parallel with items.
                        Icon icon = (Icon) list.get(index);
                        // The tile matching selectedTitle gets 1080 in place of selectedValue1.
                        int colorRes = Strings.equal(id, (String) title.getValue()) ? 1080 : selectedValue1;
                        Object setter = composer2.rememberedValue();
                        if (setter == empty) {
                            setter = new StateCallback(title, (byte) 24);
                            composer2.updateRememberedValue(setter);
                        }
                        // The animated value sizes the tile, and the 1.7777778 aspect ratio holds
                        // it at 16:9.
                        Transform modifier4 = ClipModifiers.aspectRatio(DpKt.size(base, (Float) tile.getValue()), 1.7777778f, false);
                        CollectionUtils.renderItem(item, index, icon, selected, colorRes, tint, callback, callback2, (Function1) setter, modifier4, true, composer2, 100663296, 6, 0);
                        index = next;
                    }
                    // Closes the inner replace group, the layout node (true) and the branch group,
                    // the reverse of their opening order; a different count or order would leave
                    // the composer's groups out of step.
                    composer2.endGroup(false);
                    composer2.endGroup(true);
                    composer2.endGroup(false);
                    break;
                }
                default: {
                    Function0 factory = LayoutNodes.factory;
                    composer2.startReplaceGroup(254888257);
                    Transform modifier = constraints.wrapContent(base, alignment);
                    RowColumnPolicy columnPolicy = StyleCache.rememberStyle(new ArrangementSpacedAligned(12.0f, new DebugLog((byte) 23)), LocalKeys.START, composer2, 6);
                    int n2 = Long.hashCode(composer2.compositionKey);
                    ComposeState composeState = composer2.captureState();
                    Transform modifier2 = BoxKt.materialize(composer2, modifier);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    MixedUtils.updateIfChanged(paragraphLocal, composer2, columnPolicy);
                    MixedUtils.updateIfChanged(shapeLocal, composer2, composeState);
                    MixedUtils.updateIfChanged(styleLocal, composer2, n2);
                    MixedUtils.emitFlag(composer2);
                    MixedUtils.updateIfChanged(layoutDir, composer2, modifier2);
                    composer2.startReplaceGroup(625528881);
                    // Two rows of two cells; itemIndex maps row 0 to items 0 and 1 and row 1 to
                    // items 2 and 3.
                    for (int row = 0; row < 2; row++) {
                        RowColumnPolicy rowPolicy = ShapeDefaults.rememberShape(new ArrangementSpacedAligned(12.0f, new DebugLog((byte) 23)), LocalKeys.SHAPE, composer2, 6);
                        int n3 = Long.hashCode(composer2.compositionKey);
                        ComposeState composeState2 = composer2.captureState();
                        Transform modifier6 = BoxKt.materialize(composer2, base);
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(factory);
                        } else {
                            composer2.useNode();
                        }
                        MixedUtils.updateIfChanged(paragraphLocal, composer2, rowPolicy);
                        MixedUtils.updateIfChanged(shapeLocal, composer2, composeState2);
                        MixedUtils.updateIfChanged(styleLocal, composer2, n3);
                        MixedUtils.emitFlag(composer2);
                        MixedUtils.updateIfChanged(layoutDir, composer2, modifier6);
                        composer2.startReplaceGroup(2135534058);
                        for (int column = 0; column < 2; column++) {
                            int itemIndex = row * 2 + column;
                            // Every cell has width availableW at 16:9, e.g. a width of 194 gives a
                            // height of about 109.1.
                            Transform tileModifier = ClipModifiers.aspectRatio(DpKt.width(base, availableW), 1.7777778f, false);
                            // Cells with an item render it; the rest get a placeholder box of the
                            // same size.
                            if (itemIndex < items1.size()) {
                                composer2.startReplaceGroup(1777241598);
                                MediaItem item = (MediaItem) items1.get(itemIndex);
                                Icon icon = (Icon) list.get(itemIndex);
                                String current = (String) title.getValue();
                                String id = item.id;
                                boolean selected = Strings.equal(current, id);
                                int colorRes2 = Strings.equal(id, (String) title.getValue()) ? 1080 : selectedValue1;
                                // A matching tile also gets 60 in place of the default tint.
                                int bgColor = Strings.equal((String) title.getValue(), id) ? 60 : tint;
                                Object setter = composer2.rememberedValue();
                                if (setter == empty) {
                                    setter = new StateCallback(title, (byte) 25);
                                    composer2.updateRememberedValue(setter);
                                }
                                CollectionUtils.renderItem(item, itemIndex, icon, selected, colorRes2, bgColor, callback, callback2, (Function1) setter, tileModifier, false, composer2, 100663296, 0, 1024);
                                composer2.endGroup(false);
                            } else {
                                composer2.startReplaceGroup(1777543104);
                                // The placeholder is inset by 14 within the cell's modifier and
                                // drawn as a white rectangle at 0.05 alpha, with its text at 0.45
                                // alpha, placed by the shared alignment.
                                Transform modifier8 = AsyncHelper.padding(tileModifier, 14.0f);
                                long white = PackedColor.WHITE;
                                Transform solidBackground = Strings.background(modifier8, PackedColor.withAlpha(0.05f, white), Closeables.RECTANGLE);
                                MeasurePolicy2 emptySlotPolicy = ContentScaleKt.measurePolicy(alignment, false);
                                int n4 = Long.hashCode(composer2.compositionKey);
                                ComposeState composeState3 = composer2.captureState();
                                Transform modifier7 = BoxKt.materialize(composer2, solidBackground);
                                composer2.startNode();
                                if (composer2.inserting) {
                                    composer2.createNode(factory);
                                } else {
                                    composer2.useNode();
                                }
                                MixedUtils.updateIfChanged(paragraphLocal, composer2, emptySlotPolicy);
                                MixedUtils.updateIfChanged(shapeLocal, composer2, composeState3);
                                MixedUtils.updateIfChanged(styleLocal, composer2, n4);
                                MixedUtils.emitFlag(composer2);
                                MixedUtils.updateIfChanged(layoutDir, composer2, modifier7);
                                ProfileConstants.text("＋  Add a game from Sports", null, PackedColor.withAlpha(0.45f, white), MixedUtils.packIntToLong(16), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 3462, 0, 131058);
                                composer2.endGroup(true);
                                composer2.endGroup(false);
                            }
                        }
                        // Closes the cell loop's group and the row node before the next row opens
                        // its own.
                        composer2.endGroup(false);
                        composer2.endGroup(true);
                    }
                    // Closes the row loop's group, the outer node and the branch group.
                    composer2.endGroup(false);
                    composer2.endGroup(true);
                    composer2.endGroup(false);
                }
            }
        } else {
            composer2.skipToGroupEnd();
        }
        // Returns Unit on both the executed and the skipped path.
        return Unit.INSTANCE;
    }
}
