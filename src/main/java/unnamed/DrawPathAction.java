package unnamed;

public final class DrawPathAction implements Callback {
    public final Brush2 $brush;
    public final long $offset;
    public final long $size;
    public final PaintStyle $style;

    public DrawPathAction(Brush2 brush2, long offset, long size, PaintStyle style) {
        this.$brush = brush2;
        this.$offset = offset;
        this.$size = size;
        this.$style = style;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        oq1 drawer = (oq1) obj;
        drawer.a();
        Brush2 brush2 = this.$brush;
        long offset = this.$offset;
        long size = this.$size;
        ContentDrawer.drawRectWithBrush(drawer, brush2, offset, size, 0.0f, this.$style, 104);
        return o34.a;
    }
}
