package unnamed;

/** A one-value holder whose value DispatchFunction kind 17 unwraps. */
public final class SingleValue {
    public final Object value;

    public SingleValue(Object value) {
        this.value = value;
    }
}
