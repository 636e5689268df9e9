package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of an ImageVector while it is built: its transform (rotation in degrees around the
 * pivot, scale, translation), the path it clips to, and the children added so far. The last
 * argument is the default mask: bits 0..9 leave name, rotate, pivotX, pivotY, scaleX, scaleY,
 * translateX, translateY, clipPathData and children at their defaults ("", 0, 0, 0, 1, 1, 0, 0,
 * no clip, none).
 */
public final class GroupBuilderState {
    public final String name;
    public final float rotate;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translateX;
    public final float translateY;
    public final List clipPathData;
    public final ArrayList children;

    public GroupBuilderState(Object name, float rotate, float pivotX, float pivotY, float scaleX, float scaleY, float translateX, float translateY, Object clipPathData, int mask) {
        this.name = (mask & 1) != 0 ? "" : (String) name;
        this.rotate = (mask & 2) != 0 ? 0.0f : rotate;
        this.pivotX = (mask & 4) != 0 ? 0.0f : pivotX;
        this.pivotY = (mask & 8) != 0 ? 0.0f : pivotY;
        this.scaleX = (mask & 16) != 0 ? 1.0f : scaleX;
        this.scaleY = (mask & 32) != 0 ? 1.0f : scaleY;
        this.translateX = (mask & 64) != 0 ? 0.0f : translateX;
        this.translateY = (mask & 128) != 0 ? 0.0f : translateY;
        this.clipPathData = (mask & 256) != 0 ? new ArrayList() : (List) clipPathData;
        this.children = new ArrayList();
    }
}
