/*
 * Value holder pairing a text with a selection packed in a long, the platform TextClassification
 * for it and a list of icons. Equality, hashing and printing are based on these values.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

import java.util.ArrayList;

public final class TextClassificationResult {
    public final CharSequence text;
    /**
     * The selection is compared, hashed and printed only through uu3 and StringFormat helpers,
     * never as a plain long.
     */
    public final long selection;
    public final TextClassification textClassification;
    public final ArrayList icons;

    public TextClassificationResult(CharSequence text, long selection, TextClassification textClassification, ArrayList icons) {
        this.text = text;
        this.selection = selection;
        this.textClassification = textClassification;
        this.icons = icons;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextClassificationResult) {
                TextClassificationResult textClassificationResult = (TextClassificationResult) obj;
                // Text and classification are compared through hm1.q, the selection through uu3.b
                // and the icons through ArrayList.equals. All four must match.
                if (hm1.q(this.text, textClassificationResult.text) && uu3.b(this.selection, textClassificationResult.selection) && hm1.q(this.textClassification, textClassificationResult.textClassification)) {
                    return this.icons.equals(textClassificationResult.icons);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with factor 31, bringing in the selection through
        // StringFormat.hashCombine. Text, classification and icons are dereferenced directly, so a
        // null among them throws NullPointerException.
        int iHashCode = this.text.hashCode() * 31;
        long i = uu3.c;
        return this.icons.hashCode() + ((this.textClassification.hashCode() + StringFormat.hashCombine(iHashCode, 31, this.selection)) * 31);
    }

    @Override
    public final String toString() {
        // The selection is printed through uu3.h rather than as its raw long value.
        return "TextClassificationResult(text=" + ((Object) this.text) + ", selection=" + uu3.h(this.selection) + ", textClassification=" + this.textClassification + ", icons=" + this.icons + ")";
    }
}
