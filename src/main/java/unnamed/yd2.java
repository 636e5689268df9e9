package unnamed;

/** A boxed Offset (packed floats: x in the high 32 bits, y in the low 32), as IconPainter keeps its projected points. */
public final class yd2 {
    public final long a;

    public yd2(long a) {
        this.a = a;
    }
}
