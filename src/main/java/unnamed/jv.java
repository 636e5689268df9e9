package unnamed;

/** tv-material's CardBorder (lv.a): borders at rest, focused and pressed (null = none). */
public final class jv {
    public final rq border;
    public final rq focusedBorder;
    public final rq pressedBorder;

    public jv(rq border, rq focusedBorder, rq pressedBorder) {
        this.border = border;
        this.focusedBorder = focusedBorder;
        this.pressedBorder = pressedBorder;
    }
}
