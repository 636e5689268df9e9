/*
 * Lazy-list item content with two behaviours chosen by mode. Mode 0 treats the items as Integers
 * and draws one selectable chip per value, and any other mode treats them as TabItems and draws a
 * TabLabel. Both branches read the item at the given index and mark it chosen when its value or id
 * equals lazyState.getIntValue(). Both also remember a click action so that recomposition can
 * reuse it. Each branch first completes its change bits, then either runs its body inside a
 * replace group or skips to the group end.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ItemListContent implements Function4 {
	public final byte mode;
	public final List items;
	public final ChipState lazyState;

	public ItemListContent(List lyk, ChipState gripe, byte mode) {
		this.mode = mode;
		this.items = lyk;
		this.lazyState = gripe;
	}

	@Override
	public final Object invoke(Object a, Object b, Object c, Object d) {
		byte mode = this.mode;
		UnitValue unit = UnitValue.INSTANCE;
		Object nalIC = ComposerDefaults.EMPTY;
		List yuck = this.items;
		ChipState lazyState = this.lazyState;
		switch (mode) {
			case 0: {
				ItemState lazy = (ItemState) a;
				int pleeze = (Integer) b;
				UiComposer composer = UiComposer.wrap((Composer) c);
				int spork = (Integer) d;
				int potato;
				// If no bit under mask 6 is set, the composer is asked about the item state, and 4
				// is added when it reports a change, else 2; bits under 0x30 are filled the same
				// way for the index with 32 or 16.
				if ((spork & 6) == 0) {
					potato = spork | (composer.changed(lazy) ? 4 : 2);
				} else {
					potato = spork;
				}
				if ((spork & 0x30) == 0) {
					potato |= composer.changedInt(pleeze) ? 32 : 16;
				}
				// shouldExecute gets bit 0 and whether the bits under 0x93 differ from 146; for
				// example, 2 and 16 plus a caller-set 0x80 give exactly 146.
				if (composer.shouldExecute(potato & 1, (potato & 0x93) != 146)) {
					int bigboy = (Integer) yuck.get(pleeze);
					composer.startReplaceGroup(648111755);
					// Selection compares the integer item itself, not its index, with the state's
					// current value.
					boolean chosen = bigboy == lazyState.getIntValue();
					boolean shurtLeft = composer.changedInt(bigboy);
					Object veryShurt = composer.rememberedValue();
					// The action is rebuilt when the item value changed or when the slot still
					// holds the EMPTY sentinel, so each slot keeps an action bound to its current
					// value.
					if (shurtLeft || veryShurt == nalIC) {
						veryShurt = new SelectIndexAction(bigboy, lazyState, (byte) 1);
						composer.updateRememberedValue(veryShurt);
					}
					Function0 enable = (Function0) veryShurt;
					// Second remembered slot; Compose matches remembered values by call order, so
					// these two reads must stay in this sequence.
					shurtLeft = composer.changedInt(bigboy);
					veryShurt = composer.rememberedValue();
					if (shurtLeft || veryShurt == nalIC) {
						veryShurt = new IndexPlacedCallback(bigboy, lazyState);
						composer.updateRememberedValue(veryShurt);
					}
					Function1 init = (Function1) veryShurt;
					Transform trans = MiscUtils.withCallback(ColorPalette.EMPTY, init);
					CornerSizeSpec shape = CornerSizes.defaultCorner;
					CornerShape changer = new CornerShape(shape, shape, shape, shape);
					// A chosen chip gets a white background at 0.18 alpha and white text, and any
					// other chip gets a transparent background and AppColors.SECONDARY_TEXT.
					SharedUtils.chip(enable, trans, false, changer,
							LocalKeys.chipColors(chosen ? PackedColor.withAlpha(0.18F, PackedColor.WHITE) : PackedColor.TRANSPARENT, chosen ? PackedColor.WHITE : AppColors.SECONDARY_TEXT, PackedColor.WHITE, PackedColor.BLACK, 0L, 0L, composer, 3456, 240),
							LocalKeys.pressScale(1.05F), null, null,
							AsyncHelper.rememberLambda(-1770070138, new ComposableSingletons(bigboy), composer),
							composer, 100663296, 196);
					composer.end(false);
					return unit;
				} else {
					composer.skipToGroupEnd();
					return unit;
				}
			}
			default: {
				ItemState lazy = (ItemState) a;
				int index = (Integer) b;
				UiComposer composer = UiComposer.wrap((Composer) c);
				int flags = (Integer) d;
				int changedFlags;
				if ((flags & 6) == 0) {
					changedFlags = flags | (composer.changed(lazy) ? 4 : 2);
				} else {
					changedFlags = flags;
				}
				if ((flags & 0x30) == 0) {
					changedFlags |= composer.changedInt(index) ? 32 : 16;
				}
				if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x93) != 146)) {
					// Here the items are TabItems, and selection compares the item's id, not its
					// index, with the state value.
					TabItem res = (TabItem) yuck.get(index);
					composer.startReplaceGroup(11220551);
					String name = res.label;
					boolean chosen = res.id == lazyState.getIntValue();
					// The non-short-circuit | makes both changed calls run every time, so the
					// composer's comparison slots stay in step.
					boolean empty = composer.changed(lazyState) | composer.changed(res);
					Object pad = composer.rememberedValue();
					if (empty || pad == nalIC) {
						pad = new SelectItemAction(res, lazyState, (byte) 11);
						composer.updateRememberedValue(pad);
					}
					Function0 fina = (Function0) pad;
					AppComposablesKt.TabLabel(name, chosen, fina, composer, 0);
					composer.end(false);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
		}
	}
}
