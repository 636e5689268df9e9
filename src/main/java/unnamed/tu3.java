package unnamed;

/** Compose's TextPreparedSelectionState: `a` is the x kept across vertical cursor moves (null after any other move). */
public final class tu3 {
    public Float a;
}
