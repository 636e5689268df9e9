/*
 * Named weights 400, 500, 600 and 700, each with a second name that points at the same object, so
 * identity comparisons hold whichever name a screen uses.
 */
package unnamed;

/**
 * FontWeight under the name some screens use.
 */
public final class TextWeight extends FontWeight {
    public static final TextWeight REGULAR = new TextWeight(400);
    public static final TextWeight NORMAL = REGULAR;
    public static final TextWeight MEDIUM = new TextWeight(500);
    public static final TextWeight medium = MEDIUM;
    public static final TextWeight SEMI_BOLD = new TextWeight(600);
    public static final TextWeight SEMIBOLD = SEMI_BOLD;
    public static final TextWeight BOLD = new TextWeight(700);
    public static final TextWeight bold = BOLD;

    public TextWeight(int weight) {
        super(weight);
    }
}
