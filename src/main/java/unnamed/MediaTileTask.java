package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * BasicText's background pre-measurement (kind 0): lays the title out once off the main thread so
 * that the text layout caches are warm when the text node measures it.
 */
public final class MediaTileTask implements Runnable {
    public final Object style;
    public final LayoutDirection direction;
    public final String text;
    public final Density density;
    public final Object fontResolver;
    public final boolean softWrap;
    public final byte kind;

    public MediaTileTask(Object style, LayoutDirection direction, String text, Density density, Object fontResolver, boolean softWrap, byte kind) {
        this.style = style;
        this.direction = direction;
        this.text = text;
        this.density = density;
        this.fontResolver = fontResolver;
        this.softWrap = softWrap;
        this.kind = kind;
    }

    @Override
    public void run() {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        int width = softWrap ? 1 << 20 : Integer.MAX_VALUE / 2;
        StaticLayout.Builder.obtain(text, 0, text.length(), paint, width).setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
    }
}
