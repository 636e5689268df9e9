/*
 * Exercises pieces of the TV screens under Robolectric. ChannelKeyHandler runs on a HomeLibrary
 * built before each test over a TypedHolder store for profile p1. Small composables are rendered
 * through compose() and read back as lists of texts. Animation coroutines run against a
 * ScreensTestClock or real time, and the head and hero scroll finders run on a hand-built ten-item
 * row. The sign-in form and its submit lambda run against an AccountRepository, and a
 * drawable-backed icon is measured and drawn into a bitmap. Tests that change
 * FeatureFlags.performanceTier restore it in finally, because the tier is static and outlives the
 * test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ScreenTestKit.texts;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Arranging channels with the remote (a channel tile's key handler moves the tile
 * up/down in reorder mode and a held select hides or shows it again, both kept in the profile's
 * store), and the screens' small composables (the season header's "Season N").
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenPiecesTest {
    /**
     * This main-dispatcher scope has its own Job, so stop() can cancel everything the catalog,
     * library and submit lambdas started in it.
     */
    private CoroutineScope scope;
    private HomeLibrary library;
    /**
     * The tests read channelOrder and hiddenChannels from this store to see what the handler
     * saved.
     */
    private TypedHolder store;

    /**
     * The server is started once for the whole class, before any library or account is made.
     */
    @BeforeClass
    public static void startStandIn() throws Exception {
        standin.StandInServer.start();
    }

    @Before
    public void makeLibrary() {
        Context context = RuntimeEnvironment.getApplication();
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(JobKt.Job(null)));
        store = new TypedHolder(context, "p1");
        // The key tests reorder and hide channels in this library, then read them back through
        // channels(...).
        library = new HomeLibrary(new HomeCatalog(scope, new RowStore(context)), store, Tab.Home, scope, false);
    }

    @After
    public void stop() {
        CoroutineScopeKt.cancel(scope, null);
    }

    /**
     * Only the action, key code and repeat count vary between events; the down and event times are
     * both zero.
     */
    private static KeyEventWrapper key(int action, int code, int repeat) {
        return new KeyEventWrapper(new KeyEvent(0L, 0L, action, code, repeat));
    }

    /**
     * Returns the channel ids in the library's current order. With includeHidden true the hidden
     * channels are listed too, with false they are left out.
     */
    private List<String> ids(boolean includeHidden) {
        List<String> out = new ArrayList<>();
        for (ChannelInfo channel : library.channels(includeHidden)) {
            out.add(channel.id);
        }
        return out;
    }

    /**
     * A fresh long-press flag that starts false. Structural equality means writing the value it
     * already holds is no change.
     */
    private static MutableState<Object> flag() {
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void reorderModeMovesTheChannelAndStoresTheOrder() {
        // At least three channels are needed so the third position can be checked as untouched by
        // the swap.
        List<String> before = ids(true);
        assertTrue(before.size() >= 3);
        ChannelInfo first = library.channels(true).get(0);
        // The first argument true puts the handler in reorder mode; the hold-to-hide test passes
        // false.
        ChannelKeyHandler handler = new ChannelKeyHandler(true, library, first, flag());
        // Down moves the first channel one place later.
        assertEquals(Boolean.TRUE, handler.invoke(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, 0)));
        // Example: an order a,b,c,… becomes b,a,c,…, so the moved tile swaps places with its
        // neighbour and the rest stay put.
        List<String> after = ids(true);
        assertEquals(before.get(1), after.get(0));
        assertEquals(before.get(0), after.get(1));
        assertEquals(before.get(2), after.get(2));
        // The new order, hidden channels included, is saved as the ids joined by commas under
        // channelOrder.
        assertEquals(String.join(",", after), store.getStringValue("channelOrder"));
        // Up at the top changes nothing, but the key is still taken.
        ChannelKeyHandler top = new ChannelKeyHandler(true, library, library.channels(true).get(0), flag());
        // The handler returns TRUE, so the key is consumed, even though the top channel cannot
        // move up.
        assertEquals(Boolean.TRUE, top.invoke(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP, 0)));
        assertEquals(after, ids(true));
        // A fresh library of the same profile reads the stored order back.
        HomeLibrary again = new HomeLibrary(new HomeCatalog(scope, new RowStore(RuntimeEnvironment.getApplication())), store, Tab.Home, scope, false);
        // A new HomeLibrary over the same store starts in the saved order.
        assertEquals(after.get(0), again.channels(true).get(0).id);
    }

    @Test
    public void heldSelectHidesTheChannelAndAgainShowsIt() {
        // The channel is taken from the visible list, so hiding it shows up as its absence from
        // ids(false).
        ChannelInfo channel = library.channels(false).get(1);
        MutableState<Object> longPress = flag();
        ChannelKeyHandler handler = new ChannelKeyHandler(false, library, channel, longPress);
        // A press starts: not taken, no long press yet.
        assertEquals(Boolean.FALSE, handler.invoke(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 0)));
        // Repeats below eight are not consumed, so the press can still end as an ordinary click.
        assertEquals(Boolean.FALSE, handler.invoke(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 3)));
        // Held to the eighth repeat: the channel is hidden and stored so.
        assertEquals(Boolean.TRUE, handler.invoke(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 8)));
        // Hiding removes the channel from the visible list only. It stays in ids(true), and
        // hiddenChannels holds just its id because nothing else is hidden.
        assertFalse(ids(false).contains(channel.id));
        assertTrue(ids(true).contains(channel.id));
        assertEquals(channel.id, store.getStringValue("hiddenChannels"));
        // Further repeats and the release are taken (no click after a long press).
        assertEquals(Boolean.TRUE, handler.invoke(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 9)));
        // The release after a long press is consumed so it does not click as well, and it resets
        // the long-press flag to false.
        assertEquals(Boolean.TRUE, handler.invoke(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER, 0)));
        assertEquals(Boolean.FALSE, longPress.getValue());
        // A second hold shows it again.
        handler.invoke(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER, 0));
        // KEYCODE_ENTER counts as select too. A second hold to repeat eight toggles the channel
        // back, and the stored hidden list becomes an empty string.
        handler.invoke(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER, 8));
        assertTrue(ids(false).contains(channel.id));
        assertEquals("", store.getStringValue("hiddenChannels"));
    }

    // ---- composables ----

    static List<String> compose(Function2<Composer, Integer, Unit> content) {
        // Each call builds a new activity and hosts the content in it. It then idles the main
        // looper so composition runs, measures within at most 800 by 600, lays out, and gathers
        // the layout tree's texts in tree order.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        y40 host = ScreenTestKit.host(activity, content);
        shadowOf(Looper.getMainLooper()).idle();
        AndroidComposeView owner = host.owner;
        owner.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        owner.layout(0, 0, owner.getMeasuredWidth(), owner.getMeasuredHeight());
        List<String> out = new ArrayList<>();
        texts(owner.root, out);
        return out;
    }

    @Test
    public void seasonHeaderNamesTheSeason() {
        List<String> shown = compose((composer, changed) -> {
            // SeasonHeader(2) renders exactly one text.
            new SeasonHeader(2).invoke(null, composer, 0);
            return Unit.INSTANCE;
        });
        assertEquals(java.util.Collections.singletonList("Season 2"), shown);
    }
    // ---- animations ----

    private static androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> animatable(float value) {
        // Creates a Float animatable at the given value with a visibility threshold of 0.01.
        return androidx.compose.animation.core.AnimatableKt.Animatable(value, 0.01f);
    }

    @Test
    public void fadeRunsToItsTargetOverSevenHundredMillis() throws Exception {
        androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> alpha = animatable(0.5f);
        // The clock has 10,000,000 ns frames, so 700 ms comes to about 70 frames; the check allows
        // 70 to 73.
        ScreensTestClock clock = new ScreensTestClock(10_000_000L, 1000);
        // Mode 1 re-runs as mode 0 inside the default motion scale; fading out goes to 1.
        kotlinx.coroutines.BuildersKt.runBlocking(clock, (scope, c) -> new FadeAnimator(alpha, false, (byte) 1).run(c));
        // Starting at 0.5, the fade must end exactly at 1, with zero tolerance.
        assertEquals(1f, alpha.getValue(), 0f);
        // 700 ms of 10 ms frames.
        assertTrue(clock.getFrames() >= 70 && clock.getFrames() <= 73);
        // With the boolean true and mode 0, the same animatable, now at 1, ends exactly at 0 on a
        // fresh clock.
        kotlinx.coroutines.BuildersKt.runBlocking(new ScreensTestClock(10_000_000L, 1000), (scope, c) -> new FadeAnimator(alpha, true, (byte) 0).run(c));
        assertEquals(0f, alpha.getValue(), 0f);
    }

    @Test
    public void chipSpinAdvancesToTheNextEntryAndWraps() throws Exception {
        androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> progress = animatable(0.4f);
        // There are three entries, all null. With the chip at index 2, the next advance wraps: (2
        // + 1) % 3 = 0.
        List<FeedEntry> entries = java.util.Arrays.asList(null, null, null);
        // The chip index starts at 2, the last of the three entries.
        ChipState chip = new ChipState(2);
        MutableState<Boolean> paused = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        // Saves the tier before changing it, so finally can put back whatever value the run began
        // with.
        int tier = FeatureFlags.performanceTier.getIntValue();
        try {
            // Lite tier: no step animation, one advance (index 2 of 3 wraps to 0).
            FeatureFlags.performanceTier.setIntValue(0);
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> SpinnerAnimatorKt.spinAnimation(progress, true, entries, paused, chip, c));
            // One advance moves the index from 2 to 0, and progress drops from 0.4 to exactly 0.
            assertEquals(0, chip.getIntValue());
            assertEquals(0f, progress.getValue(), 0f);
            // Paused: nothing moves but the reset.
            paused.setValue(Boolean.TRUE);
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> SpinnerAnimatorKt.spinAnimation(progress, true, entries, paused, chip, c));
            // While paused the index stays where the lite run left it.
            assertEquals(0, chip.getIntValue());
            // Animated tier: 14 steps of 500 ms end at exactly 1, then the next entry.
            paused.setValue(Boolean.FALSE);
            FeatureFlags.performanceTier.setIntValue(1);
            // This runBlocking has no test clock, so the animated tier takes real time: 14 steps
            // of 500 ms must span at least 7,000,000,000 ns.
            long start = System.nanoTime();
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> SpinnerAnimatorKt.spinAnimation(progress, true, entries, paused, chip, c));
            assertTrue(System.nanoTime() - start >= 7_000_000_000L);
            assertEquals(1f, progress.getValue(), 0f);
            // The animated run ends with progress exactly 1 and the index moved from 0 to 1.
            assertEquals(1, chip.getIntValue());
        } finally {
            // Runs even if an assertion fails, so later tests see the original tier.
            FeatureFlags.performanceTier.setIntValue(tier);
        }
    }
    // ---- list scrolling ----

    /** A row of ten 100 px items 10 px apart in a 250 px viewport, keyed "hero", "item-1" .. "item-9". */
    private static SourceContext row() {
        // Item i's left edge is i × (100 + 10). Item 0 spans 0–100, item 1 spans 110–210, and item
        // 2 spans 220–320, so at offset 0 the 250 px viewport shows item 2 only in part.
        SourceContext state = new SourceContext();
        state.spacing = 10;
        for (int i = 0; i < 10; i++) {
            state.widths.put(i, 100);
        }
        state.itemCount = 10;
        state.viewportWidth = 250;
        // The item content emits nothing; the finders look items up by the keys given below.
        kotlin.jvm.functions.Function4 item = (scope, index, composer, changed) -> Unit.INSTANCE;
        // The key function maps index 0 to "hero" and any other index to "item-" plus the index.
        // The second function returns null for every index.
        state.content = new SlotsHost(host -> {
            ((SlotsHost) host).items(10, index -> ((Integer) index) == 0 ? "hero" : "item-" + index, index -> null, new androidx.compose.runtime.internal.ComposableLambdaImpl(11, true, item));
            return Unit.INSTANCE;
        });
        return state;
    }

    @Test
    public void headAndHeroFindersScrollToTheItemLessTheOffset() throws Exception {
        SourceContext state = row();
        // item-2 starts 220 px in: scrolled by 220 - 40.
        kotlinx.coroutines.BuildersKt.runBlocking(new ScreensTestClock(16_000_000L, 2000), (scope, c) -> FindAndMoveItemKt.findAndMoveHead(state, "item-2", 40f, c));
        // Each finder call runs on its own ScreensTestClock with 16 ms frames, and offsets are
        // checked to within half a pixel.
        assertEquals(180f, state.getScrollOffset(), 0.5f);
        // An id not in view: nothing moves.
        kotlinx.coroutines.BuildersKt.runBlocking(new ScreensTestClock(16_000_000L, 2000), (scope, c) -> FindAndMoveItemKt.findAndMoveHead(state, "item-9", 40f, c));
        // item-9 starts at 990 px, past the visible range at offset 180 (180 + 250 = 430), so the
        // finder leaves the offset at 180.
        assertEquals(180f, state.getScrollOffset(), 0.5f);
        // The hero, scrolled out of view, is brought back by index 0; in view, the offset is not taken off.
        kotlinx.coroutines.BuildersKt.runBlocking(new ScreensTestClock(16_000_000L, 2000), (scope, c) -> FindAndMoveItemKt.findAndMoveHero(state, "hero", 40f, c));
        // At offset 180 the hero, spanning 0–100, is out of view. It is brought back to offset 0,
        // not to 0 − 40.
        assertEquals(0f, state.getScrollOffset(), 0.5f);
        state.scrollBy(30f);
        kotlinx.coroutines.BuildersKt.runBlocking(new ScreensTestClock(16_000_000L, 2000), (scope, c) -> FindAndMoveItemKt.findAndMoveHero(state, "hero", 40f, c));
        // From offset 30 the hero is partly in view (−30 to 70). The result is still 0; taking 40
        // off would have asked for −10.
        assertEquals(0f, state.getScrollOffset(), 0.5f);
    }
    @Test
    public void arrangeRowShowsPositionNameAndMovingLabelWhileMoving() {
        List<String> moving = compose((composer, changed) -> {
            // Index 2 is shown as position 3, counting from one, and moving true adds the Moving
            // label with its arrow.
            new MovingIndicator(2, "Continue Watching", true).invoke(null, composer, 0);
            return Unit.INSTANCE;
        });
        // The three texts must appear in this order: position, row name, then the moving label.
        assertEquals(java.util.Arrays.asList("3", "Continue Watching", "\u2195  Moving"), moving);
        List<String> still = compose((composer, changed) -> {
            // Index 0 is shown as "1". With moving false only the position and name appear.
            new MovingIndicator(0, "Trending", false).invoke(null, composer, 0);
            return Unit.INSTANCE;
        });
        assertEquals(java.util.Arrays.asList("1", "Trending"), still);
    }
    @Test
    public void fieldRowShowsTheUpperCasedLabelAndTheValueWithItsCaret() {
        MutableState<Object> enabled = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        // An empty Scope2 is passed as the receiver the row content is invoked with.
        Scope2 column = new Scope2() { };
        List<String> typing = compose((composer, changed) -> {
            // The label is shown upper-cased. With the third argument true, the value is followed
            // by the U+258F caret.
            new TitleRowContent("Username", "alice", true, enabled).invoke(column, composer, 0);
            return Unit.INSTANCE;
        });
        assertEquals(java.util.Arrays.asList("USERNAME", "alice\u258f"), typing);
        // An empty value keeps its line (one space); no caret when the field is not being typed in.
        List<String> empty = compose((composer, changed) -> {
            new TitleRowContent("Password", "", false, enabled).invoke(column, composer, 0);
            return Unit.INSTANCE;
        });
        assertEquals(java.util.Arrays.asList("PASSWORD", " "), empty);
    }
    @Test
    public void backdropScaleStepsZoomInAndSettle() throws Exception {
        androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> scale = animatable(1f);
        // Step 3: a 14 s zoom to 1.12 (100 ms frames).
        ScreensTestClock clock = new ScreensTestClock(100_000_000L, 1000);
        // The clock has 100 ms frames, so 14 s is about 140 frames; the check allows 140 to 143.
        kotlinx.coroutines.BuildersKt.runBlocking(clock, (scope, c) -> PlaybackStepCoroutineKt.runPlaybackStep(scale, 3, c));
        assertEquals(1.12f, scale.getValue(), 0.0001f);
        assertTrue(clock.getFrames() >= 140 && clock.getFrames() <= 143);
        // Step 0 settles back to 1 in 550 ms.
        kotlinx.coroutines.BuildersKt.runBlocking(new ScreensTestClock(100_000_000L, 1000), (scope, c) -> PlaybackStepCoroutineKt.runPlaybackStep(scale, 0, c));
        // Step 0 brings the scale from 1.12 back to 1.
        assertEquals(1f, scale.getValue(), 0.0001f);
        // Steps above 10 replay step 10: an 11 s zoom to 1.16.
        kotlinx.coroutines.BuildersKt.runBlocking(new ScreensTestClock(100_000_000L, 1000), (scope, c) -> PlaybackStepCoroutineKt.runPlaybackStep(scale, 12, c));
        // Step 12 plays as step 10 does, taking the scale from 1 to 1.16.
        assertEquals(1.16f, scale.getValue(), 0.0001f);
        int tier = FeatureFlags.performanceTier.getIntValue();
        try {
            // Step 2 outside lite mode finishes at once without animating.
            FeatureFlags.performanceTier.setIntValue(1);
            // A fresh clock means its frame count covers only this run; zero frames shows that no
            // frame was awaited.
            ScreensTestClock idle = new ScreensTestClock(100_000_000L, 1000);
            kotlinx.coroutines.BuildersKt.runBlocking(idle, (scope, c) -> PlaybackStepCoroutineKt.runPlaybackStep(scale, 2, c));
            // The scale keeps the 1.16 that step 12 left.
            assertEquals(1.16f, scale.getValue(), 0.0001f);
            assertEquals(0, idle.getFrames());
        } finally {
            FeatureFlags.performanceTier.setIntValue(tier);
        }
    }
    @Test
    public void sizedContainerHoldsItsContentAtItsSize() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The host is built by hand rather than through ScreenTestKit.host, and is set as the
        // activity's content view below, before the looper idles.
        y40 host = new y40(activity);
        host.setParentCompositionContext(null);
        androidx.compose.runtime.internal.ComposableLambdaImpl label = new androidx.compose.runtime.internal.ComposableLambdaImpl(5, true,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
                    // The label content must be invoked with a ComposeScope as its receiver.
                    assertTrue(scope instanceof ComposeScope);
                    // Shows "Go" in white at 14 sp.
                    TextComposable.text("Go", null, PackedColor.WHITE, MixedUtils.sp(14), null, 0L, null, 0L, 0, true, 1, 1, null, null, (Composer) composer, 0, 0, 0);
                    return Unit.INSTANCE;
                });
        host.setContent((Function2<Composer, Integer, Unit>) (composer, changed) -> {
            // The 120 and 40 are in dp; the checks below convert them by multiplying by the
            // display density.
            new StrokeRenderer(120f, 40f, label, 0, 0).invoke(composer, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        shadowOf(Looper.getMainLooper()).idle();
        AndroidComposeView owner = host.owner;
        float density = activity.getResources().getDisplayMetrics().density;
        owner.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        owner.layout(0, 0, owner.getMeasuredWidth(), owner.getMeasuredHeight());
        // Even with room for up to 800 by 600, the container measures to its own 120 by 40 dp,
        // rounded to whole pixels.
        assertEquals(Math.round(120 * density), owner.getMeasuredWidth());
        assertEquals(Math.round(40 * density), owner.getMeasuredHeight());
        List<String> out = new ArrayList<>();
        texts(owner.root, out);
        assertEquals(java.util.Collections.singletonList("Go"), out);
    }
    // ---- sign in ----

    private static MutableState<Object> state(Object value) {
        // Each state uses structural equality, as the screen's own states do.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** Lets the account's jobs on the main thread run until the form is no longer busy. */
    private static void awaitIdle(MutableState<Object> loading) throws InterruptedException {
        // Runs at most 200 rounds of a main-looper idle plus a 25 ms sleep, then asserts that
        // loading is false. The sleep lets time pass, so results that arrive later are picked up
        // on the next idle.
        for (int i = 0; i < 200 && (Boolean) loading.getValue(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(Boolean.FALSE, loading.getValue());
    }

    @Test
    public void signInFormShowsItsFieldsAndButtons() {
        MutableState<Object> username = state("alice");
        MutableState<Object> password = state("abc");
        MutableState<Object> focus = state(0);
        // One repository serves both renders below.
        AccountRepository account = new AccountRepository(RuntimeEnvironment.getApplication());
        List<String> shown = compose((composer, changed) -> {
            new SignInScreen(false, account, new FocusRequester(), creating -> Unit.INSTANCE, username, focus, new FocusRequester(),
                    state(false), password, state(null), scope, state(false), () -> Unit.INSTANCE).invoke(composer, 0);
            return Unit.INSTANCE;
        });
        // The username is the active field (caret); the password shows one bullet per character.
        assertEquals(java.util.Arrays.asList("MAPLE STREAM", "Sign In",
                "Use your Maple Stream username and password, or sign in from your phone. Your profiles and lists come with you.",
                "USERNAME", "alice\u258f", "PASSWORD", "\u2022\u2022\u2022", " ", "Sign In", "Show Password",
                "Create an account", "Sign in with phone"), shown);
        // This second render is in create mode, busy, showing a message, with focus on field 1.
        List<String> creating = compose((composer, changed) -> {
            new SignInScreen(true, account, new FocusRequester(), creating2 -> Unit.INSTANCE, username, state(1), new FocusRequester(),
                    state(true), password, state("Pick a username."), scope, state(true), () -> Unit.INSTANCE).invoke(composer, 0);
            return Unit.INSTANCE;
        });
        // Create mode while busy: the typed password shown, the message, no phone option.
        assertTrue(creating.containsAll(java.util.Arrays.asList("Create Account", "abc\u258f", "Pick a username.", "Creating\u2026", "Hide Password", "I already have an account")));
        // Of these two renders, only the sign-in one offers the phone option.
        assertFalse(creating.contains("Sign in with phone"));
    }

    @Test
    public void submitCreatesTheAccountThenSignsInAndReportsAWrongPassword() throws Exception {
        AccountRepository account = new AccountRepository(RuntimeEnvironment.getApplication());
        // The name ends in nanoTime mod 100,000,000, so repeated runs against the same server are
        // unlikely to reuse an account.
        String name = "signin." + (System.nanoTime() % 100000000L);
        MutableState<Object> username = state(name);
        MutableState<Object> password = state("correct horse");
        MutableState<Object> message = state("old message");
        MutableState<Object> loading = state(false);
        // The screen's submit click in create mode: the account is made and signed in.
        new SubmitLambda(scope, loading, message, true, account, username, password).invoke();
        // Submit sets loading to true at once, before the account work has finished.
        assertEquals(Boolean.TRUE, loading.getValue());
        awaitIdle(loading);
        // Success clears the message set beforehand, and the new session id equals the username.
        assertEquals(null, message.getValue());
        assertEquals(name, account.getSession().sessionId);
        // Signed out, the sign-in click with a wrong password shows the server's answer.
        account.signOut();
        // Idles so the sign-out's main-thread work settles before the next submit.
        shadowOf(Looper.getMainLooper()).idle();
        password.setValue("not the password");
        new SubmitLambda(scope, loading, message, false, account, username, password).invoke();
        awaitIdle(loading);
        // A wrong password leaves the session signed out and puts the server's error text into the
        // message.
        assertEquals("Wrong username or password.", message.getValue());
        // The right one signs in again.
        password.setValue("correct horse");
        new SubmitLambda(scope, loading, message, false, account, username, password).invoke();
        awaitIdle(loading);
        // Signing in again with the right password clears the error message.
        assertEquals(null, message.getValue());
        assertEquals(name, account.getSession().sessionId);
    }
    /** A drawable of a given intrinsic size that fills its bounds with one colour and counts its draws. */
    private static final class RecordingDrawable extends android.graphics.drawable.ColorDrawable {
        /**
         * The intrinsic size is fixed at construction and returned in pixels.
         */
        final int width;
        final int height;
        int draws;

        RecordingDrawable(int color, int width, int height) {
            super(color);
            this.width = width;
            this.height = height;
        }

        @Override
        public int getIntrinsicWidth() {
            return width;
        }

        @Override
        public int getIntrinsicHeight() {
            return height;
        }

        @Override
        public void draw(android.graphics.Canvas canvas) {
            // Counts every draw call before drawing the colour, so the test can tell the drawable
            // was reached at all.
            draws++;
            super.draw(canvas);
        }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void menuIconDrawsItsDrawableAtItsIntrinsicSize() {
        // The icon is red with an intrinsic size of 30 by 20 px.
        RecordingDrawable icon = new RecordingDrawable(android.graphics.Color.RED, 30, 20);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        y40 host = ScreenTestKit.host(activity, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            // The content is invoked with a white PackedColor.
            new DrawableContentLambda(icon, (byte) 0).invoke(new PackedColor(PackedColor.WHITE), composer, 0);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        AndroidComposeView owner = host.owner;
        owner.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        owner.layout(0, 0, owner.getMeasuredWidth(), owner.getMeasuredHeight());
        // The intrinsic size is in pixels.
        assertEquals(30, owner.getMeasuredWidth());
        assertEquals(20, owner.getMeasuredHeight());
        // The bitmap is the measured 30 by 20. A red centre pixel at (15, 10) shows the drawable's
        // fill reached the middle of the icon.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(30, 20, android.graphics.Bitmap.Config.ARGB_8888);
        owner.draw(new android.graphics.Canvas(bitmap));
        assertTrue(icon.draws > 0);
        // The drawable's bounds cover its whole intrinsic size, starting at the origin.
        assertEquals(new android.graphics.Rect(0, 0, 30, 20), icon.getBounds());
        assertEquals(android.graphics.Color.RED, bitmap.getPixel(15, 10));
    }
}
