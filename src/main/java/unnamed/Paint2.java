package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

/**
 * A paint as brushes set it up (Compose's Paint) over an Android paint: a packed colour, an alpha
 * (0..1) over it, and an optional shader.
 */
public final class Paint2 {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Shader shader;
    public float alpha = 1.0f;

    public final void setAlpha(float alpha) {
        this.alpha = alpha;
        this.paint.setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f));
    }

    /** The packed colour, its own alpha included. */
    public final void setColor(long color) {
        this.paint.setColor(DrawPaints.toArgb(color));
    }

    public final void setShader(Object shader) {
        this.shader = (Shader) shader;
        this.paint.setShader(this.shader);
    }
}
