package unnamed;

import android.graphics.Paint;

/** R8 name of Compose's Paint over an Android paint (AndroidPaint): f(color) = setColor (packed colour). */
public final class na {
    public final Paint a = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Sets the colour from a packed Compose colour. */
    public final void f(long color) {
        this.a.setColor(DrawPaints.toArgb(color));
    }
}
