/*
 * Robolectric tests at SDK 35 that check UI-core pieces against platform results or fixed
 * expectations. ColorStateListInflater output is compared with Resources.getColorStateList over
 * the shared STATES table, and LineOffsetCache is compared with the layout's own
 * getPrimaryHorizontal and getLineRight. The other tests each drive one object through a single
 * scenario: value keys, merge and save operations, lifecycle dispatch, the compose host view, size
 * suppliers, delayed press requests and the emoji resume listener. Tests share no state except the
 * static STATES table and the Robolectric application. The lifecycle test depends on call order:
 * the observer is added while the registry is RESUMED, and targetState is set before each
 * dispatcher run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * UI-core jobs: inflating a colour state list from a selector XML
 * (states, alpha, L*), the cached caret offset of a text layout, and value keys.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UiCoreResourcesAndKeysTest {

    /**
     * State sets probed for every list: empty, disabled (a negative attribute means the state must
     * be absent), enabled and pressed, enabled with window focus and selected, and enabled with
     * window focus. Tests read STATES[1] as disabled and STATES[2] as pressed, so reordering the
     * rows changes what they check.
     */
    private static final int[][] STATES = {
            {}, {-android.R.attr.state_enabled}, {android.R.attr.state_enabled, android.R.attr.state_pressed},
            {android.R.attr.state_enabled, android.R.attr.state_window_focused, android.R.attr.state_selected},
            {android.R.attr.state_enabled, android.R.attr.state_window_focused}};

    /**
     * Checks the default colour first, then the colour for each STATES row. The fallback 0 is
     * passed to both lists, so a row that matches no item on either side compares as 0 and still
     * passes.
     */
    private static void assertSameList(ColorStateList expected, ColorStateList actual, int tolerance) {
        assertClose(expected.getDefaultColor(), actual.getDefaultColor(), tolerance);
        for (int[] state : STATES) {
            assertClose(expected.getColorForState(state, 0), actual.getColorForState(state, 0), tolerance);
        }
    }

    /**
     * Each ARGB channel is compared on its own and may differ by at most tolerance. With tolerance
     * 1, alphas 0x80 and 0x81 pass, but 0x80 and 0x82 fail. The hex pair is the failure message.
     */
    private static void assertClose(int expected, int actual, int tolerance) {
        String message = Integer.toHexString(expected) + " vs " + Integer.toHexString(actual);
        assertTrue(message, Math.abs(Color.alpha(expected) - Color.alpha(actual)) <= tolerance);
        assertTrue(message, Math.abs(Color.red(expected) - Color.red(actual)) <= tolerance);
        assertTrue(message, Math.abs(Color.green(expected) - Color.green(actual)) <= tolerance);
        assertTrue(message, Math.abs(Color.blue(expected) - Color.blue(actual)) <= tolerance);
    }

    @Test
    public void selectorInflatesWithItsStatesLikeThePlatform() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int id = android.R.color.primary_text_dark;
        // Both this inflation and the platform list on the next line use a null theme, so the two
        // resolve the same way and tolerance 0 demands exact equality.
        ColorStateList list = ColorStateListInflater.createFromXml(res, res.getXml(id), null);
        assertSameList(res.getColorStateList(id, null), list, 0);
        // The disabled item and the pressed one differ, so the states really pick items.
        assertNotEquals(list.getColorForState(STATES[1], 0), list.getColorForState(STATES[2], 0));
    }

    @Test
    public void itemAlphaIsAppliedThroughTheTheme() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Resources res = context.getResources();
        int id = res.getIdentifier("secondary_text_material_dark", "color", "android");
        // The application theme is passed to both sides so that theme attributes in the items
        // resolve identically.
        ColorStateList list = ColorStateListInflater.createFromXml(res, res.getXml(id), context.getTheme());
        // Tolerance 1 lets each channel differ by one step from the platform result.
        assertSameList(res.getColorStateList(id, context.getTheme()), list, 1);
        // The disabled item scales the colour's alpha down.
        assertTrue(Color.alpha(list.getColorForState(STATES[1], 0)) < Color.alpha(list.getDefaultColor()));
    }

    @Test
    public void lStarItemKeepsTheHueAtTheRequestedLightness() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Resources res = context.getResources();
        int id = res.getIdentifier("surface_light", "color", "android");
        ColorStateList list = ColorStateListInflater.createFromXml(res, res.getXml(id), context.getTheme());
        // The lightness-adjusted colour gets a wider tolerance of 3 per channel against the
        // platform.
        assertSameList(res.getColorStateList(id, context.getTheme()), list, 3);
        // L* 98: nearly white.
        int color = list.getDefaultColor();
        // 230 out of 255 on every channel is the test's bound for nearly white.
        assertTrue(Color.red(color) > 230 && Color.green(color) > 230 && Color.blue(color) > 230);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void caretOffsetIsMeasuredOnceAndCachedUnderItsKey() {
        TextPaint paint = new TextPaint();
        paint.setTextSize(20f);
        String text = "Hello world, a caret walks along";
        // At 20 px text, a 120 px wrap width cannot hold the string on one line, and the next line
        // asserts this. The upstream check further down needs a second line to exist.
        Layout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, 120).build();
        assertTrue(layout.getLineCount() > 1);
        LineOffsetCache cache = new LineOffsetCache(new TextLayout(layout));
        // The first call is a cache miss, so the value must match a fresh measurement of offset 3.
        float x = cache.measureOffset(3, false, true, true);
        assertEquals(layout.getPrimaryHorizontal(3), x, 0.01f);
        // The stored key for offset 3 with this call's flags is 3 * 4 + 1 = 13.
        assertEquals(3 * 4 + 1, cache.getCacheKey());
        // A hit returns the stored value; a different offset is measured anew.
        assertEquals(x, cache.measureOffset(3, false, false, true), 0f);
        assertEquals(layout.getPrimaryHorizontal(5), cache.measureOffset(5, false, false, true), 0.01f);
        // Upstream at a soft line break: the caret stays at the end of the first line.
        int lineStart = layout.getLineStart(1);
        float upstream = cache.measureOffset(lineStart, true, false, true);
        assertEquals(layout.getLineRight(0), upstream, 0.01f);
        assertEquals(layout.getPrimaryHorizontal(lineStart), cache.measureOffset(lineStart, false, false, true), 0.01f);
    }

    @Test
    public void layoutKeysCompareByValueWithTheirOwnIds() {
        // a and b are built from identical arguments. c differs only in the fifth value, 5f
        // instead of 4f.
        LayoutKey a = new LayoutKey("Title", 1f, 2f, 3f, 4f, java.time.format.TextStyle.FULL, 0L, 2, true);
        LayoutKey b = new LayoutKey("Title", 1f, 2f, 3f, 4f, java.time.format.TextStyle.FULL, 0L, 2, true);
        LayoutKey c = new LayoutKey("Title", 1f, 2f, 3f, 5f, java.time.format.TextStyle.FULL, 0L, 2, true);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, c);
        // Equal keys still get distinct ids: each construction takes the next id, so b's id is a's
        // id plus one.
        assertEquals(a.id + 1, b.id);
    }

    @Test
    public void accessibilityActionsMergeParentFirst() {
        kotlin.jvm.functions.Function0<Boolean> childAction = () -> true;
        // The parent has a label but no action, and the child has both, so a merge must take the
        // label from the parent and the action from the child.
        e2 parent = new e2("Play", null);
        e2 child = new e2("Open", childAction);
        e2 merged = (e2) Combiner.MERGE_OP.h(parent, child);
        assertEquals("Play", merged.a);
        assertEquals(childAction, merged.b);
        // With no parent the merge returns the child object itself, checked here with equals.
        assertEquals(child, Combiner.MERGE_OP.h(null, child));
        // The colour saver: an unspecified colour saves as false, others as their ARGB.
        assertEquals(Boolean.FALSE, Combiner.LONG_MAPPER.h(null, new a00(16L)));
        assertEquals(0xFF1C1C22, Combiner.LONG_MAPPER.h(null, new a00(0xFF1C1C22L << 32)));
    }

    @Test
    public void observerIsMovedDownAndUpOneEventAtATime() {
        HasStyle owner = () -> null;
        LifecycleRegistry registry = new LifecycleRegistry(owner, false);
        registry.setCurrentState(LifecycleState.RESUMED);
        java.util.List<LifecycleEvent> events = new java.util.ArrayList<>();
        StateChangeObserver observer = (source, event) -> events.add(event);
        registry.addObserver(observer);
        // Adding an observer to a registry already at RESUMED replays every step up to RESUMED, in
        // order.
        assertEquals(java.util.Arrays.asList(LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME), events);
        // The single registered observer's map entry is held on to, so later dispatcher runs can
        // be given it after removal.
        java.util.Map.Entry entry = registry.observerMap.entrySet().iterator().next();
        events.clear();
        // Backward pass to CREATED: pause, then stop.
        registry.targetState = LifecycleState.CREATED;
        // Byte 0 runs the backward pass; the forward pass below uses byte 1.
        new ObserverDispatcher(registry, owner, (byte) 0).invoke(entry);
        assertEquals(java.util.Arrays.asList(LifecycleEvent.ON_PAUSE, LifecycleEvent.ON_STOP), events);
        // After the pass, the observer's own recorded state has caught up with targetState.
        assertEquals(LifecycleState.CREATED, registry.observerMap.get(observer).currentState);
        // Nothing is left queued once the pass completes.
        assertTrue(registry.pendingEvents.isEmpty());
        // Forward pass back to RESUMED: start, then resume.
        events.clear();
        registry.targetState = LifecycleState.RESUMED;
        new ObserverDispatcher(registry, owner, (byte) 1).invoke(entry);
        assertEquals(java.util.Arrays.asList(LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME), events);
        // An observer removed meanwhile gets nothing more.
        events.clear();
        registry.removeObserver(observer);
        registry.targetState = LifecycleState.CREATED;
        // The stale entry is passed again after removeObserver, and no events reach the observer.
        new ObserverDispatcher(registry, owner, (byte) 0).invoke(entry);
        assertTrue(events.isEmpty());
    }

    @Test
    public void composeHostViewShowsItsContentAndRecomposesIt() {
        android.app.Activity window = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // The activity is only built, not set up, and serves as the host view's context.
        tv.oblazo.app.MainActivity mainActivity = org.robolectric.Robolectric.buildActivity(tv.oblazo.app.MainActivity.class).get();
        // The structural-equality policy makes "Series" count as a change from "Movies", so the
        // write below invalidates readers.
        final androidx.compose.runtime.MutableState title = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("Movies", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        final java.util.List<Object> shown = new java.util.ArrayList<>();
        ComposeHostView host = new ComposeHostView(mainActivity);
        // No composition is pending until content is set; setContent turns this flag on.
        assertTrue(!host.getShouldCreateCompositionOnAttachedToWindow());
        host.setContent(new e41() {
            @Override
            public Object h(Object composer, Object changed) {
                shown.add(title.getValue());
                return kotlin.Unit.INSTANCE;
            }
        });
        assertTrue(host.getShouldCreateCompositionOnAttachedToWindow());
        window.setContentView(host);
        // Running the main looper lets the attach-time composition execute Content once.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(java.util.Collections.singletonList("Movies"), shown);
        // A state the content read changes: the host's restart scope runs Content again.
        title.setValue("Series");
        // Sends apply notifications for the global snapshot, so the write to title reaches the
        // recomposer; the 100 ms idle then lets a frame recompose.
        androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertEquals(java.util.Arrays.asList("Movies", "Series"), shown);
    }

    @Test
    public void dimensionSupplierReadsTheOwnersWidthOrHeight() {
        SizeOwner owner = new SizeOwner();
        owner.state.width.setIntValue(640);
        owner.state.height.setIntValue(360);
        // Byte 0 reads the width state and byte 1 the height state, each returned as a Float.
        assertEquals(640f, (Float) new DimensionSupplier(owner, (byte) 0).invoke(), 0f);
        assertEquals(360f, (Float) new DimensionSupplier(owner, (byte) 1).invoke(), 0f);
    }

    @Test
    public void pressRequestGetsTheScopeAndThePressedPosition() throws Exception {
        Density density = new Density() {
            @Override
            public float getDensity() {
                return 2f;
            }

            @Override
            public float getFontScale() {
                return 1f;
            }
        };
        ThrottledDensity scope = new ThrottledDensity(density);
        // Packs x = 12f into the upper 32 bits and y = 34f into the lower 32 bits as raw float
        // bits. The mask keeps y's sign bit from spreading into the upper half.
        long position = ((long) Float.floatToRawIntBits(12f) << 32) | (Float.floatToRawIntBits(34f) & 0xffffffffL);
        Track press = new Track(1L, 100L, position, true, 1);
        final Object[] got = new Object[2];
        kotlin.jvm.functions.Function3<ThrottledDensity, ColorValue, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> request = (s, offset, c) -> {
            got[0] = s;
            got[1] = offset;
            return kotlin.Unit.INSTANCE;
        };
        // runBlocking runs delayedRequest to completion on this thread, so got is filled before
        // the assertions.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (cs, c) -> DelayedRequestKt.delayedRequest(scope, press, request, c));
        // Reference equality: the request lambda receives the scope object itself.
        assertTrue(got[0] == scope);
        // The offset handed to the request carries the press position's packed bits unchanged.
        assertEquals(position, ((ColorValue) got[1]).value);
    }

    @Test
    public void emojiLoadIsPostedAfterResumeAndDoesNothingWithoutEmoji2() {
        HasStyle owner = () -> null;
        LifecycleRegistry registry = new LifecycleRegistry(owner, false);
        EmojiResumeListener listener = new EmojiResumeListener(new androidx.emoji2.text.EmojiCompatInitializer(), registry);
        // Resuming registers one observer on the registry, which schedules the load.
        listener.onResume(owner);
        assertEquals(1, registry.getObserverCount());
        // The load runs 500 ms later; with no emoji2 configured it finds nothing to load.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertTrue(!androidx.emoji2.text.EmojiCompat.isConfigured());
    }
}
