/*
 * Robolectric tests that drive a lazy row of ten 100 px items, spaced 10 px apart in a 250 px-wide
 * host, and check the list state's layout info, first visible index, saved index and offset after
 * each scroll call. Other tests cover several pieces: a scroll block run through the state's
 * process call inside runBlocking, bring-into-view targets on a vertical AnchoredDraggable, one
 * interaction emitted by an EventEmitter and collected, a ListenerForwarder that forwards only
 * while it is the one set in its service, CompatHelper's colour-model mapping, and a card button
 * pressed by D-pad. Each UI test builds an activity, hosts content through ScreenTestKit and idles
 * the main looper. It then calls frames to advance time and re-run measure and layout before
 * asserting.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.ColorSpace;
import android.os.Looper;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The screens' lazy list state (SourceContext: layout info, first visible item, saved form, scroll
 * calls) on a lazy row in the host view; the bring-into-view distance of a scrollable container
 * (AnchoredDraggable with the default spec); the interaction source (EventEmitter); the text input
 * session's forwarding rule (ListenerForwarder); CompatHelper's colour-space mapping.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FoundationListStateTest {
    /**
     * Main-axis width of each item in px; with GAP the item at index i starts at i * 110 while the
     * list is at its top.
     */
    private static final int ITEM = 100;
    private static final int GAP = 10;
    /**
     * Row width in px: items start at 0, 110 and 220, all before 250, so three are visible; item 3
     * would start at 330, outside.
     */
    private static final int VIEWPORT = 250;

    /**
     * Builds the lazy content: count items keyed "item-<index>", each laid out as a fixed 100x60
     * node; the second per-index lambda returns null for every index.
     */
    private static AppDispatchers items(int count) {
        // Item body with parameters (scope, index, composer, changed): lays out one node sized by
        // a SizeElement through RootMeasurePolicy, ignoring the index.
        Function4 item = (scope, index, composer, changed) -> {
            UiCoreHostTest.layout((Composer) composer, UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(ITEM, 60)), RootMeasurePolicy.INSTANCE, null);
            return Unit.INSTANCE;
        };
        return new SlotsHost(host -> {
            ((SlotsHost) host).items(count, index -> "item-" + index, index -> null, new ComposableLambdaImpl(11, true, item));
            return Unit.INSTANCE;
        });
    }

    /**
     * Three rounds of idling the main looper by 700 ms and then forcing measure and layout, so
     * work scheduled during one round is run and laid out in a later one.
     */
    private static void frames(AndroidComposeView owner) {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
            // AT_MOST 480 lets the owner take its content size, up to 480 px; the 250x60 row fits.
            owner.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST));
            owner.layout(0, 0, owner.getMeasuredWidth(), owner.getMeasuredHeight());
        }
    }

    /**
     * Collects the keys of the visible items in layout order, for comparing against expected key
     * lists.
     */
    private static List<Object> keys(SettingsState info) {
        List<Object> keys = new ArrayList<>();
        for (LayoutItem item : info.visibleItems) {
            keys.add(item.key);
        }
        return keys;
    }

    @Test
    public void listStateReportsLayoutInfoFirstVisibleItemAndScrolls() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SourceContext state = new SourceContext();
        AppDispatchers content = items(10);
        // Hosts a LazyRow fixed at 250x60, wired to the shared state and content with GAP spacing
        // between items.
        y40 host = ScreenTestKit.host(activity, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
                LazyRow.content(composer, UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(VIEWPORT, 60)), state, content, GAP);
                return Unit.INSTANCE;
            }
        });
        // Runs the initial composition posted to the main looper before the first measure pass.
        shadowOf(Looper.getMainLooper()).idle();
        AndroidComposeView owner = host.owner;
        frames(owner);

        // Items 0, 1 and 2 reach into the 250 px viewport, at 0, 110 and 220.
        SettingsState info = state.layoutInfo();
        assertEquals(10, info.itemCount);
        assertEquals(VIEWPORT, info.viewportEndOffset);
        assertEquals(List.of("item-0", "item-1", "item-2"), keys(info));
        assertEquals(220, info.visibleItems.get(2).offset);
        assertEquals(ITEM, info.visibleItems.get(2).size);
        // Read before any scroll, getSize is asserted as 0.
        assertEquals(0, state.getSize());
        // The state's holder keeps an entry per item whose id is that item's key.
        assertEquals("item-1", state.holder().items.get(1).id);

        // scrollToItem: item 4 starts the viewport; the saved form is (index 4, offset 0).
        state.scrollTo(4);
        frames(owner);
        assertEquals(4, state.firstVisibleIndex());
        assertEquals(4, state.getMin());
        assertEquals(0, state.getMax());
        assertEquals("item-4", state.layoutInfo().visibleItems.get(0).key);
        assertEquals(0, state.layoutInfo().visibleItems.get(0).position);
        // The composed range must cover items 4, 5 and 6, which sit at 0, 110 and 220 after the
        // scroll.
        PositionInfo composed = (PositionInfo) state.layoutState.position.getValue();
        assertTrue(composed.first <= 4 && composed.last >= 6);

        // 30 px further: still item 4 first, 30 px past its start; an index past the end clamps.
        state.scrollBy(30.0F);
        frames(owner);
        assertEquals(4, state.getMin());
        // The saved offset within item 4 follows the 30 px scroll; getMin still holds index 4.
        assertEquals(30, state.getMax());
        // Item 4 now starts 30 px before the viewport's start.
        assertEquals(-30, state.layoutInfo().visibleItems.get(0).offset);
        // Index 25 is past the ten items; the assert expects index 9, the last one, as first
        // visible.
        state.seekTo(25);
        frames(owner);
        assertEquals(9, state.firstVisibleIndex());
    }

    @Test
    public void scrollRunsTheBlockOnTheStateAsItsScrollScope() throws Exception {
        SourceContext state = new SourceContext();
        // The block receives the scope as its first argument; casting it to SourceContext works
        // only because process passes the state itself as that scope.
        Function2<Object, Object, Object> block = (scope, continuation) -> {
            ((SourceContext) scope).scrollBy(55.0F);
            return Unit.INSTANCE;
        };
        // runBlocking supplies the continuation that the suspending process call needs; the first
        // argument passed is null.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> state.process(null, block, (Continuation) continuation));
        assertEquals(55.0F, state.getScrollOffset(), 0.0F);
        // A null block only stops a running settle.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> state.process(null, null, (Continuation) continuation));
        // The offset is unchanged at 55, so a null block scrolls nothing.
        assertEquals(55.0F, state.getScrollOffset(), 0.0F);
    }

    @Test
    public void bringIntoViewScrollsByTheShortestDistanceThatShowsTheChild() {
        // A vertical container 300 px high (packed ints: width high, height low).
        AnchoredDraggable container = new AnchoredDraggable(Orientation.Vertical, delta -> delta, false, EasingKeys.DEFAULT_SPEC, () -> null);
        // Viewport 500 wide and 300 high, width in the upper 32 bits and height in the lower.
        long viewport = (500L << 32) | 300L;
        container.updateOffset(viewport);
        assertEquals(viewport, container.getOffset());

        // In view: nothing to scroll.
        FloatRect inView = new FloatRect(0, 100, 100, 200);
        // The low 32 bits of the returned long hold the float bits of the main-axis delta;
        // 100..200 lies inside 0..300, so the delta is 0.
        assertEquals(0.0F, Float.intBitsToFloat((int) container.calculateTargetOffset(inView, viewport, 0L)), 0.0F);
        assertTrue(AnchoredDraggable.isVisible(container, inView, 0L, 0L, 3));
        // Below: its bottom edge is brought to the viewport's bottom (400 - 300).
        FloatRect below = new FloatRect(0, 350, 100, 400);
        // 350..400 ends past 300, so the target delta is 400 - 300 = 100.
        long target = container.calculateTargetOffset(below, viewport, 0L);
        assertEquals(100.0F, Float.intBitsToFloat((int) target), 0.0F);
        // The upper half, the cross axis, stays 0 for a vertical container.
        assertEquals(0.0F, Float.intBitsToFloat((int) (target >> 32)), 0.0F);
        assertFalse(AnchoredDraggable.isAtAnchor(container, below, 0L, 0L, 3));
        // Above: its top edge is brought to the viewport's top.
        assertEquals(-40.0F, Float.intBitsToFloat((int) container.calculateTargetOffset(new FloatRect(0, -40, 100, 10), viewport, 0L)), 0.0F);
        // Taller than the viewport and spanning it: left where it is.
        assertEquals(0.0F, Float.intBitsToFloat((int) container.calculateTargetOffset(new FloatRect(0, -10, 100, 900), viewport, 0L)), 0.0F);
    }

    @Test
    public void interactionSourceDeliversEmittedInteractionsToItsCollectors() throws Exception {
        EventEmitter source = new EventEmitter();
        KeyRepeatState press = new KeyRepeatState(0L);
        Object received = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            // UNDISPATCHED runs the block at once up to its first suspension, so the collector is
            // already waiting on eventChannel when tryEmit is called.
            Deferred first = BuildersKt.async((kotlinx.coroutines.CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                    (s, c) -> FlowKt.first(source.eventChannel, (Continuation) c));
            source.tryEmit(press);
            // await returns the first interaction collected, expected to be the same press
            // instance.
            return first.await((Continuation) continuation);
        });
        assertSame(press, received);
    }

    @Test
    public void inputSessionForwardsOnlyWhileItIsTheOpenSession() {
        List<String> changes = new ArrayList<>();
        // Stub platform that records each onChanged call as "old->new" text and ignores f.
        Registrar platform = new Registrar() {
            @Override
            public void f(HitTarget value, ListenerSet imeOptions, Function1 onEditCommand, Function1 onImeActionPerformed) {
            }

            @Override
            public void onChanged(HitTarget oldValue, HitTarget newValue) {
                changes.add(oldValue.getText() + "->" + newValue.getText());
            }
        };
        ListenerBinding service = new ListenerBinding(platform);
        ListenerForwarder first = new ListenerForwarder(service, platform);
        // The service's b field holds the open session; only the forwarder set there is expected
        // to reach the platform.
        service.b.set(first);
        // first is open, so "a->ab" is recorded.
        first.dispatch(new HitTarget("a", 0L), new HitTarget("ab", TextRange.pack(2, 2)));
        ListenerForwarder second = new ListenerForwarder(service, platform);
        // second replaces first, so first's dispatch on the next line is dropped and only second's
        // "x->xy" is recorded.
        service.b.set(second);
        first.dispatch(new HitTarget("ab", 0L), new HitTarget("abc", 0L));
        second.dispatch(new HitTarget("x", 0L), new HitTarget("xy", 0L));
        assertEquals(List.of("a->ab", "x->xy"), changes);
        // The selection stays within the text; copy keeps what its mask defaults.
        HitTarget value = new HitTarget("hello", TextRange.pack(2, 9));
        // "hello" has length 5, so the end 9 is clamped to 5 and the selection becomes 2..5.
        assertEquals(TextRange.pack(2, 5), value.selection);
        HitTarget moved = HitTarget.copy(value, null, TextRange.pack(1, 1), 5);
        assertEquals("hello", moved.getText());
        // The text argument is null, yet the copy keeps "hello" and takes the new cursor 1..1.
        assertEquals(TextRange.pack(1, 1), moved.selection);
    }

    @Test
    public void oklabMapsToThePlatformOklabSpaceAndOtherModelsToNothing() {
        // OK_LAB maps to the exact platform instance from ColorSpace.get; CIE_LAB maps to null.
        assertSame(ColorSpace.get(ColorSpace.Named.OK_LAB), CompatHelper.toColorSpace(ColorSpaceModels.OK_LAB));
        assertNull(CompatHelper.toColorSpace(ColorSpaces.CIE_LAB));
    }

    @Test
    public void cardButtonTakesFocusAndRunsItsActionOnSelect() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Array element as a mutable counter that the click lambda can capture.
        int[] clicks = new int[1];
        kotlin.jvm.functions.Function0 onClick = () -> {
            clicks[0]++;
            return Unit.INSTANCE;
        };
        y40 host = ScreenTestKit.host(activity, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
                MediaCardDrawing.drawCardButton(0, 14, onClick, composer, null, "Start Over", false, false);
                return Unit.INSTANCE;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        AndroidComposeView owner = host.owner;
        frames(owner);
        // The button is the root's first child; a size above 0 shows it was measured and laid out.
        ComposerEventKey button = owner.root.children.get(0);
        assertTrue(button.getWidth() > 0 && button.getHeight() > 0);

        // The owner view takes focus first; DPAD_DOWN then moves focus into the button.
        assertTrue(owner.requestFocus());
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_DOWN));
        frames(owner);
        // Centre down and then up make one press, so exactly one click is counted after the
        // frames.
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_CENTER));
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_DPAD_CENTER));
        frames(owner);
        assertEquals(1, clicks[0]);
        // Only the "h:mm AM" or "h:mm PM" shape is checked, not a particular hour.
        assertTrue(CardButtons.formatTime(0L).matches("\\d{1,2}:\\d{2} [AP]M"));
    }
}
