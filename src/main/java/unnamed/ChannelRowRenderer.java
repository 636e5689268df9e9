/*
 * Compose item renderer for a lazy row. invoke receives the item scope, the item index, the
 * Composer and a changed-bit mask, and draws the item at that index from the captured list. The
 * constructor used picks variant 0, which draws poster cards with an optional caption from an
 * ArrayList of MediaItem, or variant 1, which draws full-width buttons from a list of TrackOption.
 * Both variants merge argument change bits, may skip the body when nothing changed, and remember
 * their click handlers so these are rebuilt only when the callback or the item changes.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ChannelRowRenderer implements Function4 {

    /**
     * Set to 0 by the first constructor and 1 by the second; selects the switch branch in invoke.
     */
    public final byte variant;

    public final List items;

    public final Icon icon;

    public final Function1 callback;

    /**
     * In variant 0 this decides whether the meta caption is drawn under each card. In variant 1,
     * false gives the button scale 1.02 and true gives 1.0.
     */
    public final boolean flag;

    public ChannelRowRenderer(ArrayList items, Icon icon, Function1 callback, boolean flag) {
        variant = 0;
        this.items = items;
        this.icon = icon;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        Icon icon = this.icon;
        // Sentinel the composer returns for an empty remembered slot; each remember block compares
        // against it to decide whether to build a fresh value.
        Object colorDefaults = ComposerDefaults.EMPTY;
        List items = this.items;
        // Change bit meaning the argument is the same, OR'd in when the composer sees an unchanged
        // item state.
        int i = 2;
        Function1 callback = this.callback;
        // variant 0 renders poster cards, the other variant renders selectable buttons
        switch (variant) {
            case 0:
                {
                    ItemState itemState = (ItemState) obj;
                    int intValue = ((Number) obj2).intValue();
                    UiComposer kotlinExtensions = UiComposer.wrap((Composer) obj3);
                    int intValue2 = ((Number) obj4).intValue();
                    int i1;
                    // When the caller left the item-state bits (0x6) unset, they are computed here
                    // as 4 if changed or 2 if the same. The index bits (0x30) get 32 or 16 the
                    // same way.
                    if ((intValue2 & 6) == 0) {
                        i1 = intValue2 | (kotlinExtensions.changed(itemState) ? 4 : i);
                    } else {
                        i1 = intValue2;
                    }
                    if ((intValue2 & 0x30) == 0) {
                        i1 |= kotlinExtensions.changedInt(intValue) ? 32 : 16;
                    }
                    // The second argument is false only when 0x93 masked gives 146 (0x92), meaning
                    // bits 0x02, 0x10 and 0x80 are set and 0x01 is clear, so both arguments are
                    // reported unchanged. In that case the composer may take the skipToGroupEnd
                    // path.
                    if (kotlinExtensions.shouldExecute(i1 & 1, (i1 & 0x93) != 146)) {
                        // The cast holds because variant 0 is set only by the constructor that
                        // takes an ArrayList.
                        MediaItem mediaItem = (MediaItem) ((ArrayList) items).get(intValue);
                        kotlinExtensions.startReplaceGroup(-942307405);
                        BiasAlignment.Horizontal alignment = LocalKeys.columnAlignment;
                        RowColumnPolicy policy = StyleCache.rememberStyle(ByteIo.columnArrangement, alignment, kotlinExtensions, 48);
                        int hash = Long.hashCode(kotlinExtensions.compoundKeyHash);
                        CompositionLocalMap state = kotlinExtensions.currentCompositionLocalMap();
                        Transform transform = ColorPalette.NONE;
                        Transform G = ModifierMaterializer.materialize(kotlinExtensions, transform);
                        Composables.companion.getClass();
                        // Opens the column layout node: a new node is created while the composer
                        // is inserting, and the existing one is reused otherwise. The updates
                        // below push the measure policy, locals, key hash and modifier only when
                        // they changed.
                        kotlinExtensions.startReusableNode();
                        if (kotlinExtensions.inserting) {
                            kotlinExtensions.createNode(ComposerEventKey.nodeFactory);
                        } else {
                            kotlinExtensions.useNode();
                        }
                        MixedUtils.updateIfChanged(LocalKeys.setMeasurePolicy, kotlinExtensions, policy);
                        MixedUtils.updateIfChanged(LocalKeys.setLocalMap, kotlinExtensions, state);
                        Integer hashValue = hash;
                        MixedUtils.updateIfChanged(LocalKeys.setCompositeKeyHash, kotlinExtensions, hashValue);
                        MixedUtils.emitFlag(kotlinExtensions);
                        MixedUtils.updateIfChanged(LocalKeys.setModifier, kotlinExtensions, G);
                        // Only index 0 keeps the icon passed to the constructor. Every other index
                        // uses a remembered Icon, created with Helpers.newIcon the first time its
                        // slot is empty. The two branches use different group keys, so that extra
                        // remembered slot exists only for non-zero indices.
                        if (intValue == 0) {
                            kotlinExtensions.startReplaceGroup(161004717);
                        } else {
                            kotlinExtensions.startReplaceGroup(696190589);
                            Object O = kotlinExtensions.rememberedValue();
                            icon = (Icon) (O == colorDefaults ? Helpers.newIcon(kotlinExtensions) : O);
                        }
                        kotlinExtensions.endGroup(false);
                        Object O2 = kotlinExtensions.rememberedValue();
                        // ValueFactory.FOUR is stored once and then reused as the card's first
                        // click action on every recomposition.
                        if (O2 == colorDefaults) {
                            O2 = ValueFactory.FOUR;
                            kotlinExtensions.updateRememberedValue(O2);
                        }
                        Function0 clickAction = (Function0) O2;
                        // Non-short-circuit | makes both changed calls run, so each records its
                        // slot on every pass.
                        boolean f = kotlinExtensions.changed(callback) | kotlinExtensions.changed(mediaItem);
                        Object O3 = kotlinExtensions.rememberedValue();
                        if (f || O3 == colorDefaults) {
                            O3 = new ItemClickHandler(callback, mediaItem, (byte) 1);
                            kotlinExtensions.updateRememberedValue(O3);
                        }
                        Function0 onClick = (Function0) O3;
                        CardButtons.rankedCard(mediaItem, ImageType.Poster, icon, clickAction, onClick, false, false, kotlinExtensions, 3120, 96);
                        if (flag) {
                            kotlinExtensions.startReplaceGroup(696422128);
                            // The caption joins the item's meta entries with spaces. A blank
                            // result shows "TBA"; for example, an empty meta list joins to "" and
                            // so displays "TBA".
                            String B0 = StringUtils.join(mediaItem.meta, " ");
                            String str = StringUtils.isBlank(B0) ? "TBA" : B0;
                            long color = TextColorKt.subtle;
                            long size = MixedUtils.packIntToLong(11);
                            ProfileConstants.text(str, AsyncHelper.padding(transform, 0.0f, 8.0f, 0.0f, 0.0f, 13), color, size, null, 0L, null, 0L, 0, false, 0, 0, null, null, kotlinExtensions, 3120, 0, 131056);
                            kotlinExtensions.endGroup(false);
                        } else {
                            // This empty group keeps the group structure the same shape whether or
                            // not the caption is shown.
                            kotlinExtensions.startReplaceGroup(696734298);
                            kotlinExtensions.endGroup(false);
                        }
                        // Closes the layout node opened above, then the outer replace group.
                        kotlinExtensions.endGroup(true);
                        kotlinExtensions.endGroup(false);
                    } else {
                        kotlinExtensions.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ItemState itemState = (ItemState) obj;
                    int intValue = ((Number) obj2).intValue();
                    UiComposer kotlinExtensions = UiComposer.wrap((Composer) obj3);
                    int intValue2 = ((Number) obj4).intValue();
                    int i1;
                    if ((intValue2 & 6) == 0) {
                        i1 = intValue2 | (kotlinExtensions.changed(itemState) ? 4 : i);
                    } else {
                        i1 = intValue2;
                    }
                    if ((intValue2 & 0x30) == 0) {
                        i1 |= kotlinExtensions.changedInt(intValue) ? 32 : 16;
                    }
                    // Same change-bit merge and skip test as variant 0.
                    if (kotlinExtensions.shouldExecute(i1 & 1, (i1 & 0x93) != 146)) {
                        TrackOption selectableItem = (TrackOption) items.get(intValue);
                        kotlinExtensions.startReplaceGroup(1922654315);
                        // The handler is rebuilt when the callback changes or when a different
                        // TrackOption instance sits at this index, since changedInstance compares
                        // by identity.
                        boolean changed = kotlinExtensions.changed(callback) | kotlinExtensions.changedInstance(selectableItem);
                        Object O = kotlinExtensions.rememberedValue();
                        if (changed || O == colorDefaults) {
                            O = new ItemClickHandler(callback, selectableItem, (byte) 14);
                            kotlinExtensions.updateRememberedValue(O);
                        }
                        Function0 onClick = (Function0) O;
                        Transform transform = ColorPalette.NONE;
                        float scale = 1.0F;
                        // Only the first button gets the focus requester, and only when an icon
                        // was supplied; every other button just fills the width.
                        Transform modifier = SizeModifiers.fillMaxWidth(transform, 1.0F).then(intValue == 0 && icon != null ? AsyncHelper.focusRequester(transform, icon) : transform);
                        CornerShape shape = Shapes.rounded(14.0F);
                        // The same 14-radius rounded shape fills all five slots of the ShapeSet.
                        ShapeSet buttonShapes = new ShapeSet(shape, shape, shape, shape, shape);
                        float alpha;
                        long color;
                        // Selected options get a white background at alpha 0.14 and others 0.04;
                        // the unfaded white is passed for the next two color slots in both cases.
                        if (selectableItem.selected) {
                            color = PackedColor.WHITE;
                            alpha = 0.14F;
                        } else {
                            color = PackedColor.WHITE;
                            alpha = 0.04F;
                        }
                        // The scale is 1.02 when flag is false and 1.0 when it is true; the
                        // button's inner content is drawn by ItemContent for this option.
                        ButtonKit.button(onClick, modifier, false, buttonShapes, UiDefaults.buttonColors(PackedColor.withAlpha(alpha, color), color, color, PackedColor.BLACK, 0L, 0L, kotlinExtensions, 3504, 240),
                                LocalKeys.scale(!flag ? 1.02F : scale), null, null, AsyncHelper.composableLambda(27885850, new ItemContent(selectableItem, (byte) 3), kotlinExtensions), kotlinExtensions,
                                100663296, 196);
                        kotlinExtensions.endGroup(false);
                    } else {
                        kotlinExtensions.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    public ChannelRowRenderer(List items, Function1 callback, Icon icon, boolean flag) {
        variant = 1;
        this.items = items;
        this.callback = callback;
        this.icon = icon;
        this.flag = flag;
    }
}
