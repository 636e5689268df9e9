package unnamed;

/**
 * The properties of a graphics layer that a layer block sets (Compose's GraphicsLayerScope):
 * scale, alpha, translation and rotation in pixels and degrees around the pivot (transformOrigin,
 * fractions of the size packed as floats, x high; centre by default), the shape and whether the
 * content is clipped to it, the compositing strategy. packedSize is the layer's size (packed
 * floats) while the block runs.
 */
public class LayerScope {
    public static final long CENTER = (((long) Float.floatToRawIntBits(0.5f)) << 32) | (Float.floatToRawIntBits(0.5f) & 0xffffffffL);

    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float alpha = 1.0f;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance = 8.0f;
    public long transformOrigin = CENTER;
    public BasicShape shape = BasicShapes.RECTANGLE;
    public boolean clip;
    public int compositingStrategy;
    public long packedSize;
    public Density density;
    /** Set by a graphicsLayer with fixed properties: an effect, shadow colours, a blend mode
     * (BlendMode ordinal, 3 = SrcOver, the default) and a colour filter applied to the layer. */
    public RenderEffectNode renderEffect;
    public long ambientShadowColor = PackedColor.BLACK;
    public long spotShadowColor = PackedColor.BLACK;
    public int blendMode = 3;
    public bq colorFilter;

    public final void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public final void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public final void setTranslationX(float translationX) {
        this.translationX = translationX;
    }

    public final void setTranslationY(float translationY) {
        this.translationY = translationY;
    }

    public final void setShadowElevation(float shadowElevation) {
        this.shadowElevation = shadowElevation;
    }

    public final void setRotationX(float rotationX) {
        this.rotationX = rotationX;
    }

    public final void setRotationY(float rotationY) {
        this.rotationY = rotationY;
    }

    public final void setRotationZ(float rotationZ) {
        this.rotationZ = rotationZ;
    }

    public final void setCameraDistance(float cameraDistance) {
        this.cameraDistance = cameraDistance;
    }

    /** The pivot of scale and rotation: fractions of the size, packed floats (TransformOrigin). */
    public final void setPivot(long transformOrigin) {
        this.transformOrigin = transformOrigin;
    }

    public final void setShape(BasicShape shape) {
        this.shape = shape;
    }

    public final void setClip(boolean clip) {
        this.clip = clip;
    }

    public final void setCompositingStrategy(int compositingStrategy) {
        this.compositingStrategy = compositingStrategy;
    }

    public final long getSize() {
        return this.packedSize;
    }
}
