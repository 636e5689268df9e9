/*
 * Holds the rectangle shape, whose outline is a rectangle from the origin to the full packed width
 * and height.
 */
package unnamed;

import android.graphics.RectF;

/**
 * Basic shapes: RECTANGLE, whose outline is the whole area.
 */
public final class BasicShapes {
    public static final ClipShape RECTANGLE = new ClipShape() {
        @Override
        public ShapeOutline createOutline(long size, LayoutDirection layoutDirection, Density density) {
            // Layout direction and density are ignored, because a plain rectangle does not depend
            // on them.
            return new ShapeOutline(new RectF(0.0f, 0.0f, PackedSizes.width(size), PackedSizes.height(size)), null);
        }

        @Override
        public String toString() {
            return "RectangleShape";
        }
    };

    private BasicShapes() {
    }
}
