/*
 * Composes a 100 x 100 red box inside a GraphicsLayerElement in the host view and swaps the
 * element through state, checking pixels for scale, colour filter and alpha, and that the same
 * layer node is updated in place. It also checks element equality and toString, a
 * FunctionNodeFactory cache that is rebuilt only on size change or refresh, and several small
 * androidx helpers tested on their own: back callbacks, back dispatchers, gesture exclusion,
 * parent notification, and an rv2 state that follows activity lifecycle changes. Each state change
 * is followed by sendApplyNotifications, a looper idle and a fresh measure and layout before
 * drawing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.Snapshot;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Pieces of UI core: the first commit's graphicsLayer element with fixed
 * properties (GraphicsLayerElement -> kf3) drawn in the host view y40, and the small androidx
 * pieces (BackInvokedAdapter, BackDispatchers, GestureExclusionView).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UiCoreLayerTest {
    /**
     * An anonymous sp1 with no overrides, passed as the last GraphicsLayerElement argument.
     */
    static final sp1 NO_OUTSETS = new sp1() {
    };

    /** graphicsLayer(scaleX, scaleY, alpha, colorFilter) with every other property at its default. */
    static GraphicsLayerElement layer(float scale, float alpha, bq colorFilter) {
        // The same value is used for scaleX and scaleY, and only scale, alpha and colorFilter
        // vary, so two calls with equal arguments build equal elements.
        return new GraphicsLayerElement(scale, scale, alpha, 0f, 0f, 0f, 0f, 0f, 0f, 8f, LayerScope.CENTER, BasicShapes.RECTANGLE, false, null, PackedColor.BLACK, PackedColor.BLACK, 0, 3, colorFilter, NO_OUTSETS);
    }

    @Test
    public void graphicsLayerElementScalesFiltersAndUpdatesItsNodeInTheHost() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Held in state so a new element can be swapped in and the content recomposed with it.
        final MutableState element = SnapshotStateKt.mutableStateOf(layer(0.5f, 1f, null), SnapshotStateKt.structuralEqualityPolicy());
        y40 host = ScreenTestKit.host(activity, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
                // A 100 x 100 red box in a graphics layer.
                Transform modifier = UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(100, 100), (GraphicsLayerElement) element.getValue());
                // The background is appended after the layer element, so the red fill is drawn
                // inside the layer and is scaled, filtered and faded with it.
                UiCoreHostTest.layout(composer, UiFunctions.background(modifier, UiCoreHostTest.RED, BasicShapes.RECTANGLE), RootMeasurePolicy.INSTANCE, null);
                return Unit.INSTANCE;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        AndroidComposeView owner = host.owner;
        assertNotNull(owner);
        owner.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        owner.layout(0, 0, owner.getMeasuredWidth(), owner.getMeasuredHeight());
        ComposerEventKey box = owner.root.children.get(0);
        assertEquals(100, box.getWidth());
        kf3 node = null;
        // The last kf3 in the box's node chain is kept, so it can be compared by identity after
        // the update.
        for (ModifierNode n = box.R.g; n != null; n = n.p) {
            if (n instanceof kf3) {
                node = (kf3) n;
            }
        }
        assertNotNull("element made its node", node);

        // Scaled to half around the centre: the middle is red, the corners stay empty.
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        owner.draw(new Canvas(bitmap));
        // Scale 0.5 about the centre draws the 100 x 100 fill over roughly 25 to 75, so (26, 26)
        // is red and (10, 10) and (90, 90) stay empty.
        assertEquals(Color.RED, bitmap.getPixel(50, 50));
        assertEquals(Color.RED, bitmap.getPixel(26, 26));
        assertEquals(0, bitmap.getPixel(10, 10));
        assertEquals(0, bitmap.getPixel(90, 90));

        // A new element of the same class updates the same node: full size, tinted blue (SrcIn).
        element.setValue(layer(1f, 1f, new bq(5, UiCoreHostTest.BLUE)));
        // Delivers the state write to its observers, so the recomposition is queued before the
        // looper is idled.
        Snapshot.Companion.sendApplyNotifications();
        shadowOf(Looper.getMainLooper()).idle();
        owner.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        owner.layout(0, 0, owner.getMeasuredWidth(), owner.getMeasuredHeight());
        kf3 updated = null;
        for (ModifierNode n = owner.root.children.get(0).R.g; n != null; n = n.p) {
            if (n instanceof kf3) {
                updated = (kf3) n;
            }
        }
        // The same node object, now holding the new element's values.
        assertSame(node, updated);
        assertEquals(1f, updated.y, 0f);
        // Cleared first so red pixels left from the earlier draw cannot satisfy the checks.
        bitmap.eraseColor(0);
        owner.draw(new Canvas(bitmap));
        // At full size the corners are covered, and the filter turns them blue.
        assertEquals(Color.BLUE, bitmap.getPixel(10, 10));
        assertEquals(Color.BLUE, bitmap.getPixel(90, 90));

        // Alpha 0 draws nothing.
        element.setValue(layer(1f, 0f, null));
        Snapshot.Companion.sendApplyNotifications();
        shadowOf(Looper.getMainLooper()).idle();
        owner.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        owner.layout(0, 0, owner.getMeasuredWidth(), owner.getMeasuredHeight());
        bitmap.eraseColor(0);
        owner.draw(new Canvas(bitmap));
        assertEquals(0, bitmap.getPixel(50, 50));
    }

    @Test
    public void graphicsLayerElementsCompareByEveryProperty() {
        GraphicsLayerElement a = layer(0.5f, 1f, null);
        GraphicsLayerElement b = layer(0.5f, 1f, null);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // Changing alpha alone, or adding a colour filter, breaks equality.
        assertNotEquals(a, layer(0.5f, 0.9f, null));
        assertNotEquals(a, layer(0.5f, 1f, new bq(5, UiCoreHostTest.BLUE)));
        // Float.compare: 0.0 and -0.0 differ.
        assertNotEquals(layer(0f, 1f, null), layer(-0f, 1f, null));
        String text = a.toString();
        // The field order in toString begins with scaleX, scaleY and alpha.
        assertTrue(text, text.startsWith("GraphicsLayerElement(scaleX=0.5, scaleY=0.5, alpha=1.0"));
        assertTrue(text, text.contains("compositingStrategy=CompositingStrategy(value=0)"));
    }

    @Test
    public void backInvokedAdapterRunsItsCallback() {
        // calls[0] counts the kind 0 callback and calls[1] the Runnable, so a single run of each
        // shows as 1 and 1.
        final int[] calls = new int[2];
        new BackInvokedAdapter(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                calls[0]++;
                return Unit.INSTANCE;
            }
        }, (byte) 0).onBackInvoked();
        // Kind 0 with no callback does nothing.
        new BackInvokedAdapter(null, (byte) 0).onBackInvoked();
        // Kind 1 runs the given Runnable.
        new BackInvokedAdapter((Runnable) () -> calls[1]++, (byte) 1).onBackInvoked();
        assertEquals(1, calls[0]);
        assertEquals(1, calls[1]);
    }

    @Test
    public void backDispatchersNeedAtLeastOneDispatcher() {
        BackPressDispatcher backPress = new BackPressDispatcher(() -> { });
        BackDispatchers dispatchers = new BackDispatchers(null, backPress);
        // The back-press dispatcher passed in is exposed unchanged.
        assertSame(backPress, dispatchers.backPressedDispatcher);
        try {
            // With both dispatchers null, the constructor throws IllegalArgumentException.
            new BackDispatchers(null, null);
            fail("both null");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().startsWith("At least one dispatcher"));
        }
    }

    @Test
    public void gestureExclusionCoversTheWholeView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        // An exclusion size of 30 x 40 becomes one rect from (0, 0) to (30, 40) on the view.
        new GestureExclusionView((byte) 0).onSetExclusionRect(view, 30, 40);
        List<Rect> rects = view.getSystemGestureExclusionRects();
        assertEquals(Collections.singletonList(new Rect(0, 0, 30, 40)), rects);
    }

    @Test
    public void drawWithCacheBuildsItsCacheOncePerSizeAndDrawsBehindTheContent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final int[] builds = new int[1];
        final kotlin.jvm.functions.Function1<Object, Object> block = new kotlin.jvm.functions.Function1<Object, Object>() {
            @Override
            public Object invoke(Object scope) {
                // Counts how many times the cache is built; the draw lambda it returns runs on
                // every draw without counting.
                builds[0]++;
                final NodeState cache = (NodeState) scope;
                // The cache holds a value worked out from the size: a left half as wide as the draw.
                final long half = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (cache.getSize() >> 32)) / 2f) << 32) | (cache.getSize() & 0xffffffffL);
                return cache.onDrawBehind(new kotlin.jvm.functions.Function1<Object, Object>() {
                    @Override
                    public Object invoke(Object draw) {
                        ContentDrawer.drawColorRect((ContentDrawer) draw, UiCoreHostTest.BLUE, 0L, half, 0, 122);
                        return Unit.INSTANCE;
                    }
                });
            }
        };
        // Recomposes the content on write without changing the block.
        final MutableState tick = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
        y40 host = ScreenTestKit.host(activity, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
                // Read only to make the composition depend on tick.
                tick.getValue();
                // 100 x 50: the cached blue left half, then a red 20 x 20 content box.
                Transform modifier = UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(100, 50), new FunctionNodeFactory(block));
                UiCoreHostTest.layout(composer, modifier, RootMeasurePolicy.INSTANCE, new Function2<Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(Composer c, Integer ch) {
                        UiCoreHostTest.layout(c, UiFunctions.background(UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(20, 20)), UiCoreHostTest.RED, BasicShapes.RECTANGLE), RootMeasurePolicy.INSTANCE, null);
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        AndroidComposeView owner = host.owner;
        owner.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        owner.layout(0, 0, owner.getMeasuredWidth(), owner.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        owner.draw(new Canvas(bitmap));
        // Two draws at the same size; the count shows the cache was built once.
        owner.draw(new Canvas(bitmap));
        assertEquals("same size: the cache is kept", 1, builds[0]);
        // The 20 x 20 child gets the parent's exact 100 x 50 constraints, so it is centred (40..60, 15..35),
        // drawn over the blue left half.
        assertEquals(Color.RED, bitmap.getPixel(45, 25));
        assertEquals(Color.BLUE, bitmap.getPixel(10, 10));
        // (70, 45) is right of the blue half and below the red child, so nothing is drawn there.
        assertEquals(0, bitmap.getPixel(70, 45));

        // Recomposed with the same block: the element is equal, the cache stays.
        tick.setValue(1);
        // Pushes the tick write out so the looper idle below runs the recomposition.
        Snapshot.Companion.sendApplyNotifications();
        shadowOf(Looper.getMainLooper()).idle();
        owner.draw(new Canvas(bitmap));
        assertEquals(1, builds[0]);
        // refresh() (what update does for a new block) builds it again at the next draw.
        FunctionNode node = null;
        for (ModifierNode n = owner.root.children.get(0).R.g; n != null; n = n.p) {
            if (n instanceof FunctionNode) {
                node = (FunctionNode) n;
            }
        }
        assertNotNull(node);
        new FunctionNodeFactory(block).update(node);
        // The draw after refresh runs the block again, so the count reaches 2.
        owner.draw(new Canvas(bitmap));
        assertEquals(2, builds[0]);
    }

    @Test
    public void attachableNotifiesItsParentListener() {
        final List<Object> seen = new java.util.ArrayList<>();
        // draw is left empty; only the parent notification is exercised.
        Attachable node = new Attachable() {
            @Override
            public void draw(ContentDrawer drawer) {
            }
        };
        // No parent: nothing to tell.
        node.notifyParent();
        // The listener records whatever object notifyParent passes.
        node.setParent(new kotlin.jvm.functions.Function1<Object, Object>() {
            @Override
            public Object invoke(Object changed) {
                seen.add(changed);
                return Unit.INSTANCE;
            }
        });
        node.notifyParent();
        // The node passes itself to the listener, exactly once.
        assertEquals(Collections.singletonList(node), seen);
    }

    @Test
    public void processLifecycleFollowsTheActivitiesWithADelayedStop() {
        rv2 process = new rv2();
        // Attaching to the application leaves the state at CREATED before any activity starts.
        process.attach(org.robolectric.RuntimeEnvironment.getApplication());
        assertEquals(LifecycleState.CREATED, process.p.currentState);
        // setup() drives a new activity to resumed, and the state follows to RESUMED.
        org.robolectric.android.controller.ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(LifecycleState.RESUMED, process.p.currentState);
        controller.pause().stop();
        // Paused and stopped only 700 ms after the last activity paused.
        assertEquals(LifecycleState.RESUMED, process.p.currentState);
        // 800 ms is past the 700 ms delay, so the state falls back to CREATED.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(800));
        assertEquals(LifecycleState.CREATED, process.p.currentState);
        // Started and resumed again by the next activity.
        controller.start().resume();
        assertEquals(LifecycleState.RESUMED, process.p.currentState);
    }
}
