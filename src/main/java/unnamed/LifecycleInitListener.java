package unnamed;

/**
 * Tells the process lifecycle owner when the first activity reaches resume.
 */
public final class LifecycleInitListener {
    public final ProcessLifecycleOwner owner;

    public LifecycleInitListener(ProcessLifecycleOwner owner) {
        this.owner = owner;
    }

    public final void onResume() {
        this.owner.onActivityResumed();
    }
}
