package unnamed;

import android.graphics.Typeface;

/**
 * The weight of a font, 1 to 1000 (400 normal, 700 bold). Weights compare by value. TextWeight,
 * h21 and FontWeights are this class under other names (subclasses holding the same constants).
 */
public class FontWeight implements Comparable<FontWeight> {
    public static final FontWeight THIN = new FontWeight(100);
    public static final FontWeight EXTRA_LIGHT = new FontWeight(200);
    public static final FontWeight LIGHT = new FontWeight(300);
    public static final FontWeight Light = LIGHT;
    public static final FontWeight NORMAL = new FontWeight(400);
    public static final FontWeight Normal = NORMAL;
    public static final FontWeight defaultWeight = NORMAL;
    public static final FontWeight MEDIUM = new FontWeight(500);
    public static final FontWeight SEMI_BOLD = new FontWeight(600);
    public static final FontWeight semiBold = SEMI_BOLD;
    /** The weight of card and row titles. */
    public static final FontWeight titleWeight = SEMI_BOLD;
    public static final FontWeight BOLD = new FontWeight(700);
    public static final FontWeight EXTRA_BOLD = new FontWeight(800);
    public static final FontWeight BLACK = new FontWeight(900);

    public final int weight;

    public FontWeight(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.weight = weight;
    }

    /** The platform typeface of this weight over a base typeface (default when null). */
    public final Typeface typeface(Typeface base, boolean italic) {
        return Typeface.create(base != null ? base : Typeface.DEFAULT, this.weight, italic);
    }

    @Override
    public final int compareTo(FontWeight other) {
        return Integer.compare(this.weight, other.weight);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight) other).weight == this.weight;
    }

    @Override
    public final int hashCode() {
        return this.weight;
    }

    @Override
    public final String toString() {
        return "FontWeight(weight=" + this.weight + ')';
    }
}
