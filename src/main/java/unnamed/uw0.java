package unnamed;

/**
 * R8-merged one-argument lambdas (kind byte). 1: the details card's accent glow behind the photo:
 * the player's accent colour at 45 % fading out towards the bottom.
 */
public final class uw0 implements q31 {
    private final Pane player;
    public final byte kind;

    public uw0(Pane player, byte kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        ContentDrawer scope = (ContentDrawer) value;
        a00[] colors = {new a00(a00.c(0.45F, this.player.accentColor)), new a00(a00.f)};
        ContentDrawer.drawRectWithBrush(scope, qh.v(gm1.X(colors)), 0L, 0L, 1.0F, null, 30);
        return kotlin.Unit.INSTANCE;
    }
}
