package unnamed;

/** A pool of permits whose count and tag live in one atomic word, {@link #state}. */
public final class PermitPool {
    public final PackedState state;

    public PermitPool(PackedState state) {
        this.state = state;
    }
}
