package unnamed;

import android.graphics.Paint;

public abstract class PaintHolder {
    /**
     * Flag 3 is ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG. Every user shares this one instance, so
     * changes to it affect all of them.
     */
    public static final Paint defaultPaint = new Paint(3);
}
