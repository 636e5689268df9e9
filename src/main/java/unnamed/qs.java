package unnamed;

/**
 * R8-merged one-argument lambdas of the athlete profile (kind byte). 24: the header's team logo
 * layer (a faint watermark, alpha 0.12); 25: the header photo's layer (alpha 0.9, so the gradient
 * shows through a little); 26: the details card photo's draw (the photo, then a fade to the card's
 * surface over its lower third).
 */
public final class qs implements q31 {
    public final byte kind;

    public qs(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        switch (this.kind) {
            case 24:
                ((LayerScope) value).setAlpha(0.12F);
                break;
            case 25:
                ((LayerScope) value).setAlpha(0.9F);
                break;
            default: {
                ContentDrawScope scope = (ContentDrawScope) value;
                scope.drawContent();
                long size = scope.getSize();
                float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
                a00[] colors = {new a00(a00.f), new a00(ei2.b)};
                GradientBrush fade = new GradientBrush(qh.boxed(gm1.X(colors)), null,
                        (long) Float.floatToRawIntBits(height * 0.66F) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(height) & 0xffffffffL);
                ContentDrawer.drawRectWithBrush(scope, fade, 0L, 0L, 1.0F, null, 30);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
