/*
 * Composes content into an AndroidComposeView inside a Robolectric Activity through
 * ScreenTestKit.host, idles the main looper, then measures at most 480 px each way and lays out.
 * Sizes and positions are then read from the ComposerEventKey tree under owner.root.
 * positionInRoot packs x in the upper 32 bits and y in the lower 32, which is why expected values
 * are written as x << 32 | y. SizeElement sizes are pixels, while arrangement spacing and
 * PaddingElement bounds are dp, so those expectations are scaled by display density. The last test
 * needs no view and calls UriFetchMapper directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import static org.junit.Assert.assertNull;
import android.content.Context;
import android.net.Uri;
import java.io.File;
import org.robolectric.RuntimeEnvironment;

/**
 * Row and Column in the host view: a spaced row with a weighted child that takes the space the
 * others leave, children centred across; a column arranged in the center with children at the end.
 * The size-in element (PaddingElement) bounds a layout, a box child aligned through
 * BoxWithConstraints' scope keeps its own modifier and lands where the alignment puts it, and the
 * image mappers turn request data into the URI the image loader reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FoundationLayoutTest {
    /**
     * A childless leaf layout using RootMeasurePolicy; its size comes only from the modifier
     * chain.
     */
    private static void box(Composer composer, Transform modifier) {
        UiCoreHostTest.layout(composer, modifier, RootMeasurePolicy.INSTANCE, null);
    }

    private static AndroidComposeView host(Function2<Composer, Integer, Unit> content) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        y40 host = ScreenTestKit.host(activity, content);
        shadowOf(Looper.getMainLooper()).idle();
        AndroidComposeView owner = host.owner;
        // AT_MOST 480 lets the content take its own smaller size; every outer layout used here
        // fits inside it.
        owner.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST));
        // Laying out at the measured size places the children, and only after that are
        // positionInRoot values valid.
        owner.layout(0, 0, owner.getMeasuredWidth(), owner.getMeasuredHeight());
        return owner;
    }

    @Test
    public void spacedRowGivesTheWeightedChildTheRestAndCentersVertically() {
        float density = Robolectric.buildActivity(Activity.class).get().getResources().getDisplayMetrics().density;
        // The 10 dp spacing converted to whole pixels, the same way the row spaces its children.
        int gap = Math.round(10 * density);
        AndroidComposeView owner = host((composer, changed) -> {
            UiCoreHostTest.layout(composer, UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(300, 40)),
                    RowColumnPolicy.row(new ArrangementSpacedAligned(10.0F, null), BiasAlignment.CENTER_VERTICALLY), (c, ch) -> {
                        box(c, UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(50, 20)));
                        // This child has a weight and no fixed size, so it receives whatever width
                        // the sized children and gaps leave.
                        box(c, ModifierDefaults.createWeight(ModifierDefaults.INSTANCE));
                        box(c, UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(30, 40)));
                        return Unit.INSTANCE;
                    });
            return Unit.INSTANCE;
        });
        ComposerEventKey row = owner.root.children.get(0);
        assertEquals(300, row.getWidth());
        ComposerEventKey first = row.children.get(0);
        ComposerEventKey weighted = row.children.get(1);
        ComposerEventKey last = row.children.get(2);
        // At density 1 this is 300 - 50 - 30 - 20 = 200 px.
        assertEquals(300 - 50 - 30 - 2 * gap, weighted.getWidth());
        // x 0 and y 10: the 20 px child is centred in the 40 px row.
        assertEquals(0L | 10L, first.positionInRoot());
        // The weighted child is empty (height 0): centred, it sits at half the row's height.
        assertEquals((long) (50 + gap) << 32 | 20L, weighted.positionInRoot());
        // x 270 = 300 - 30 and y 0, because the 40 px child fills the row's height.
        assertEquals((long) (300 - 30) << 32, last.positionInRoot());
    }

    @Test
    public void centeredColumnPlacesChildrenAtTheEnd() {
        AndroidComposeView owner = host((composer, changed) -> {
            UiCoreHostTest.layout(composer, UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(100, 200)),
                    RowColumnPolicy.column(Arrangements.CENTER, BiasAlignment.END), (c, ch) -> {
                        box(c, UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(40, 30)));
                        box(c, UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(60, 50)));
                        return Unit.INSTANCE;
                    });
            return Unit.INSTANCE;
        });
        ComposerEventKey column = owner.root.children.get(0);
        assertEquals(200, column.getHeight());
        // 80 of 200 used: 60 above, 60 below.
        assertEquals((long) 60 << 32 | 60L, column.children.get(0).positionInRoot());
        // y is 60 + 30 = 90, just under the first child; x is 100 - 60 = 40.
        assertEquals((long) 40 << 32 | 90L, column.children.get(1).positionInRoot());
    }

    /**
     * Takes the Activity from the caller, so the test can read density from the same Activity that
     * hosts the view.
     */
    private static AndroidComposeView host(Activity activity, Function2<Composer, Integer, Unit> content) {
        y40 host = ScreenTestKit.host(activity, content);
        shadowOf(Looper.getMainLooper()).idle();
        AndroidComposeView owner = host.owner;
        owner.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST));
        owner.layout(0, 0, owner.getMeasuredWidth(), owner.getMeasuredHeight());
        return owner;
    }

    @Test
    public void sizeInElementBoundsTheLayoutAndNaNSidesLeaveItFree() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        float density = activity.getResources().getDisplayMetrics().density;
        AndroidComposeView owner = host(activity, (composer, changed) -> {
            UiCoreHostTest.layout(composer, UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(400, 300)), UiCoreHostTest.COLUMN, (c, ch) -> {
                // min 40 x 30 dp, max 100 x 100 dp around a 200 x 10 px content.
                UiCoreHostTest.layout(c, UiCoreHostTest.chain(new PaddingElement(40f, 30f, 100f, 100f, 0)), RootMeasurePolicy.INSTANCE, (c2, ch2) -> {
                    UiCoreHostTest.layout(c2, UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(200, 10)), RootMeasurePolicy.INSTANCE, null);
                    return Unit.INSTANCE;
                });
                // Mask 15: every side NaN, so only the incoming constraints apply.
                UiCoreHostTest.layout(c, UiCoreHostTest.chain(new PaddingElement(40f, 30f, 100f, 100f, 15)), RootMeasurePolicy.INSTANCE, (c2, ch2) -> {
                    UiCoreHostTest.layout(c2, UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(200, 10)), RootMeasurePolicy.INSTANCE, null);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        ComposerEventKey column = owner.root.children.get(0);
        ComposerEventKey bounded = column.children.get(0);
        // The 200 px content is capped at 100 dp of width, and its 10 px height is raised to the
        // 30 dp minimum.
        assertEquals(Math.round(100f * density), bounded.getWidth());
        assertEquals(Math.round(30f * density), bounded.getHeight());
        ComposerEventKey free = column.children.get(1);
        // With every side disabled, the child's own 200 x 10 px passes through unchanged.
        assertEquals(200, free.getWidth());
        assertEquals(10, free.getHeight());
    }

    @Test
    public void boxWithConstraintsScopeAlignsAChildAndKeepsItsModifier() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Width is bounded between 0 and 300, and the height maximum is Constraints.INFINITY,
        // which maxHeight reports as positive infinity.
        final BoxConstraintsScope scope = new BoxConstraintsScope(AppUtils.createDefaultDensity(), ConstraintUtils.createRange(0, 300, 0, Constraints.INFINITY));
        assertEquals(300f, scope.maxWidth(), 0f);
        assertEquals(Float.POSITIVE_INFINITY, scope.maxHeight(), 0f);
        AndroidComposeView owner = host(activity, (composer, changed) -> {
            // The parent is a 300 x 200 box whose default alignment is top-start; the child's
            // wrapContent with BOTTOM_END overrides that.
            UiCoreHostTest.layout(composer, UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(300, 200)), new BoxMeasurePolicy(BiasAlignment.TOP_START, false), (c, ch) -> {
                UiCoreHostTest.layout(c, scope.wrapContent(UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(50, 40)), BiasAlignment.BOTTOM_END), RootMeasurePolicy.INSTANCE, null);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        ComposerEventKey child = owner.root.children.get(0).children.get(0);
        assertEquals(50, child.getWidth());
        assertEquals(40, child.getHeight());
        // x 250 = 300 - 50 and y 160 = 200 - 40: the child keeps its 50 x 40 size and sits in the
        // bottom-right corner.
        assertEquals((long) 250 << 32 | 160L, child.positionInRoot());
    }

    @Test
    public void imageMappersGiveTheUriTheLoaderReads() {
        Context context = RuntimeEnvironment.getApplication();
        PlayerConfig request = new PlayerConfigBuilder(context).build();
        // The byte picks the input kind the mapper accepts, as these calls show: 0 for a Uri, 1
        // for a File, 2 for an okio Path, 3 for a resource id and 4 for a String.
        assertEquals("https://image.tmdb.org/t/p/w500/a.jpg", new UriFetchMapper((byte) 0).createFetcher(Uri.parse("https://image.tmdb.org/t/p/w500/a.jpg"), request).toString());
        assertEquals("file:///data/posters/a.jpg", new UriFetchMapper((byte) 1).createFetcher(new File("/data/posters/a.jpg"), request).toString());
        assertEquals("file:///data/posters/b.jpg", new UriFetchMapper((byte) 2).createFetcher(okio.Path.get("/data/posters/b.jpg"), request).toString());
        int resId = android.R.drawable.star_on;
        assertEquals("android.resource://" + context.getPackageName() + "/" + resId, new UriFetchMapper((byte) 3).createFetcher(resId, request).toString());
        // An id with no resource entry maps to nothing.
        assertNull(new UriFetchMapper((byte) 3).createFetcher(0x7f0fffff, request));
        assertEquals("https://image.tmdb.org/t/p/w500/c.jpg", new UriFetchMapper((byte) 4).createFetcher("https://image.tmdb.org/t/p/w500/c.jpg", request).toString());
    }
}
