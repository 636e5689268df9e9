package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.time.Duration;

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
 * A lazy row in the host view: ten 100 px items in a 250 px viewport. D-pad RIGHT moves focus item
 * by item, and the row scrolls (the settle animation, Shelf, over frames) so that the focused item
 * is always fully in view; only the items around the viewport are composed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FoundationLazyRowTest {
    private static final int ITEM = 100;
    private static final int GAP = 10;
    private static final int VIEWPORT = 250;

    /** The row's content through the app's lazy-list scope, SlotsHost (items(count) { ... }). */
    private static AppDispatchers items(int count) {
        Function4 item = (scope, index, composer, changed) -> {
            // Item lambdas get the item scope (LazyItemScope) as their first argument.
            assertTrue(scope instanceof ItemState);
            UiCoreHostTest.layout((Composer) composer, UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(ITEM, 60)), RootMeasurePolicy.INSTANCE, null);
            return Unit.INSTANCE;
        };
        return new SlotsHost(host -> {
            ((SlotsHost) host).addEntry(count, index -> "item-" + index, index -> null, new ComposableLambdaImpl(1, true, item));
            return Unit.INSTANCE;
        });
    }

    private static void frames(AndroidComposeView owner) {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
            owner.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST));
            owner.layout(0, 0, owner.getMeasuredWidth(), owner.getMeasuredHeight());
        }
    }

    private static int focusedX(AndroidComposeView owner) {
        FocusTargetNode focused = (FocusTargetNode) owner.getFocusOwner().getFocusedTarget();
        assertNotNull(focused);
        return (int) (focused.layoutNode.positionInRoot() >> 32);
    }

    @Test
    public void dpadMovesFocusAlongTheRowAndTheRowScrollsItIntoView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LazyRowState state = new LazyRowState();
        AppDispatchers content = items(10);
        y40 host = new y40(activity);
        host.setParentCompositionContext(null);
        host.setContent(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
                LazyRow.content(composer, UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(VIEWPORT, 60)), state, content, GAP);
                return Unit.INSTANCE;
            }
        });
        activity.setContentView(host);
        shadowOf(Looper.getMainLooper()).idle();
        AndroidComposeView owner = host.owner;
        frames(owner);

        // Items 0..2 are (partly) in view; 0..3 are composed.
        ComposerEventKey row = owner.root.children.get(0);
        assertEquals(VIEWPORT, row.getWidth());
        assertEquals(4, row.children.size());

        assertTrue(owner.requestFocus());
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)));
        frames(owner);
        assertEquals(0, focusedX(owner));
        assertEquals(0.0F, state.getScrollOffset(), 0.0F);

        int expectedOffset = 0;
        for (int index = 1; index < 10; index++) {
            assertTrue("RIGHT to item " + index, activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)));
            if (index == 2) {
                // The first scroll (70 px) runs over frames: a few frames in, it is under way.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                float partway = state.getScrollOffset();
                assertTrue("partway at " + partway, partway > 0.0F && partway < 70.0F);
            }
            frames(owner);
            int start = index * (ITEM + GAP);
            if (start + ITEM - expectedOffset > VIEWPORT) {
                expectedOffset = start + ITEM - VIEWPORT;
            }
            assertEquals("offset after item " + index, expectedOffset, state.getScrollOffset(), 0.5F);
            int x = focusedX(owner);
            assertTrue("item " + index + " in view at " + x, x >= 0 && x + ITEM <= VIEWPORT);
            assertEquals(start - expectedOffset, x, 1);
            assertTrue("only the items around the viewport are composed", row.children.size() <= 5);
        }
        assertEquals(9 * (ITEM + GAP) + ITEM - VIEWPORT, state.getScrollOffset(), 0.5F);

        // Back LEFT to the first item scrolls the row back to the start.
        for (int index = 8; index >= 0; index--) {
            assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)));
            frames(owner);
            int x = focusedX(owner);
            assertTrue("item " + index + " in view at " + x, x >= 0 && x + ITEM <= VIEWPORT);
        }
        assertEquals(0.0F, state.getScrollOffset(), 0.5F);
    }
}
