package unnamed;

/**
 * Compose animation's EnterExitTransitionModifierNode under its shrunk name, as far as its spec
 * selectors (StateMapper) and placement block (CursorOffsetUpdater) read it: the enter transition
 * {@code C}, the exit transition {@code D}, the offset animation and the alignment (null: none).
 */
public final class ds0 {
    public EnterAnimation C;
    public ExitAnimation D;
    public SizeAnimation sizeAnimation = new SizeAnimation();
    public Alignment4 alignment;

    public ds0(EnterAnimation enter, ExitAnimation exit) {
        this.C = enter;
        this.D = exit;
    }
}
