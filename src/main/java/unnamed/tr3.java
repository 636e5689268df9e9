package unnamed;

/**
 * Shrunk name of TextAlign ({@code new tr3(3)} = Center); one of the {@link TextAlignment} values.
 */
public final class tr3 extends TextAlignment {
    public tr3(int value) {
        super(value);
    }
}
