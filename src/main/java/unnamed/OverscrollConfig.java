/*
 * Value object pairing a packed glow color with draw padding, both fixed by the no-argument
 * constructor. equals, hashCode and toString all use the same two fields. Two instances are equal
 * when their colors match by ColorComparisons.sameColor and their paddings are equal.
 */
package unnamed;

public final class OverscrollConfig {
    public final long glowColor;
    public final PaddingValues drawPadding;

    public OverscrollConfig() {
        long color = UiFunctions.color(4284900966L);
        PaddingValues padding = AsyncHelper.createPadding(0.0F, 3);
        this.glowColor = color;
        this.drawPadding = padding;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            Class otherClass;
            if (other != null) {
                otherClass = other.getClass();
            } else {
                otherClass = null;
            }

            // Requires an exact class match, so null or any other type is unequal.
            if (!OverscrollConfig.class.equals(otherClass)) {
                return false;
            } else {
                OverscrollConfig config = (OverscrollConfig)other;
                int flagZero = PackedColor.FLAG_ZERO;
                if (!ColorComparisons.sameColor(glowColor, config.glowColor) || !drawPadding.equals(config.drawPadding)) {
                    return false;
                }

                return true;
            }
        }
    }

    public int hashCode() {
        int flagZero = PackedColor.FLAG_ZERO;
        int colorHash = Long.hashCode(glowColor);
        int paddingHash = drawPadding.hashCode();
        // Uses the 31-multiplier combination of the same two fields that equals checks.
        return colorHash * 31 + paddingHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("OverscrollConfiguration(glowColor=");
        int flagZero = PackedColor.FLAG_ZERO;
        // The color is printed through PackedColor.colorToString rather than as a raw long.
        builder.append(PackedColor.colorToString(glowColor));
        builder.append(", drawPadding=");
        builder.append(drawPadding);
        builder.append(")");
        return builder.toString();
    }
}
