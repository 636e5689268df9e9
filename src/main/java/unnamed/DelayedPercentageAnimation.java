package unnamed;

/**
 * A delayed task of a process lifecycle owner. Kind 22 sends the delayed pause and stop: ON_PAUSE
 * when no activity is resumed, then ON_STOP when none is started either.
 */
public final class DelayedPercentageAnimation implements Runnable {
    public final ProcessLifecycleOwner owner;
    public final byte kind;

    public DelayedPercentageAnimation(ProcessLifecycleOwner owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ProcessLifecycleOwner owner = this.owner;
        if (owner.resumeCount == 0) {
            owner.firstStart = true;
            owner.getStyle.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        }
        if (owner.startCount == 0 && owner.firstStart) {
            owner.getStyle.handleLifecycleEvent(LifecycleEvent.ON_STOP);
            owner.firstResume = true;
        }
    }
}
