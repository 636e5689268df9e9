/*
 * Holds an alignment code from 1 to 6 and turns it into Android's Layout.Alignment for a
 * paragraph's direction. Equality and the hash code depend on the code alone, so subclass
 * instances with the same code compare equal.
 */
package unnamed;

import android.text.Layout;

/**
 * A paragraph's text alignment: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end.
 */
public class TextAlignment {
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int CENTER = 3;
    public static final int JUSTIFY = 4;
    public static final int START = 5;
    public static final int END = 6;

    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }

    /** The layout alignment for a paragraph of the given direction. */
    public final Layout.Alignment toLayoutAlignment(boolean rtl) {
        // ALIGN_NORMAL is the paragraph's start side. Left and right therefore swap in
        // right-to-left text, while END is ALIGN_OPPOSITE in either direction.
        switch (this.value) {
            case LEFT:
                return rtl ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
            case RIGHT:
                return rtl ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_OPPOSITE;
            case CENTER:
                return Layout.Alignment.ALIGN_CENTER;
            case END:
                return Layout.Alignment.ALIGN_OPPOSITE;
            // JUSTIFY, START and any unknown code all fall back to ALIGN_NORMAL.
            default:
                return Layout.Alignment.ALIGN_NORMAL;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextAlignment && ((TextAlignment) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public String toString() {
        switch (this.value) {
            case LEFT:
                return "Left";
            case RIGHT:
                return "Right";
            case CENTER:
                return "Center";
            case JUSTIFY:
                return "Justify";
            case START:
                return "Start";
            case END:
                return "End";
            // Codes outside 1 to 6 print as "Invalid", although they still map to ALIGN_NORMAL.
            default:
                return "Invalid";
        }
    }
}
