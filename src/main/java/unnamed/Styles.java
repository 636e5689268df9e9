/*
 * Holds the values an image request's builder set itself, one field each, with null wherever the
 * builder kept its default. Two holders are equal when every field matches, and the hash is built
 * from the same six fields.
 */
package unnamed;

/**
 * What an image request's builder set itself (null where it left the default): memory, disk and
 * network cache policies, size resolver, scale and precision.
 */
public final class Styles {
    public final CachePolicy primaryStyle;
    public final CachePolicy secondaryStyle;
    public final CachePolicy tertiaryStyle;
    public final SizeResolver shape;
    public final Scale typography;
    public final Precision animation;

    public Styles(CachePolicy primaryStyle, CachePolicy secondaryStyle, CachePolicy tertiaryStyle, SizeResolver shape, Scale typography, Precision animation) {
        this.primaryStyle = primaryStyle;
        this.secondaryStyle = secondaryStyle;
        this.tertiaryStyle = tertiaryStyle;
        this.shape = shape;
        this.typography = typography;
        this.animation = animation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Styles)) {
            return false;
        } else {
            Styles that = (Styles) other;
            // The three cache policies, the scale and the precision match only when they are the
            // same instance; the size resolver is compared through Equality.areEqual instead.
            return this.primaryStyle == that.primaryStyle && this.secondaryStyle == that.secondaryStyle && this.tertiaryStyle == that.tertiaryStyle
                    && Equality.areEqual(this.shape, that.shape) && this.typography == that.typography && this.animation == that.animation;
        }
    }

    @Override
    public int hashCode() {
        // Objects.hash treats a null field as 0, so holders that left defaults unset still hash.
        return java.util.Objects.hash(this.primaryStyle, this.secondaryStyle, this.tertiaryStyle, this.shape, this.typography, this.animation);
    }
}
