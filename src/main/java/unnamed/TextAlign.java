package unnamed;

/**
 * TextAlignment under the name some screens use (1 left, 2 right, 3 center, 4 justify, 5 start,
 * 6 end).
 */
public final class TextAlign extends TextAlignment {
    public TextAlign(int value) {
        super(value);
    }
}
