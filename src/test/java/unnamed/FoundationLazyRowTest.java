/*
 * Drives lazy rows, columns and grids inside a hosted AndroidComposeView with native graphics and
 * a paused Choreographer, so frames and scroll animations only move when the test advances the
 * looper clock. frames() is the pump: each of its passes idles 700 ms, then measures and lays out
 * again so new scroll offsets show up in node positions. D-pad keys go through the Activity, and
 * focus position is read from the focus owner's FocusTargetNode. The last two tests run Prefetcher
 * and FloatFetchTask against a SourceContext with no view, using runBlocking.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * A lazy row in the host view: ten 100 px items in a 250 px viewport. D-pad RIGHT moves focus item
 * by item, and the row scrolls (the settle animation, Shelf, over frames) so that the focused item
 * is always fully in view; only the items around the viewport are composed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FoundationLazyRowTest {
    /**
     * Item width in px; in the first test GAP is also passed in raw pixels, so the offset
     * arithmetic uses these constants directly.
     */
    private static final int ITEM = 100;
    private static final int GAP = 10;
    private static final int VIEWPORT = 250;

    /** The row's content through the app's lazy-list scope, SlotsHost (items(count) { ... }). */
    private static AppDispatchers items(int count) {
        // The item lambda takes four arguments: the item scope, the index, the composer and the
        // changed flags. Each item is a 100 x 60 px leaf.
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

    /**
     * Three passes so that a scroll started by a key press, and any recomposition it causes, have
     * both settled before positions are read.
     */
    private static void frames(AndroidComposeView owner) {
        for (int i = 0; i < 3; i++) {
            // 700 ms per pass is longer than the 600 ms the spring takes to settle in the main
            // test.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
            owner.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST));
            owner.layout(0, 0, owner.getMeasuredWidth(), owner.getMeasuredHeight());
        }
    }

    private static int focusedX(AndroidComposeView owner) {
        FocusTargetNode focused = (FocusTargetNode) owner.getFocusOwner().getFocusedTarget();
        assertNotNull(focused);
        // The upper 32 bits of the packed position hold x in the root.
        return (int) (focused.layoutNode.positionInRoot() >> 32);
    }

    @Test
    public void dpadMovesFocusAlongTheRowAndTheRowScrollsItIntoView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LazyRowState state = new LazyRowState();
        AppDispatchers content = items(10);
        y40 host = ScreenTestKit.host(activity, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
                LazyRow.content(composer, UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(VIEWPORT, 60)), state, content, GAP);
                return Unit.INSTANCE;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        AndroidComposeView owner = host.owner;
        // Frames come 16 ms apart as the looper's clock moves, as on a display, not all at once.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        frames(owner);

        // Items 0..2 are (partly) in view; 0..3 are composed.
        ComposerEventKey row = owner.root.children.get(0);
        assertEquals(VIEWPORT, row.getWidth());
        // Item 2 spans 220 to 320, so it is only partly in view; item 3, starting at 330, is
        // composed beyond the edge.
        assertEquals(4, row.children.size());

        assertTrue(owner.requestFocus());
        // The first RIGHT puts focus on item 0 in the row rather than moving along it, so nothing
        // scrolls.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)));
        frames(owner);
        assertEquals(0, focusedX(owner));
        assertEquals(0.0F, state.getScrollOffset(), 0.0F);

        int expectedOffset = 0;
        // Expected offset rule: the row scrolls only when the focused item's end passes the
        // viewport, and then its end lines up with the right edge. For item 2: 320 > 250, so the
        // offset is 70. For item 3: 430 - 70 = 360 > 250, so the offset is 180.
        for (int index = 1; index < 10; index++) {
            assertTrue("RIGHT to item " + index, activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)));
            if (index == 2) {
                // The first scroll (70 px) runs over frames: the first frame that moves it leaves it partway.
                for (int waited = 0; waited < 500 && state.getScrollOffset() == 0.0F; waited += 16) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                }
                float partway = state.getScrollOffset();
                assertTrue("partway at " + partway, partway > 0.0F && partway < 70.0F);
                // The spring goes on from each frame's speed over the time between frames: it settles in 600 ms.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
                assertEquals(70.0F, state.getScrollOffset(), 0.5F);
            }
            frames(owner);
            int start = index * (ITEM + GAP);
            if (start + ITEM - expectedOffset > VIEWPORT) {
                expectedOffset = start + ITEM - VIEWPORT;
            }
            assertEquals("offset after item " + index, expectedOffset, state.getScrollOffset(), 0.5F);
            int x = focusedX(owner);
            assertTrue("item " + index + " in view at " + x, x >= 0 && x + ITEM <= VIEWPORT);
            // The on-screen x is the item's start minus the offset, allowed to differ by 1 px.
            assertEquals(start - expectedOffset, x, 1);
            assertTrue("only the items around the viewport are composed", row.children.size() <= 5);
        }
        // 9 * 110 + 100 - 250 = 840, which puts the last item's end at the right edge.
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

    @Test
    public void lazyRowFacadeBuildsItsItemsFromTheBlockAndSpacesThemByTheArrangement() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Converted from 10 dp because the arrangement below is given in dp.
        int gap = Math.round(10 * activity.getResources().getDisplayMetrics().density);
        Function4 item = (scope, index, composer, changed) -> {
            UiCoreHostTest.layout((Composer) composer, UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(ITEM, 60)), RootMeasurePolicy.INSTANCE, null);
            return Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function1 block = scope -> {
            ((SlotsHost) scope).addEntry(5, null, index -> null, new ComposableLambdaImpl(2, true, item));
            return Unit.INSTANCE;
        };
        y40 host = ScreenTestKit.host(activity, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
                LazyLists.lazyRow(UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(400, 60)), null, null, new ArrangementSpacedAligned(10.0F, null), null, null, false, null, block, composer, 0, 0);
                return Unit.INSTANCE;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        AndroidComposeView owner = host.owner;
        frames(owner);

        ComposerEventKey row = owner.root.children.get(0);
        assertEquals(400, row.getWidth());
        assertTrue(row.children.size() >= 3);
        for (int index = 0; index < row.children.size(); index++) {
            // Each child sits at x = index * (ITEM + gap) and y 0, so the lower 32 bits are zero.
            assertEquals((long) index * (ITEM + gap) << 32, row.children.get(index).positionInRoot());
        }
    }

    @Test
    public void lazyColumnStacksItemsAndDpadDownScrollsTheFocusedItemIntoView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int gap = Math.round(10 * activity.getResources().getDisplayMetrics().density);
        Function4 item = (scope, index, composer, changed) -> {
            UiCoreHostTest.layout((Composer) composer, UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(120, ITEM)), RootMeasurePolicy.INSTANCE, null);
            return Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function1 block = scope -> {
            ((SlotsHost) scope).addEntry(10, null, index -> null, new ComposableLambdaImpl(3, true, item));
            return Unit.INSTANCE;
        };
        LazyRowState state = new LazyRowState();
        y40 host = ScreenTestKit.host(activity, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
                LazyRow.lazyColumn(UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(120, VIEWPORT)), state, null, new ArrangementSpacedAligned(10.0F, null), null, null, false, null, block, composer, 0, 0);
                return Unit.INSTANCE;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        AndroidComposeView owner = host.owner;
        frames(owner);

        ComposerEventKey column = owner.root.children.get(0);
        assertEquals(VIEWPORT, column.getHeight());
        for (int index = 0; index < column.children.size(); index++) {
            // In a column x is 0, so the packed value is just y = index * (ITEM + gap).
            assertEquals((long) index * (ITEM + gap), column.children.get(index).positionInRoot());
        }
        assertTrue(owner.requestFocus());
        // The first DOWN focuses item 0; the three in the loop move focus to item 3.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)));
        frames(owner);
        for (int index = 1; index <= 3; index++) {
            assertTrue("DOWN to item " + index, activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)));
            frames(owner);
        }
        // Item 3 (at 3 * (ITEM + gap)) ends at the bottom of the viewport.
        assertEquals(3 * (ITEM + gap) + ITEM - VIEWPORT, state.getScrollOffset(), 0.5F);
        FocusTargetNode focused = (FocusTargetNode) owner.getFocusOwner().getFocusedTarget();
        // Casting the packed position to int keeps the lower 32 bits, the y value: 250 - 100 =
        // 150, the focused item's top.
        assertEquals(VIEWPORT - ITEM, (int) focused.layoutNode.positionInRoot());
    }

    @Test
    public void adaptiveGridFitsColumnsToTheWidthAndDpadDownScrollsRowsIntoView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        float density = activity.getResources().getDisplayMetrics().density;
        Function4 item = (scope, index, composer, changed) -> {
            UiCoreHostTest.layout((Composer) composer, UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(40, 80)), RootMeasurePolicy.INSTANCE, null);
            return Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function1 block = scope -> {
            ((SlotsHost) scope).addEntry(10, index -> "cell-" + index, index -> null, new ComposableLambdaImpl(4, true, item));
            return Unit.INSTANCE;
        };
        LazyRowState state = new LazyRowState();
        // Dividing by density makes the 10 dp spacing equal 10 px, so the pixel arithmetic below
        // holds on any density; the 100 / density minimum size works the same way.
        ArrangementSpacedAligned spacing = new ArrangementSpacedAligned(10.0F / density, null);
        y40 host = ScreenTestKit.host(activity, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
                LazyGrid.lazyGrid(new MinimumSize(100.0F / density), UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(350, 200)), state, null, spacing, spacing, null, false, null, block, composer, 0, 0);
                return Unit.INSTANCE;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        AndroidComposeView owner = host.owner;
        frames(owner);

        // (350 + 10) / (100 + 10): 3 columns of (350 - 20) / 3 = 110 px; rows of 80 px, 10 apart.
        assertEquals(3, (int) (Integer) state.columns.getValue());
        ComposerEventKey grid = owner.root.children.get(0);
        ComposerEventKey secondRow = grid.children.get(1);
        assertEquals(3, secondRow.children.size());
        assertEquals(110, secondRow.children.get(1).getWidth());
        // Middle cell of the second row: x 120 = 110 + 10, y 90 = 80 + 10.
        assertEquals((long) 120 << 32 | 90L, secondRow.children.get(1).positionInRoot());
        // 10 items: the last row holds one.
        assertTrue(owner.requestFocus());
        // Four presses: the first focuses row 0, and the next three move focus down to row 3.
        for (int row = 0; row <= 3; row++) {
            assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)));
            frames(owner);
        }
        // Row 3 (from 270 to 350) ends at the bottom of the 200 px viewport.
        assertEquals(150.0F, state.getScrollOffset(), 0.5F);
        FocusTargetNode focused = (FocusTargetNode) owner.getFocusOwner().getFocusedTarget();
        // y 120 = 200 - 80: the focused row's bottom edge meets the viewport's bottom.
        assertEquals(200 - 80, (int) focused.layoutNode.positionInRoot());
        // 10 items in rows of 3 leave item 9 alone in the last row.
        assertEquals(1, grid.children.get(grid.children.size() - 1).children.size());
    }

    /**
     * Prefetcher (a row's focus restore): scrolls at once to the entry before the focused one
     * (focus 5 -> item 4), marks itself started, and gives up quietly after ten failed focus tries
     * 50 ms apart (the icon's focus requester is attached to nothing); a second run does nothing.
     */
    @Test
    public void prefetcherScrollsToEntryBeforeFocusedOnce() throws Exception {
        // A SourceContext alone: item widths, spacing and item count are enough for scroll offsets
        // to be worked out without any view.
        SourceContext state = new SourceContext();
        state.spacing = GAP;
        for (int i = 0; i < 10; i++) {
            state.widths.put(i, ITEM);
        }
        state.itemCount = 10;
        MutableState focused = SnapshotStateKt.mutableStateOf(Collections.singletonList("row"), SnapshotStateKt.structuralEqualityPolicy());
        // Counter that the run sets to 1 once it has started; a later run sees that value and does
        // nothing.
        ChipState started = new ChipState(0);
        // Focus index 5 gives the entry before it, item 4, at offset 4 * (100 + 10) = 440.
        Prefetcher prefetcher = new Prefetcher(state, 5, focused, started, new Icon());
        long start = System.nanoTime();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> prefetcher.run((Continuation) continuation));
        assertEquals(4 * (ITEM + GAP), state.getScrollOffset(), 0.0F);
        assertEquals(1, started.get());
        // Ten tries 50 ms apart mean at least nine 50 ms waits, so at least 450 ms pass before the
        // run gives up.
        assertTrue(System.nanoTime() - start >= 450_000_000L);

        state.scrollTo(0);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> prefetcher.run((Continuation) continuation));
        // After the second run the offset is still 0, because the started counter is already 1.
        assertEquals(0.0F, state.getScrollOffset(), 0.0F);
    }

    /**
     * FloatFetchTask: animates the list (settle animation over frames) until item 3 starts 20 px into
     * the viewport; it runs at most once, so a second run leaves the list where it is.
     */
    @Test
    public void floatFetchTaskAnimatesToTheItemOnce() throws Exception {
        SourceContext state = new SourceContext();
        state.spacing = GAP;
        for (int i = 0; i < 10; i++) {
            state.widths.put(i, ITEM);
        }
        state.itemCount = 10;
        // Target item 3 with a 20 px extra offset, giving an end offset of 3 * 110 + 20 = 350.
        FloatFetchTask task = new FloatFetchTask(state, 3, 20.0F, (byte) 0);
        // The animation waits on this frame clock, so another thread sends a frame about every 2
        // ms; without it, runBlocking would never complete.
        BroadcastFrameClock clock = new BroadcastFrameClock(null);
        AtomicBoolean done = new AtomicBoolean(false);
        Thread frames = new Thread(() -> {
            while (!done.get()) {
                clock.sendFrame(System.nanoTime());
                try {
                    Thread.sleep(2);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        frames.start();
        try {
            // The clock is passed as runBlocking's context so the task's frame waits find it.
            BuildersKt.runBlocking(clock, (scope, continuation) -> task.run((Continuation) continuation));
            assertEquals(3 * (ITEM + GAP) + 20, state.getScrollOffset(), 0.5F);

            state.scrollTo(0);
            BuildersKt.runBlocking(clock, (scope, continuation) -> task.run((Continuation) continuation));
            assertEquals(0.0F, state.getScrollOffset(), 0.0F);
        } finally {
            done.set(true);
            frames.join();
        }
    }
}
