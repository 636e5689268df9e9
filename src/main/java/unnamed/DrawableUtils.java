package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Draws an android Drawable in a composition (DrawableContentLambda: a text-menu item's
 * icon): a Canvas of the drawable's intrinsic size (24 dp when it has none) with the drawable drawn
 * over its whole area, as accompanist's DrawablePainter does.
 */
public final class DrawableUtils {
    public static final DrawableUtils renderer = new DrawableUtils();

    private DrawableUtils() {
    }

    public void render(final Drawable drawable, Composer composer, int changed) {
        composer.startReplaceGroup(-402148551);
        Density density = (Density) composer.consume(UiLocals.localDensity);
        long intrinsic = DrawableSizes.getIntrinsicSize(drawable);
        float width = Float.intBitsToFloat((int) (intrinsic >> 32));
        float height = Float.intBitsToFloat((int) (intrinsic & 0xffffffffL));
        Transform modifier = Float.isNaN(width) || Float.isNaN(height)
                ? SizeModifiers.size(d52.b, 24.0F, 24.0F)
                : SizeModifiers.size(d52.b, density.toDp(width), density.toDp(height));
        ListAccess.canvas(0, (kotlin.jvm.functions.Function1) scope -> {
            ContentDrawer drawer = (ContentDrawer) scope;
            Canvas canvas = drawer.getCanvas();
            long size = drawer.getSize();
            if (canvas != null) {
                drawable.setBounds(0, 0, Math.round(Float.intBitsToFloat((int) (size >> 32))), Math.round(Float.intBitsToFloat((int) (size & 0xffffffffL))));
                drawable.draw(canvas);
            }
            return Unit.INSTANCE;
        }, composer, modifier);
        composer.endReplaceGroup();
    }
}
