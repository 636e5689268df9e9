package unnamed;

/** A mutable int box (Kotlin's Ref.IntRef as R8 left it): callers read and write value. */
public final class IntCounter {
    public int value;
}
