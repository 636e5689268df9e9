package unnamed;

/** Compose animation's ExitTransition: its TransitionSet; `plus` combines (this one's parts win), NONE is empty. */
public final class ExitAnimation {
    public static final ExitAnimation NONE = new ExitAnimation(new TransitionSet(null, null, null, null, false));

    public final TransitionSet data;

    public ExitAnimation(TransitionSet data) {
        this.data = data;
    }

    public ExitAnimation plus(ExitAnimation other) {
        return new ExitAnimation(this.data.plus(other.data));
    }
}
