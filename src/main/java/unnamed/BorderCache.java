/*
 * Holds a reusable bitmap, canvas, draw scope and path in four mutable, nullable fields that all
 * start null, and gives the holder value equality over them. Callers fill and replace the fields
 * directly, and equals, hashCode and toString each read all four in the same order.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

public final class BorderCache {
    public BitmapImage imageBitmap = null;
    public Canvas canvas = null;
    public DrawContext canvasDrawScope = null;
    public Path borderPath = null;

    @Override
    public final boolean equals(Object other) {
        // Identity gives true at once; otherwise only another BorderCache whose four fields all
        // match through CommonUtils.areEqual is equal, and any other type gives false.
        if (this != other) {
            if (other instanceof BorderCache) {
                BorderCache teh = (BorderCache) other;
                if (CommonUtils.areEqual(this.imageBitmap, teh.imageBitmap) && CommonUtils.areEqual(this.canvas, teh.canvas) && CommonUtils.areEqual(this.canvasDrawScope, teh.canvasDrawScope) && CommonUtils.areEqual(this.borderPath, teh.borderPath)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fold with multiplier 31 in field order, where a null field adds 0, so a cache with all
        // four fields null hashes to 0.
        int result = this.imageBitmap == null ? 0 : imageBitmap.hashCode();
        result = result * 31 + (this.canvas == null ? 0 : this.canvas.hashCode());
        result = result * 31 + (this.canvasDrawScope == null ? 0 : this.canvasDrawScope.hashCode());
        result = result * 31 + (this.borderPath == null ? 0 : this.borderPath.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        BitmapImage img = this.imageBitmap;
        Canvas canvas = this.canvas;
        DrawContext scope = this.canvasDrawScope;
        Path bpath = this.borderPath;
        return "BorderCache(imageBitmap=" + img + ", canvas=" + canvas + ", canvasDrawScope=" + scope + ", borderPath=" + bpath + ")";
    }
}
