/*
 * Robolectric JUnit tests that build each screen helper on its own, run it once, and check its
 * effect on a MutableState, a recorded canvas, a bitmap, a lifecycle or a counter. Suspend
 * functions are called from Java by passing the Continuation from a runBlocking lambda straight
 * into the Kotlin method. Endless jobs are bounded with withTimeoutOrNull, or with
 * ScreensTestClock, which cancels after a fixed number of frames. The frame-rate tests share the
 * sample helper, and the gradient tests share drawGradient with RectRecorder, which captures every
 * drawRect call.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** screens' jobs: Reed-Solomon field, click actions, delayed focus, screen sender, visible-range sampler. */
@RunWith(RobolectricTestRunner.class)
public class ScreensJobsTest {

    /**
     * Wraps a value in a Compose MutableState with structural equality, so setting a value equal
     * to the current one is not a change.
     */
    private static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void galoisFieldMultipliesThroughLogTables() {
        GaloisField field = GaloisField.DEFAULT_FIELD;
        // Doubling 128 wraps through the primitive 0x11D: 256 ^ 285 = 29.
        assertEquals(29, field.expTable[8]);
        // 128 is 2^7, so multiplying by 2 is the same doubling as expTable[8] and must give the
        // same reduced value, 29.
        assertEquals(29, field.multiply(128, 2));
        // Zero has no logarithm, so a zero operand on either side must give 0 rather than going
        // through the tables.
        assertEquals(0, field.multiply(0, 77));
        assertEquals(0, field.multiply(77, 0));
        // Multiplication is commutative and a * 1 = a.
        assertEquals(field.multiply(93, 200), field.multiply(200, 93));
        assertEquals(93, field.multiply(93, 1));
        // Every non-zero element has an inverse: a * a^(254) = 1.
        int a = 57;
        // log(a) + (255 - log(a)) = 255, which is 0 mod 255, so the product lands on expTable[0] =
        // 1. The % 255 keeps the index in range when log(a) is 0.
        int inverse = field.expTable[(255 - field.logTable[a]) % 255];
        assertEquals(1, field.multiply(a, inverse));
        // The text gives the primitive in hex and then the field size, and the zero polynomial
        // holds a single 0 coefficient.
        assertEquals("GF(0x11d,256)", field.toString());
        assertArrayEquals(new int[]{0}, field.zeroPolynomial.coefficients);
    }

    @Test
    public void polynomialDropsLeadingZeros() {
        GaloisField field = GaloisField.DEFAULT_FIELD;
        // Coefficients are kept from the first non-zero one onwards, so 3 leads. An all-zero input
        // collapses to the single-coefficient zero polynomial rather than an empty array.
        assertArrayEquals(new int[]{3, 0, 1}, new Polynomial(field, new int[]{0, 0, 3, 0, 1}).coefficients);
        assertArrayEquals(new int[]{0}, new Polynomial(field, new int[]{0, 0, 0}).coefficients);
    }

    @Test
    public void kindActionCallsOwnerPerformForEveryKind() {
        // A one-element array lets the lambda bump a counter, since captured Java locals must be
        // effectively final.
        int[] calls = new int[1];
        ActionOwner owner = () -> calls[0]++;
        // Kinds 0 and 5 each call perform once, giving the count of 2, and invoke returns the
        // UnitValue singleton.
        assertSame(UnitValue.INSTANCE, new KindAction(owner, (byte) 0).invoke());
        new KindAction(owner, (byte) 5).invoke();
        assertEquals(2, calls[0]);
    }

    @Test
    public void scopedCallbackPassesStateItemsAndFalse() {
        List<Object> seen = new ArrayList<>();
        List items = Arrays.asList("a", "b");
        // The lambda records its three arguments in order: the null passed second to the
        // constructor arrives first, the items list second, and the flag is false.
        ScopedCallback callback = new ScopedCallback((s, i, flag) -> {
            seen.add(s);
            seen.add(i);
            seen.add(flag);
            return Unit.INSTANCE;
        }, null, items, (byte) 0);
        assertSame(Unit.INSTANCE, callback.invoke());
        assertEquals(Arrays.asList(null, items, Boolean.FALSE), seen);
    }

