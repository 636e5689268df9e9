/*
 * Paints a dark shading overlay across the drawer's area as four rectangles drawn in order: a
 * horizontal fade from the left edge over 60% of the width, a vertical fade that ends in solid
 * black, a solid black band down to the bottom edge, and a short fade from the top edge.
 */
package unnamed;

import kotlin.Pair;

public final class GradientEffect implements DrawAction {
    public final float scale;
    public final boolean emphasized;

    public GradientEffect(float scale, boolean emphasized) {
        this.scale = scale;
        this.emphasized = emphasized;
    }

    @Override
    public final Object draw(Object obj) {
        ContentDrawer contentDrawer = (ContentDrawer) obj;
        // The size is packed as width in the high 32 bits and height in the low 32 bits.
        float width = Float.intBitsToFloat((int) (contentDrawer.getSize() >> 32));
        float height = Float.intBitsToFloat((int) (contentDrawer.getSize() & 4294967295L));
        // The left fade and the lower fades work within this scaled height; for example, height
        // 1000 and scale 0.5 give 500.
        float shadeHeight = this.scale * height;
        float gradientWidth = width * 0.6f;
        ContentDrawer.drawRectWithBrush(contentDrawer, GradientBrush.horizontalGradient(new Pair[]{new Pair(Float.valueOf(0.0f), new PackedColor(PackedColor.withAlpha(0.88f, PackedColor.BLACK))), new Pair(Float.valueOf(0.53f), new PackedColor(PackedColor.withAlpha(0.6f, PackedColor.BLACK))), new Pair(Float.valueOf(1.0f), new PackedColor(PackedColor.TRANSPARENT))}, gradientWidth, 10), 0L, (((long) Float.floatToRawIntBits(gradientWidth)) << 32) | (Float.floatToRawIntBits(shadeHeight) & 4294967295L), 0.0f, null, 122);
        // The vertical fade starts 45% of shadeHeight down when emphasized, or 40% otherwise (225
        // or 200 for a shadeHeight of 500), and ends toPx(8) above shadeHeight.
        float fadeTop = (this.emphasized ? 0.45f : 0.4f) * shadeHeight;
        float fadeBottom = shadeHeight - contentDrawer.toPx(8.0f);
        ContentDrawer.drawRectWithBrush(contentDrawer, GradientBrush.verticalGradient(new Pair[]{new Pair(Float.valueOf(0.0f), new PackedColor(PackedColor.TRANSPARENT)), new Pair(Float.valueOf(0.7f), new PackedColor(PackedColor.withAlpha(0.85f, PackedColor.BLACK))), new Pair(Float.valueOf(1.0f), new PackedColor(PackedColor.BLACK))}, fadeTop, fadeBottom, 8), (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(fadeTop) & 4294967295L), (((long) Float.floatToRawIntBits(width)) << 32) | (Float.floatToRawIntBits(fadeBottom - fadeTop) & 4294967295L), 0.0f, null, 120);
        // The black band starts one unit above fadeBottom and is one unit taller, so it overlaps
        // the fade's last row and fills everything below it.
        ContentDrawer.drawColorRect(contentDrawer, PackedColor.BLACK, (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(fadeBottom - 1.0f) & 4294967295L),
                (((long) Float.floatToRawIntBits(width)) << 32) | (Float.floatToRawIntBits((height - fadeBottom) + 1.0f) & 4294967295L), 0, 120);
        // A half-opacity black fade covers the top 18% of the height, for example 180 for a height
        // of 1000.
        ContentDrawer.drawRectWithBrush(contentDrawer, GradientBrush.verticalGradient(new Pair[]{new Pair(Float.valueOf(0.0f), new PackedColor(PackedColor.withAlpha(0.5f, PackedColor.BLACK))), new Pair(Float.valueOf(1.0f), new PackedColor(PackedColor.TRANSPARENT))}, 0.0f, height * 0.18f, 8), 0L, (((long) Float.floatToRawIntBits(width)) << 32) | (Float.floatToRawIntBits(height * 0.18f) & 4294967295L), 0.0f, null, 122);
        return UnitValue.INSTANCE;
    }
}
