package unnamed;

/** A saved value holder whose saver keeps its value as it is (ResultMapper kind 26). */
public final class SelectionHolder {
    public final Object value;

    public SelectionHolder(Object value) {
        this.value = value;
    }
}