    @Test
    public void syncListActionHandsServicesToTheCallback() {
        List<Object> seen = new ArrayList<>();
        List services = Collections.singletonList("trakt");
        // The Pair's second part is the services list that the action forwards as the callback's
        // list argument.
        MutableState pairState = state(new Pair<>(null, services));
        SyncListAction action = new SyncListAction(false, null, (series, episode, list, flag) -> {
            seen.add(list);
            seen.add(flag);
            return Unit.INSTANCE;
        }, null, pairState);
        action.invoke();
        assertEquals(Arrays.asList(services, false), seen);

        // No pair yet: the callback gets an empty list, never null.
        seen.clear();
        // Setting null itself, rather than a Pair with a null part, exercises the branch where no
        // pair exists.
        pairState.setValue(null);
        action.invoke();
        assertEquals(Collections.emptyList(), seen.get(0));
    }

    @Test
    public void syncListActionSkipsWhenContinuingWithoutEpisode() {
        int[] calls = new int[1];
        // The first constructor argument is true and the episode argument is null. Invoke returns
        // Unit without calling back, so the counter stays 0.
        SyncListAction action = new SyncListAction(true, null, (series, episode, list, flag) -> {
            calls[0]++;
            return Unit.INSTANCE;
        }, null, state(null));
        assertSame(Unit.INSTANCE, action.invoke());
        assertEquals(0, calls[0]);
    }

    @Test
    public void delayedActionWaitsThenIgnoresAnUnattachedRequester() throws Exception {
        // The icon has no focus target yet, so requestFocus throws; the action swallows it.
        Icon icon = new Icon();
        // runBlocking blocks until the suspend invoke returns, so the nanoTime difference covers
        // the whole delay before the focus request.
        long start = System.nanoTime();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new DelayedAction2(icon, (byte) 1).invoke((Continuation) cont));
        long elapsedMs = (System.nanoTime() - start) / 1_000_000;
        assertTrue("waited " + elapsedMs, elapsedMs >= 200);

