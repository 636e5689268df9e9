package unnamed;

/** Compose animation's ContentTransform (`enter togetherWith exit`): how new content enters and old content leaves. */
public final class ContentSwap {
    public final EnterAnimation targetContentEnter;
    public final ExitAnimation initialContentExit;

    public ContentSwap(EnterAnimation targetContentEnter, ExitAnimation initialContentExit) {
        this.targetContentEnter = targetContentEnter;
        this.initialContentExit = initialContentExit;
    }
}
