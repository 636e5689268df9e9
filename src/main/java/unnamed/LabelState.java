package unnamed;

/** A label read by a composable (SwitchFunction kind 10 returns it). */
public final class LabelState {
    public final String label;

    public LabelState(String label) {
        this.label = label;
    }
}
