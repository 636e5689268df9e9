package unnamed;

/** The text field's selection spec that ScreenLambda's default kind reads: mode 16 turns its pointer handling off. */
public final class SelectionSpec {
    public final long mode;

    public SelectionSpec(long mode) {
        this.mode = mode;
    }
}
