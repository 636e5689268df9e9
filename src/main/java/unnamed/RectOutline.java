package unnamed;

import android.graphics.RectF;

/** A rectangle's outline (Compose's Outline.Rectangle): {@code rect} in the node's space. */
public final class RectOutline extends ShapeOutline {
    public final FloatRect rect;

    public RectOutline(FloatRect rect) {
        super(new RectF(rect.left, rect.top, rect.right, rect.bottom), null);
        this.rect = rect;
    }
}
