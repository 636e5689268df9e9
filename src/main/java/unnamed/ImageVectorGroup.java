/*
 * An immutable node of a vector image tree: a transform (rotation about a pivot, then scale and
 * translation), clip path data, and child groups or paths, which the icon drawer walks
 * recursively.
 */
package unnamed;

import java.util.List;

/**
 * A group of a built ImageVector: transform, clip path and children (groups and paths).
 */
public final class ImageVectorGroup {
    public final String name;
    public final float rotate;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translateX;
    public final float translateY;
    public final List clipPathData;
    /**
     * The children are untyped; drawers tell groups from paths with instanceof and skip anything
     * else.
     */
    public final List children;

    public ImageVectorGroup(String name, float rotate, float pivotX, float pivotY, float scaleX, float scaleY, float translateX, float translateY, List clipPathData, List children) {
        this.name = name;
        this.rotate = rotate;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translateX = translateX;
        this.translateY = translateY;
        this.clipPathData = clipPathData;
        this.children = children;
    }
}
