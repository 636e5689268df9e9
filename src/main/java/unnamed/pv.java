package unnamed;

/** tv-material's CardScale (lv.d): scale at rest, focused and pressed, as a surface scale. */
public final class pv {
    public final ClickableSurfaceScale scale;

    public pv(float scale, float focusedScale, float pressedScale) {
        this.scale = new ClickableSurfaceScale(scale, focusedScale, pressedScale);
    }
}
