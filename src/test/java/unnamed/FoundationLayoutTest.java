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

/**
 * Row and Column in the host view: a spaced row with a weighted child that takes the space the
 * others leave, children centred across; a column arranged in the center with children at the end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FoundationLayoutTest {
    private static void box(Composer composer, Transform modifier) {
        UiCoreHostTest.layout(composer, modifier, RootMeasurePolicy.INSTANCE, null);
    }

    private static AndroidComposeView host(Function2<Composer, Integer, Unit> content) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        y40 host = new y40(activity);
        host.setParentCompositionContext(null);
        host.setContent(content);
        activity.setContentView(host);
        shadowOf(Looper.getMainLooper()).idle();
        AndroidComposeView owner = host.owner;
        owner.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST));
        owner.layout(0, 0, owner.getMeasuredWidth(), owner.getMeasuredHeight());
        return owner;
    }

    @Test
    public void spacedRowGivesTheWeightedChildTheRestAndCentersVertically() {
        float density = Robolectric.buildActivity(Activity.class).get().getResources().getDisplayMetrics().density;
        int gap = Math.round(10 * density);
        AndroidComposeView owner = host((composer, changed) -> {
            UiCoreHostTest.layout(composer, UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(300, 40)),
                    RowColumnPolicy.row(new ArrangementSpacedAligned(10.0F, null), BiasAlignment.CENTER_VERTICALLY), (c, ch) -> {
                        box(c, UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(50, 20)));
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
        assertEquals(300 - 50 - 30 - 2 * gap, weighted.getWidth());
        assertEquals(0L | 10L, first.positionInRoot());
        // The weighted child is empty (height 0): centred, it sits at half the row's height.
        assertEquals((long) (50 + gap) << 32 | 20L, weighted.positionInRoot());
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
        assertEquals((long) 40 << 32 | 90L, column.children.get(1).positionInRoot());
    }
}
