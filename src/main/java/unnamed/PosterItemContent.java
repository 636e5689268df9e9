/*
 * Composable content for one indexed item slot. It is invoked with an item scope, an index, a
 * composer and change flags, reads the element at that index from items, and renders it according
 * to kind. Kind 0 shows a Status with details, 1 shows a fixed-width MediaItem banner, 2 shows a
 * MediaRow section, and any other kind shows a MediaItem banner with no modifier. Click handlers
 * wrap action together with the element and are kept until either one changes.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class PosterItemContent implements Function4 {
    /**
     * Selects the branch in invoke. items must hold the element type that branch casts to, or the
     * cast throws ClassCastException.
     */
    public final byte kind;
    public final List items;
    public final Function1 action;

    public PosterItemContent(List list, Function1 callback, byte kind) {
        this.kind = kind;
        this.items = list;
        this.action = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int changedFlags;
        Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        List list = this.items;
        // Bits recorded when an argument is unchanged: 2 for the scope and 16 for the index. The
        // values 4 and 32 mark them as changed.
        int sameIndexBit = 16;
        int sameScopeBit = 2;
        Function1 cue = this.action;
        switch (this.kind) {
            case 0:
                ItemState itemState = (ItemState) obj;
                int index = ((Number) obj2).intValue();
                UiComposer composer = UiComposer.wrap((androidx.compose.runtime.Composer) obj3);
                int flags = ((Number) obj4).intValue();
                // The scope is compared here only when the caller left its bits unset (flags & 6
                // is 0); otherwise the caller's verdict stands.
                if ((flags & 6) == 0) {
                    changedFlags = flags | (composer.changed(itemState) ? 4 : sameScopeBit);
                } else {
                    changedFlags = flags;
                }
                // The index gets the same treatment, using its two bits at 48.
                if ((flags & 48) == 0) {
                    changedFlags |= composer.changed(index) ? 32 : sameIndexBit;
                }
                // The second argument is false only when the masked bits equal 146: scope and
                // index both unchanged (2 + 16), bit 128 set by the caller, and bit 1 clear.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 147) != 146)) {
                    // An index outside items makes List.get throw.
                    Status status = (Status) list.get(index);
                    // Each branch wraps its content in a replaceable group under its own key.
                    composer.startReplaceableGroup(2062752288);
                    boolean zChanged = composer.changed(cue) | composer.changed(status);
                    Object objRememberedValue = composer.rememberedValue();
                    // The handler is rebuilt when action or the status changes, and is reused
                    // across passes otherwise.
                    if (zChanged || objRememberedValue == emptySlot) {
                        objRememberedValue = new ClickHandler(cue, status, (byte) 1);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    AppComposablesKt.ItemDetails(status, (Function0) objRememberedValue, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ItemState itemState2 = (ItemState) obj;
                int index2 = ((Number) obj2).intValue();
                UiComposer composer2 = UiComposer.wrap((androidx.compose.runtime.Composer) obj3);
                int flags2 = ((Number) obj4).intValue();
                if ((flags2 & 6) == 0) {
                    changedFlags = flags2 | (composer2.changed(itemState2) ? 4 : sameScopeBit);
                } else {
                    changedFlags = flags2;
                }
                if ((flags2 & 48) == 0) {
                    changedFlags |= composer2.changed(index2) ? 32 : sameIndexBit;
                }
                if (composer2.shouldExecute(changedFlags & 1, (changedFlags & 147) != 146)) {
                    MediaItem mediaItem = (MediaItem) list.get(index2);
                    composer2.startReplaceableGroup(816343346);
                    // A fixed 118 dp width. The banner's third argument is false here and true in
                    // the default branch, which passes no modifier at all.
                    Transform modifierWidth = DpKt.width(ColorPalette.DEFAULT, 118.0f);
                    boolean zChanged2 = composer2.changed(cue) | composer2.changed(mediaItem);
                    Object objRememberedValue2 = composer2.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == emptySlot) {
                        objRememberedValue2 = new ItemClickHandler(cue, mediaItem, (byte) 10);
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    AppComposablesKt.HeroBanner(mediaItem, modifierWidth, false, (Function0) objRememberedValue2, composer2, 48, 4);
                    composer2.endGroup(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                ItemState itemState3 = (ItemState) obj;
                int index3 = ((Number) obj2).intValue();
                UiComposer composer3 = UiComposer.wrap((androidx.compose.runtime.Composer) obj3);
                int flags3 = ((Number) obj4).intValue();
                if ((flags3 & 6) == 0) {
                    changedFlags = flags3 | (composer3.changed(itemState3) ? 4 : sameScopeBit);
                } else {
                    changedFlags = flags3;
                }
                if ((flags3 & 48) == 0) {
                    changedFlags |= composer3.changed(index3) ? 32 : sameIndexBit;
                }
                if (composer3.shouldExecute(changedFlags & 1, (changedFlags & 147) != 146)) {
                    MediaRow mediaRow = (MediaRow) list.get(index3);
                    composer3.startReplaceableGroup(1592153670);
                    // No handler is remembered here; action goes to the section unchanged.
                    AppComposablesKt.CategorySection(mediaRow, cue, composer3, 0);
                    composer3.endGroup(false);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // Any kind other than 0, 1 or 2 lands here, negative bytes included.
            default:
                ItemState header = (ItemState) obj;
                int index4 = ((Number) obj2).intValue();
                UiComposer composer4 = UiComposer.wrap((androidx.compose.runtime.Composer) obj3);
                int flags4 = ((Number) obj4).intValue();
                if ((flags4 & 6) == 0) {
                    changedFlags = flags4 | (composer4.changed(header) ? 4 : sameScopeBit);
                } else {
                    changedFlags = flags4;
                }
                if ((flags4 & 48) == 0) {
                    changedFlags |= composer4.changed(index4) ? 32 : sameIndexBit;
                }
                if (composer4.shouldExecute(changedFlags & 1, (changedFlags & 147) != 146)) {
                    MediaItem mediaItem2 = (MediaItem) list.get(index4);
                    composer4.startReplaceableGroup(2113423978);
                    boolean zChanged3 = composer4.changed(cue) | composer4.changed(mediaItem2);
                    Object objRememberedValue3 = composer4.rememberedValue();
                    if (zChanged3 || objRememberedValue3 == emptySlot) {
                        // Same pattern as branch 1, but the handler is built with kind 14 instead
                        // of 10.
                        objRememberedValue3 = new ItemClickHandler(cue, mediaItem2, (byte) 14);
                        composer4.updateRememberedValue(objRememberedValue3);
                    }
                    AppComposablesKt.HeroBanner(mediaItem2, null, true, (Function0) objRememberedValue3, composer4, 384, 2);
                    composer4.endGroup(false);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
        }
    }
}
