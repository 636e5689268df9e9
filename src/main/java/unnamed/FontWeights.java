package unnamed;

/**
 * FontWeight constants under the names some screens use (r semi-bold, s bold as in h21).
 */
public final class FontWeights extends FontWeight {
    public static final FontWeight r = h21.r;
    public static final FontWeight s = h21.s;
    public static final FontWeight titleWeight = FontWeight.titleWeight;

    public FontWeights(int weight) {
        super(weight);
    }
}
