package unnamed;

/** Compose animation's ContentTransform (targetContentEnter togetherWith initialContentExit) as ScreenEventHandler kind 14 builds it. */
public final class TransitionPair {
    public final EnterAnimation targetContentEnter;
    public final ExitAnimation initialContentExit;

    public TransitionPair(EnterAnimation targetContentEnter, ExitAnimation initialContentExit) {
        this.targetContentEnter = targetContentEnter;
        this.initialContentExit = initialContentExit;
    }
}
