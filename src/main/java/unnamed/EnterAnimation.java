package unnamed;

/** Compose animation's EnterTransition: its TransitionSet; `plus` combines (this one's parts win), NONE is empty. */
public final class EnterAnimation {
    public static final EnterAnimation NONE = new EnterAnimation(new TransitionSet(null, null, null, null, false));

    public final TransitionSet data;

    public EnterAnimation(TransitionSet data) {
        this.data = data;
    }

    public EnterAnimation plus(EnterAnimation other) {
        return new EnterAnimation(this.data.plus(other.data));
    }
}
