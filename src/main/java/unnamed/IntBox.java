package unnamed;

/** A boxed int that a lambda reads back (a shrunk Ref.IntRef-like holder). */
public final class IntBox {
    public int value;

    public IntBox(int value) {
        this.value = value;
    }
}
