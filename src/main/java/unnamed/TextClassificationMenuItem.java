/*
 * Holds one text-classification entry of a text context menu, with its position and icon; the key
 * is passed to the ValueHolder superclass.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

public final class TextClassificationMenuItem extends ValueHolder {
    public final TextClassification classification;
    public final int index;
    public final Drawable icon;

    public TextClassificationMenuItem(Object key, TextClassification classification, int index, Drawable icon) {
        super(key);
        this.classification = classification;
        this.index = index;
        this.icon = icon;
    }

    /**
     * The label "key=" is followed by the inherited value field, which holds whatever was passed
     * to the superclass constructor.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextContextMenuTextClassificationItem(key=");
        sb.append(this.value);
        sb.append(", textClassification=");
        sb.append(this.classification);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(")");
        return sb.toString();
    }
}
