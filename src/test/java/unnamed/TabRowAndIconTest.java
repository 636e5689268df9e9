/*
 * Builds two Compose pieces inside a Robolectric activity, measures and lays out the host's
 * AndroidComposeView by hand, and then inspects its layout node tree. The first test finds the
 * tabs and the separator by their unique box sizes, and it records both the indicator's position
 * list and each tab's LocalContentColor during composition. The second test sizes an icon from its
 * painter and draws the view into a bitmap to read the tinted pixels.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The tab row that ForwardingContent restarts (IntrinsicsHelper.layoutContent over the first
 * commit's TabRow measure block in ContentLambda6) lays its tabs (ComposableInvoker's Tab) out left to
 * right with a separator between them, its indicator gets one position per tab and each tab's content
 * colour follows its selection; the icon that RenderBlock restarts
 * (BlockRenderer) sizes a painter to its intrinsic size and paints it in the tint.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TabRowAndIconTest {
    private static void box(Composer composer, int width, int height) {
        // Emits a leaf of fixed width and height, so the node can be told apart by size after
        // layout.
        UiCoreHostTest.layout(composer, UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(width, height)), RootMeasurePolicy.INSTANCE, null);
    }

    /**
     * Walks the tree depth first, adding each parent before its children.
     */
    private static void collect(ComposerEventKey node, List<ComposerEventKey> out) {
        out.add(node);
        for (ComposerEventKey child : node.children) {
            collect(child, out);
        }
    }

    @Test
    public void tabRowPlacesTabsWithSeparatorsAndTellsTheIndicatorTheirPositions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Object> indicatorPositions = new ArrayList<>();
        Function2<Object, Object, Object> separator = (c, ch) -> {
            box((Composer) c, 4, 20);
            return Unit.INSTANCE;
        };
        final long[] tabColors = new long[2];
        // Eight distinct colours, each a small count in the upper 32 bits, let the assertions tell
        // which slot a tab received.
        TabColors colors = new TabColors(1L << 32, 2L << 32, 3L << 32, 4L << 32, 5L << 32, 6L << 32, 7L << 32, 8L << 32);
        ComposableLambdaImpl tabs = new ComposableLambdaImpl(1, true, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
            // A selected 100 x 30 tab and an unselected 60 x 40 one, each reading its content colour.
            new ComposableInvoker((TabRowScope) scope, true, () -> Unit.INSTANCE, d52.b, () -> Unit.INSTANCE, true, colors,
                    new ComposableLambdaImpl(3, true, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (row, c2, ch2) -> {
                        // LocalContentColor is read while the tab's content composes, so it holds
                        // the colour this tab provided.
                        tabColors[0] = (Long) ((Composer) c2).consume(ContentColors.LocalContentColor);
                        box((Composer) c2, 100, 30);
                        return Unit.INSTANCE;
                    }), 0).invoke(c, 0);
            new ComposableInvoker((TabRowScope) scope, false, () -> Unit.INSTANCE, d52.b, () -> Unit.INSTANCE, true, colors,
                    new ComposableLambdaImpl(4, true, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (row, c2, ch2) -> {
                        tabColors[1] = (Long) ((Composer) c2).consume(ContentColors.LocalContentColor);
                        box((Composer) c2, 60, 40);
                        return Unit.INSTANCE;
                    }), 0).invoke(c, 0);
            return Unit.INSTANCE;
        });
        ComposableLambdaImpl indicator = new ComposableLambdaImpl(2, true, (Function4<Object, Object, Object, Object, Object>) (positions, focused, c, ch) -> {
            // The list is replaced on each indicator call, so it ends with the positions from the
            // latest layout pass.
            indicatorPositions.clear();
            indicatorPositions.addAll((List) positions);
            return Unit.INSTANCE;
        });
        ForwardingContent row = new ForwardingContent(0, d52.b, PackedColor.TRANSPARENT, PackedColor.WHITE, separator, indicator, tabs, 0);

        y40 host = ScreenTestKit.host(activity, (composer, changed) -> {
            row.invoke(composer, 0);
            return Unit.INSTANCE;
        });
        // Idling the main looper runs the pending composition before the view is measured.
        shadowOf(Looper.getMainLooper()).idle();
        AndroidComposeView owner = host.owner;
        // AT_MOST 480 lets the row take its own width: 100 + 4 + 60 = 164 px.
        owner.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST));
        owner.layout(0, 0, owner.getMeasuredWidth(), owner.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idle();

        List<ComposerEventKey> nodes = new ArrayList<>();
        collect(owner.root, nodes);
        ComposerEventKey first = null;
        ComposerEventKey second = null;
        ComposerEventKey separatorNode = null;
        for (ComposerEventKey node : nodes) {
            // The three sizes are unique in the tree. A size that never appears leaves its
            // variable null.
            if (node.getWidth() == 100 && node.getHeight() == 30) first = node;
            if (node.getWidth() == 60 && node.getHeight() == 40) second = node;
            if (node.getWidth() == 4 && node.getHeight() == 20) separatorNode = node;
        }
        // The x coordinate sits in the upper 32 bits of the packed position.
        long left = first.positionInRoot() >> 32;
        // 100 px tab, then the 4 px separator, then the 60 px tab.
        assertEquals(left + 100, separatorNode.positionInRoot() >> 32);
        // The second tab starts at 104, which is the first tab's 100 plus the 4 px separator.
        assertEquals(left + 104, second.positionInRoot() >> 32);
        // One entry per tab; the separator gets no position.
        assertEquals(2, indicatorPositions.size());
        // Nothing is focused: the selected tab takes the selected colour, the other the inactive one.
        assertEquals(3L << 32, tabColors[0]);
        assertEquals(2L << 32, tabColors[1]);
    }
    @Test
    public void iconDrawsThePainterAtItsIntrinsicSizeInTheTint() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Painter black = new Painter() {
            @Override
            public long h() {
                // The intrinsic size is packed as two floats: 48 in the upper half and 24 in the
                // lower. The mask stops the lower int from filling the upper bits with ones if its
                // sign bit is set.
                return (long) Float.floatToRawIntBits(48f) << 32 | Float.floatToRawIntBits(24f) & 0xffffffffL;
            }

            @Override
            public void onDraw(ContentDrawer scope) {
                Paint paint = new Paint();
                paint.setColor(0xFF000000);
                long size = scope.getSize();
                // Fills the whole draw area in opaque black; the tint must replace that colour for
                // the red check below.
                scope.getCanvas().drawRect(0f, 0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size), paint);
            }
        };
        RenderBlock icon = new RenderBlock(black, "play", d52.b, UiCoreHostTest.RED, 0, (byte) 1);
        y40 host = ScreenTestKit.host(activity, (composer, changed) -> {
            UiCoreHostTest.layout((Composer) composer, d52.b, UiCoreHostTest.COLUMN, (c, ch) -> {
                icon.invoke(c, 0);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        AndroidComposeView owner = host.owner;
        // Exact specs fix the root at 200 x 100, the same size as the bitmap drawn below.
        owner.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        owner.layout(0, 0, 200, 100);
        // The path runs from the root to the column to the icon's node.
        ComposerEventKey node = owner.root.children.get(0).children.get(0);
        assertEquals(48, node.getWidth());
        assertEquals(24, node.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        owner.draw(new Canvas(bitmap));
        long position = node.positionInRoot();
        // Pixel (24, 12) is the centre of the 48 x 24 icon and must be opaque red. At x + 60 the
        // pixel is past the 48 px width, so nothing is drawn there.
        assertEquals(0xFFFF0000, bitmap.getPixel((int) (position >> 32) + 24, (int) position + 12));
        assertEquals(0, bitmap.getPixel((int) (position >> 32) + 60, (int) position + 12));
    }
}
