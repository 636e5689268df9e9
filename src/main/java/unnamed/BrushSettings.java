/*
 * Mutable holder of transform and shape settings: pivot, scale defaulting to 1, offset, rotation,
 * a corner radius of 8 and a packed color taken from TransformOrigins.CENTER.
 */
package unnamed;

public final class BrushSettings {
    public float pivotX;
    public float pivotY;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float offsetX;
    public float offsetY;
    public float rotation;
    public float cornerRadius = 8.0f;
    public long color;

    public BrushSettings() {
        int token = TransformOrigins.INIT_TOKEN;
        this.color = TransformOrigins.CENTER;
    }
}
