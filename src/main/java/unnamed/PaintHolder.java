package unnamed;

import android.graphics.Paint;

/** A paint (Compose's Paint over android.graphics.Paint), anti-aliased, filling by default. */
public final class PaintHolder {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
}
