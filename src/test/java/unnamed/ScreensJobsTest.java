package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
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

    private static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void galoisFieldMultipliesThroughLogTables() {
        GaloisField field = GaloisField.DEFAULT_FIELD;
        // Doubling 128 wraps through the primitive 0x11D: 256 ^ 285 = 29.
        assertEquals(29, field.expTable[8]);
        assertEquals(29, field.multiply(128, 2));
        assertEquals(0, field.multiply(0, 77));
        assertEquals(0, field.multiply(77, 0));
        // Multiplication is commutative and a * 1 = a.
        assertEquals(field.multiply(93, 200), field.multiply(200, 93));
        assertEquals(93, field.multiply(93, 1));
        // Every non-zero element has an inverse: a * a^(254) = 1.
        int a = 57;
        int inverse = field.expTable[(255 - field.logTable[a]) % 255];
        assertEquals(1, field.multiply(a, inverse));
        assertEquals("GF(0x11d,256)", field.toString());
        assertArrayEquals(new int[]{0}, field.zeroPolynomial.coefficients);
    }

    @Test
    public void polynomialDropsLeadingZeros() {
        GaloisField field = GaloisField.DEFAULT_FIELD;
        assertArrayEquals(new int[]{3, 0, 1}, new Polynomial(field, new int[]{0, 0, 3, 0, 1}).coefficients);
        assertArrayEquals(new int[]{0}, new Polynomial(field, new int[]{0, 0, 0}).coefficients);
    }

    @Test
    public void kindActionCallsOwnerPerformForEveryKind() {
        int[] calls = new int[1];
        ActionOwner owner = () -> calls[0]++;
        assertSame(UnitValue.INSTANCE, new KindAction(owner, (byte) 0).invoke());
        new KindAction(owner, (byte) 5).invoke();
        assertEquals(2, calls[0]);
    }

    @Test
    public void scopedCallbackPassesStateItemsAndFalse() {
        List<Object> seen = new ArrayList<>();
        List items = Arrays.asList("a", "b");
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
        pairState.setValue(null);
        action.invoke();
        assertEquals(Collections.emptyList(), seen.get(0));
    }

    @Test
    public void syncListActionSkipsWhenContinuingWithoutEpisode() {
        int[] calls = new int[1];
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
        long start = System.nanoTime();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new DelayedAction2(icon, (byte) 1).invoke((Continuation) cont));
        long elapsedMs = (System.nanoTime() - start) / 1_000_000;
        assertTrue("waited " + elapsedMs, elapsedMs >= 200);

        start = System.nanoTime();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new DelayedAction2(null, (byte) 0).invoke((Continuation) cont));
        elapsedMs = (System.nanoTime() - start) / 1_000_000;
        assertTrue("waited " + elapsedMs, elapsedMs >= 60 && elapsedMs < 200);
    }

    @Test
    public void scopedRunnerKeepsSendingMainScreen() throws Exception {
        Channel channel = ChannelKt.Channel(3, BufferOverflow.SUSPEND, null);
        // The runner fills the buffer and then suspends on the fourth send until the timeout.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> TimeoutKt.withTimeoutOrNull(200L,
                        (s2, c2) -> new ScopedRunner().run(channel, (Continuation) c2), (Continuation) cont));
        assertNull(result);
        for (int i = 0; i < 3; i++) {
            Object screen = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> channel.receive((Continuation) cont));
            assertSame(Screen.Main.INSTANCE, screen);
        }
    }

    @Test
    public void viewLevelAnimatorSamplesTheVisibleRange() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View child = new View(activity);
        root.addView(child, new FrameLayout.LayoutParams(100, 60));
        activity.setContentView(root);
        ShadowLooper.idleMainLooper();
        assertTrue(child.isLaidOut());

        MutableState<Pair<Float, Float>> visible = state(null);
        ViewLevelAnimator animator = new ViewLevelAnimator(state(child), new ChipState(3), visible);
        // The first sample is taken at once; the timeout ends the 32-second run.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> TimeoutKt.withTimeoutOrNull(300L,
                        (s2, c2) -> animator.run((Continuation) c2), (Continuation) cont));
        Pair<Float, Float> range = visible.getValue();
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
        LifecycleRegistry lifecycle = new LifecycleRegistry(() -> owner[0].getStyle(), false);
        owner[0] = () -> lifecycle;
        com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView view =
                new com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView(activity);
        view.addView(new View(activity));
        lifecycle.addObserver(view);
        assertEquals(1, lifecycle.getObserverCount());

        new PlayerReleaseAction(lifecycle, view, (byte) 0).dispose();
        assertEquals(0, lifecycle.getObserverCount());
        assertEquals(0, view.getChildCount());
    }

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
        assertEquals(0L, sample(16_000_000L, 4));
    }

    @Test
    public void frameRateSamplerCapsAStepAt100Ms() throws Exception {
        // Frames 250 ms apart: the one step between samples (1 s) counts as 100 ms.
        assertEquals(100_000_000L, sample(250_000_000L, 8));
    }

    @Test
    public void holidayKeysCompareById() {
        assertEquals(new Holiday("xmas"), new Holiday("xmas"));
        assertNotEquals(new Holiday("xmas"), new Holiday("halloween"));
        assertEquals("Holiday(id=xmas)", new Holiday("xmas").toString());
        assertTrue(new Holiday("xmas") instanceof Keyed);
        assertFalse(new Holiday("xmas").equals("xmas"));
    }
}
