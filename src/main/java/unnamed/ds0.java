package unnamed;

/**
 * Compose animation's EnterExitTransitionModifierNode under its shrunk name, as far as its spec
 * selectors (StateMapper) read it: the enter transition {@code C} and the exit transition {@code D}.
 */
public final class ds0 {
    public EnterAnimation C;
    public ExitAnimation D;

    public ds0(EnterAnimation enter, ExitAnimation exit) {
        this.C = enter;
        this.D = exit;
    }
}
