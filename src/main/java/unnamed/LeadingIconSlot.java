/*
 * Composes a subtitle inside a constraints scope, aligned by LocalKeys.SLOT_ALIGNMENT, with side
 * padding of 24 or 140 chosen by isLarge. The fourth padding value is a vertical offset worked out
 * from the free space around a content box whose aspect ratio is width. A shift chosen by the
 * style position is added to it, and the sum is floored at 8.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class LeadingIconSlot implements ComposableLambdaN {
    public final boolean isLarge;
    public final SubtitleStyle sizeSpec;
    public final float width;
    public final boolean isCentered;
    public final String label;

    public LeadingIconSlot(boolean isLarge, SubtitleStyle sizeSpec, float width, boolean isCentered, String label) {
        this.isLarge = isLarge;
        this.sizeSpec = sizeSpec;
        this.width = width;
        this.isCentered = isCentered;
        this.label = label;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        BoxConstraintsScope box = (BoxConstraintsScope) a;
        Composer composer = (Composer) b;
        int pack = (Integer) c;
        box.getClass();
        if ((pack & 6) == 0) {
            pack |= composer.changed(box) ? 4 : 2;
        }
        if (composer.shouldExecute((pack & 0x13) != 18, pack & 1)) {
            boolean small = this.isLarge;
            // Base size is 25 when isLarge is set, else 43, times the style's getScale(); for
            // example, a scale of 1.2 with isLarge false gives 51.6.
            float off1 = small ? 25.0F : 43.0F;
            SubtitleStyle style = this.sizeSpec;
            float size = style.getScale() * off1;
            float off2 = this.width;
            float la = 0.0F;
            float bot;
            // A positive width acts as an aspect ratio, so the content height is maxWidth / width,
            // for example 360 / 1.78 ≈ 202; otherwise the content fills maxHeight.
            if (off2 > 0.0F) {
                bot = box.maxWidth() / off2;
            } else {
                bot = box.maxHeight();
            }
            // Half of the leftover height, clamped at 0 so that content taller than the box gives
            // no negative margin; for example, (640 - 202) / 2 ≈ 219.
            float whoa = (box.maxHeight() - bot) / 2.0F;
            DpValue lft = new DpValue(whoa);
            DpValue zero = new DpValue(0.0F);
            if (lft.compareTo(zero) < 0) {
                lft = zero;
            }
            boolean center = this.isCentered;
            float top;
            if (center) {
                top = small ? 150.0F : 246.0F;
            } else {
                float free = lft.value;
                // If the margin holds at least 1.1 times the text size, the text is centred in it
                // with a floor of 10, for example (219 - 51.6) / 2 = 83.7; otherwise 6% of
                // maxHeight is used.
                if (DpValue.compare(free, 1.1F * size) >= 0) {
                    DpValue half = new DpValue((free - size) / 2.0F);
                    DpValue minimum = new DpValue(10.0F);
                    top = (half.compareTo(minimum) < 0 ? minimum : half).value;
                } else {
                    top = box.maxHeight() * 0.06F;
                }
            }
            // Position 0 subtracts 14, position 2 adds 40 or 64 chosen by isLarge, and any other
            // position adds nothing; centred layouts take no shift at all.
            if (!center) {
                int num = style.position;
                if (num != 0) {
                    if (num == 2) {
                        la = small ? 40.0F : 64.0F;
                    }
                } else {
                    la = -14.0F;
                }
            }
            Transform mod = box.align(ColorPalette.EMPTY, LocalKeys.SLOT_ALIGNMENT);
            DpValue offset = new DpValue(top + la);
            DpValue minOffset = new DpValue(8.0F);
            // The summed offset is floored at 8, so 83.7 - 14 = 69.7 is kept, while 0 - 14 becomes
            // 8.
            mod = AsyncHelper.padding(mod, small ? 24.0F : 140.0F, 0.0F, small ? 24.0F : 140.0F, (offset.compareTo(minOffset) < 0 ? minOffset : offset).value, 2);
            String str = this.label;
            ContentUtils.subtitleText(str, small, style, mod, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
