package unnamed;

/** tv-material's CardGlow (lv.c): the glow at rest, focused and pressed (null = no glow). */
public final class mv {
    public final Object glow;
    public final Object focusedGlow;
    public final Object pressedGlow;

    public mv(Object glow, Object focusedGlow, Object pressedGlow) {
        this.glow = glow;
        this.focusedGlow = focusedGlow;
        this.pressedGlow = pressedGlow;
    }
}
