/*
 * Draw command wrapped as a one-argument function: invoke casts its argument to oq1, calls a() on
 * it, then hands the captured brush, packed offset, packed size and style to
 * ContentDrawer.drawRectWithBrush with fixed arguments 0.0f and 104, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawPathAction implements Function1 {
    public final Brush2 $brush;
    public final long $offset;
    public final long $size;
    public final DrawStyle $style;

    public DrawPathAction(Brush2 brush2, long offset, long size, DrawStyle style) {
        this.$brush = brush2;
        this.$offset = offset;
        this.$size = size;
        this.$style = style;
    }

    @Override
    public final Object invoke(Object obj) {
        oq1 drawer = (oq1) obj;
        drawer.a();
        Brush2 brush2 = this.$brush;
        long offset = this.$offset;
        long size = this.$size;
        ContentDrawer.drawRectWithBrush(drawer, brush2, offset, size, 0.0f, this.$style, 104);
        return Unit.INSTANCE;
    }
}
