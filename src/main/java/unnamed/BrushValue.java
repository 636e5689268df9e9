package unnamed;

import android.graphics.Shader;

/**
 * A brush that paints with a shader made for the area's size (Compose's ShaderBrush: gradients
 * and image brushes). The shader is made again only when the size changes.
 */
public abstract class BrushValue extends Brush2 {
    private Shader shader;
    private long shaderSize = PackedSizes.UNSPECIFIED;

    /** The shader for an area of the size (packed floats, width high). */
    public abstract Shader createShader(long size);

    @Override
    public final void applyTo(float alpha, long size, Paint2 paint) {
        Shader current = this.shader;
        if (current == null || this.shaderSize != size) {
            if (PackedSizes.isEmpty(size)) {
                current = null;
                this.shaderSize = PackedSizes.UNSPECIFIED;
            } else {
                current = createShader(size);
                this.shaderSize = size;
            }
            this.shader = current;
        }
        paint.setColor(0xFF000000L << 32);
        paint.setShader(current);
        if (paint.alpha != alpha) {
            paint.setAlpha(alpha);
        }
    }
}