        start = System.nanoTime();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new DelayedAction2(null, (byte) 0).invoke((Continuation) cont));
        elapsedMs = (System.nanoTime() - start) / 1_000_000;
        // Kind 0 waits at least 60 ms but under 200 ms, so the length of the delay depends on the
        // kind byte, and a null requester still lets invoke finish.
        assertTrue("waited " + elapsedMs, elapsedMs >= 60 && elapsedMs < 200);
    }

    @Test
    public void scopedRunnerKeepsSendingMainScreen() throws Exception {
        // With capacity 3 and SUSPEND on overflow, a fourth send waits for a receiver instead of
        // dropping a value.
        Channel channel = ChannelKt.Channel(3, BufferOverflow.SUSPEND, null);
        // The runner fills the buffer and then suspends on the fourth send until the timeout.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> TimeoutKt.withTimeoutOrNull(200L,
                        (s2, c2) -> new ScopedRunner().run(channel, (Continuation) c2), (Continuation) cont));
        // withTimeoutOrNull gives null only when the 200 ms run out first, so a null result shows
        // that run never returned on its own.
        assertNull(result);
        // Exactly three values are read, the buffer's capacity, because the fourth send was
        // cancelled by the timeout and never landed.
        for (int i = 0; i < 3; i++) {
            Object screen = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> channel.receive((Continuation) cont));
            assertSame(Screen.Main.INSTANCE, screen);
        }
    }

    @Test
    public void viewLevelAnimatorSamplesTheVisibleRange() throws Exception {
        // setup() takes the activity through create, start and resume, so the content view gets
        // attached to a window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View child = new View(activity);
        root.addView(child, new FrameLayout.LayoutParams(100, 60));
        activity.setContentView(root);
        // Running the main looper performs the pending layout pass; without it the child would
        // have no size for the animator to sample.
        ShadowLooper.idleMainLooper();
        assertTrue(child.isLaidOut());

        MutableState<Pair<Float, Float>> visible = state(null);
        // The view comes from a state, ChipState(3) supplies three items, and visible receives the
        // sampled range.
        ViewLevelAnimator animator = new ViewLevelAnimator(state(child), new ChipState(3), visible);
        // The first sample is taken at once; the timeout ends the 32-second run.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> TimeoutKt.withTimeoutOrNull(300L,
                        (s2, c2) -> animator.run((Continuation) c2), (Continuation) cont));
        Pair<Float, Float> range = visible.getValue();
        // The width of the range, second minus first, matches the child's 60 px height from its
        // 100 x 60 layout params.
        assertEquals(60f, range.getSecond() - range.getFirst(), 0.01f);
    }

    @Test
    public void viewLevelAnimatorDoesNothingWithoutItems() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View child = new View(activity);
        activity.setContentView(child);
        ShadowLooper.idleMainLooper();
        MutableState<Pair<Float, Float>> visible = state(null);
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new ViewLevelAnimator(state(child), new ChipState(0), visible).run((Continuation) cont));
        // With zero items, run returns Unit at once instead of looping, and visible is never
        // written.
        assertSame(Unit.INSTANCE, result);
        assertNull(visible.getValue());
        // No view: nothing either.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new ViewLevelAnimator(state(null), new ChipState(3), visible).run((Continuation) cont));
        assertNull(visible.getValue());
    }

    @Test
    public void playerReleaseActionDetachesThenReleasesTheView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HasStyle[] owner = new HasStyle[1];
        // The registry needs an owner supplier and the owner returns the registry, so the array
        // breaks the cycle: the lambda reads owner[0] only when it is called.
        LifecycleRegistry lifecycle = new LifecycleRegistry(() -> owner[0].getStyle(), false);
        owner[0] = () -> lifecycle;
        com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView view =
                new com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView(activity);
        // A child is added so that the release can be seen by the child count dropping to 0.
        view.addView(new View(activity));
        lifecycle.addObserver(view);
        assertEquals(1, lifecycle.getObserverCount());

        // dispose must both remove the view from the lifecycle's observers and empty the view.
        new PlayerReleaseAction(lifecycle, view, (byte) 0).dispose();
        assertEquals(0, lifecycle.getObserverCount());
        assertEquals(0, view.getChildCount());
    }

    /**
     * Runs the sampler with ScreensTestClock as the coroutine context, so frame n reports n *
     * stepNanos. The clock's CancellationException after the given number of frames is the only
     * way out of the loop, and the helper returns whatever the sink holds at that point, starting
     * from -1.
     */
    private static long sample(long stepNanos, int frames) throws Exception {
        TimestampState sink = new TimestampState(-1L);
        FrameRateSampler sampler = new FrameRateSampler(2, sink);
        try {
            BuildersKt.runBlocking(new ScreensTestClock(stepNanos, frames),
                    (scope, cont) -> sampler.run((Continuation) cont));
        } catch (java.util.concurrent.CancellationException expected) {
            // the clock ends the endless sampling loop
        }
        return sink.get();
    }

    @Test
    public void frameRateSamplerSumsFrameTimeBetweenSamples() throws Exception {
        // Warm-up second: each sample waits 2 + 1 frames, then reads the next frame's time.
        // Samples at frames 4, 8, 12 (16 ms apart): the first only sets the baseline.
        assertEquals(128_000_000L, sample(16_000_000L, 12));
        // Four frames allow only the baseline sample, so nothing is summed and the sink ends at 0
        // rather than -1.
        assertEquals(0L, sample(16_000_000L, 4));
    }

    @Test
    public void frameRateSamplerCapsAStepAt100Ms() throws Exception {
        // Frames 250 ms apart: the one step between samples (1 s) counts as 100 ms.
        assertEquals(100_000_000L, sample(250_000_000L, 8));
    }

    /** A canvas that keeps the rectangles drawn and their paints. */
    private static final class RectRecorder extends android.graphics.Canvas {
        /**
         * Copies are stored so that later changes by the caller to the same RectF or Paint objects
         * cannot alter what was recorded.
         */
        final List<android.graphics.RectF> rects = new ArrayList<>();
        final List<android.graphics.Paint> paints = new ArrayList<>();

        @Override
        public void drawRect(android.graphics.RectF rect, android.graphics.Paint paint) {
            rects.add(new android.graphics.RectF(rect));
            paints.add(new android.graphics.Paint(paint));
        }
    }

    /**
     * Builds a DrawContext at density 2 around the recorder and runs the effect through a
     * ContentDrawer that returns it. The recorder is returned so that tests can index its
     * rectangles in draw order.
     */
    private static RectRecorder drawGradient(GradientEffect effect, float width, float height) {
        RectRecorder canvas = new RectRecorder();
        DrawContext context = new DrawContext();
        context.setCanvas(canvas);
        // The width's float bits go in the high 32 bits and the height's in the low 32. The mask
        // stops a sign-extended height from overwriting the width half.
        context.setSize((((long) Float.floatToRawIntBits(width)) << 32) | (Float.floatToRawIntBits(height) & 4294967295L));
        context.setDensity(new Density() {
            @Override
            public float getDensity() {
                return 2.0f;
            }

            @Override
            public float getFontScale() {
                return 1.0f;
            }
        });
        ContentDrawer drawer = new ContentDrawer() {
            @Override
            public DrawContext getDrawContext() {
                return context;
            }
        };
        assertSame(UnitValue.INSTANCE, effect.invoke(drawer));
        return canvas;
    }

    @Test
    public void gradientEffectShadesHeroLeftBottomAndTop() {
        // 1000 x 800 at density 2, scale 0.5: the shade is 400 high, the left shade 600 wide.
        RectRecorder canvas = drawGradient(new GradientEffect(0.5f, false), 1000f, 800f);
        assertEquals(4, canvas.rects.size());
        // The shade height is 800 * 0.5 = 400, and the left shade is 60% of the 1000 px width.
        assertEquals(new android.graphics.RectF(0f, 0f, 600f, 400f), canvas.rects.get(0));
        // Fade from 40% of the shade (160) to 8 dp (16 px) above its bottom (384).
        assertEquals(new android.graphics.RectF(0f, 160f, 1000f, 384f), canvas.rects.get(1));
        // Solid black from one pixel above the fade's end down to the full height.
        assertEquals(new android.graphics.RectF(0f, 383f, 1000f, 800f), canvas.rects.get(2));
        // Only this rectangle's paint is checked by colour; rectangles 0, 1 and 3 are checked for
        // a LinearGradient shader instead.
        assertEquals(0xFF000000, canvas.paints.get(2).getColor());
        // Top scrim: the top 18%.
        assertEquals(new android.graphics.RectF(0f, 0f, 1000f, 144f), canvas.rects.get(3));
        assertTrue(canvas.paints.get(0).getShader() instanceof android.graphics.LinearGradient);
        assertTrue(canvas.paints.get(1).getShader() instanceof android.graphics.LinearGradient);
        assertTrue(canvas.paints.get(3).getShader() instanceof android.graphics.LinearGradient);
    }

    @Test
    public void gradientEffectEmphasizedStartsFadeLower() {
        RectRecorder canvas = drawGradient(new GradientEffect(0.5f, true), 1000f, 800f);
        // 45% of 400.
        assertEquals(new android.graphics.RectF(0f, 180f, 1000f, 384f), canvas.rects.get(1));
    }

    @Test
    public void layerAnimationGrowsFromBottomCenter() {
        LayerScope layer = new LayerScope();
        // At full progress, kind 1 scales both axes to 1.06.
        new LayerAnimation(state(1.0f), (byte) 1).invoke(layer);
        assertEquals(1.06f, layer.scaleX, 1e-6f);
        assertEquals(1.06f, layer.scaleY, 1e-6f);
        // Pivot: x 0.5 in the high bits, y 1.0 (the bottom) in the low bits.
        assertEquals(0.5f, Float.intBitsToFloat((int) (layer.transformOrigin >> 32)), 0f);
        assertEquals(1.0f, Float.intBitsToFloat((int) layer.transformOrigin), 0f);
    }

    @Test
    public void layerAnimationTiltsAndLiftsByTwelvePercentOfHeight() {
        LayerScope layer = new LayerScope();
        // A 300 x 200 size is set because translationY is derived from the layer's height.
        layer.packedSize = (((long) Float.floatToRawIntBits(300f)) << 32) | (Float.floatToRawIntBits(200f) & 4294967295L);
        new LayerAnimation(state(0.5f), (byte) 3).invoke(layer);
        assertEquals(-12.0f, layer.rotationX, 0f);
        assertEquals(1.3f, layer.scaleX, 0f);
        // Half of -24 (12% of the 200 high layer).
        assertEquals(-12.0f, layer.translationY, 1e-4f);
    }

    private static float alphaAt(android.graphics.Bitmap bitmap, int x, int y) {
        // Converts the 0–255 alpha channel to a 0–1 share, so the checks read as fractions of full
        // cover.
        return android.graphics.Color.alpha(bitmap.getPixel(x, y)) / 255f;
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void gradientEffectPaintsFadesOntoABitmap() {
        // 100 x 100 at density 1, scale 0.5: left shade 60 x 50, fade 20..42, black from 41, top scrim 18.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(100, 100, android.graphics.Bitmap.Config.ARGB_8888);
        DrawContext context = new DrawContext();
        context.setCanvas(new android.graphics.Canvas(bitmap));
        context.setSize((((long) Float.floatToRawIntBits(100f)) << 32) | (Float.floatToRawIntBits(100f) & 4294967295L));
        context.setDensity(new Density() {
            @Override
            public float getDensity() {
                return 1.0f;
            }

            @Override
            public float getFontScale() {
                return 1.0f;
            }
        });
        // draw is called directly here, painting onto a real Canvas over the bitmap rather than
        // onto a recorder.
        new GradientEffect(0.5f, false).draw(new ContentDrawer() {
            @Override
            public DrawContext getDrawContext() {
                return context;
            }
        });
        // Solid black at the bottom.
        assertEquals(0xFF000000, bitmap.getPixel(50, 90));
        // Between the top scrim and the fade, right of the left shade: nothing drawn.
        assertEquals(0f, alphaAt(bitmap, 90, 19), 0f);
        // Top scrim starts near half black and fades out downwards.
        assertTrue(alphaAt(bitmap, 90, 1) > 0.35f && alphaAt(bitmap, 90, 1) <= 0.5f);
        assertTrue(alphaAt(bitmap, 90, 16) < alphaAt(bitmap, 90, 1));
        // The bottom fade darkens downwards.
        assertTrue(alphaAt(bitmap, 90, 22) < alphaAt(bitmap, 90, 30));
        assertTrue(alphaAt(bitmap, 90, 30) < alphaAt(bitmap, 90, 40));
        // The left shade is darkest at the left edge and gone past 60% of the width.
        assertTrue(alphaAt(bitmap, 1, 19) > 0.8f);
        assertTrue(alphaAt(bitmap, 1, 19) > alphaAt(bitmap, 40, 19));
    }
}
