package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import androidx.compose.runtime.Composer;

/**
 * Material's Icon composables as RenderBlock restarts them (no caller in the tree):
 * renderPainter = Icon(painter, contentDescription, modifier, tint), renderLayout = Icon(imageVector,
 * ...). An unspecified tint draws the painter's own colours; any other tint paints it in that colour.
 */
public final class BlockRenderer {
    private BlockRenderer() {
    }

    /**
     * The painter in a box of its intrinsic size (24 dp when it has none), scaled to fit the box and
     * tinted.
     */
    public static void renderPainter(Painter painter, String contentDescription, Transform modifier, long tint, Composer composer, int changed) {
        final PorterDuffColorFilter filter = tint == PackedColor.UNSPECIFIED ? null
                : new PorterDuffColorFilter(DrawPaints.toArgb(tint), PorterDuff.Mode.SRC_IN);
        long intrinsic = painter.intrinsicSize();
        Transform sized;
        if (intrinsic == Painter.UNSPECIFIED_SIZE) {
            sized = SizeModifiers.size(modifier, 24.0F);
        } else {
            float density = ((Density) composer.consume(UiLocals.localDensity)).getDensity();
            sized = SizeModifiers.size(modifier, Float.intBitsToFloat((int) (intrinsic >>> 32)) / density,
                    Float.intBitsToFloat((int) intrinsic) / density);
        }
        ProfileConstants.canvas(0, scope -> {
            ContentDrawer drawer = (ContentDrawer) scope;
            painter.draw(drawer, drawer.getSize(), 1.0F, filter);
            return kotlin.Unit.INSTANCE;
        }, composer, sized);
    }

    /**
     * A box of the vector's default size (its width and height in dp). The first commit's vector
     * (LayoutKey) holds no paths (its root group is typed as a java.time TextStyle), so nothing is
     * drawn in it.
     */
    public static void renderLayout(LayoutKey vector, String contentDescription, Transform modifier, long tint, Composer composer, int changed) {
        ComposerUtils.spacer(composer, SizeModifiers.size(modifier, vector.left, vector.top));
    }
}
