/*
 * Robolectric tests with native graphics covering text layout and focus movement. TextParagraph
 * and TextNode are measured directly, and FocusOwnerImpl is driven with Box targets registered by
 * hand. The other tests compose small trees in a host view, measure and lay out its
 * AndroidComposeView within 480 px, send key events through the activity and check which layout
 * node owns the focused FocusTargetNode. Focus moves by placed bounds, so every compose test
 * measures and lays out the owner before moving focus. HostActivity then checks lifecycle events,
 * view-tree owners, the window recomposer and back-press handling.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.RectF;
import android.os.Looper;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.KeyEvent;
import android.view.View;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UiCoreTextFocusTest {

    /** A placed focusable box that records focus changes and may consume keys. */
    static final class Box implements FocusTarget {
        /**
         * Layout-space rectangle handed to the focus owner unchanged, so directional search is
         * computed from these numbers.
         */
        final RectF bounds;
        /**
         * One list is shared by all boxes in a test, so it records the order of focus changes
         * across boxes: name plus "+" on gain, "-" on loss.
         */
        final List<String> log;
        final String name;
        boolean focused;
        /**
         * -1 matches no key code, so a box consumes nothing until a test sets this.
         */
        int consumeKey = -1;

        Box(String name, float left, float top, float right, float bottom, List<String> log) {
            this.name = name;
            this.bounds = new RectF(left, top, right, bottom);
            this.log = log;
        }

        @Override
        public RectF focusBounds() {
            return bounds;
        }

        @Override
        public boolean canFocus() {
            return true;
        }

        @Override
        public void onFocusChanged(boolean focused) {
            this.focused = focused;
            log.add(name + (focused ? "+" : "-"));
        }

        @Override
        public boolean dispatchKeyEvent(KeyEventWrapper event) {
            // Only the key code is compared, so the box consumes both down and up events of that
            // key.
            return event.event.getKeyCode() == consumeKey;
        }
    }

    /**
     * Builds a down event, the action that moves focus.
     */
    private static KeyEvent down(int keyCode) {
        return new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
    }

    @Test
    public void shortTextIsOneBoringLineAndLongTextWrapsToMaxLinesWithEllipsis() {
        TextPaint paint = TextParagraph.paintOf(32f, 0xFFFFFFFF, FontWeight.BOLD, null, Float.NaN);
        // "Movies" fits within 1000 px with no line limit, so a single boring line is expected.
        TextParagraph title = new TextParagraph("Movies", paint, 1000, Integer.MAX_VALUE, false, Layout.Alignment.ALIGN_NORMAL, false);
        assertTrue(title.layout instanceof BoringLayout);
        assertEquals(1, title.getLineCount());
        assertTrue(title.getHeight() > 0);
        assertTrue(title.getContentWidth() > 0 && title.getContentWidth() <= 1000);
        // A single unwrapped line is exactly as wide as the text's max intrinsic width.
        assertEquals(TextParagraph.maxIntrinsicWidth("Movies", paint), title.getContentWidth());

        String overview = "A long overview of a title that cannot fit on one line of a narrow card and goes on and on";
        // 300 px width, at most 2 lines and ellipsis on: the overview needs more lines than that,
        // so it is cut at two and reports exceeding the limit.
        TextParagraph card = new TextParagraph(overview, paint, 300, 2, true, Layout.Alignment.ALIGN_NORMAL, false);
        assertTrue(card.layout instanceof StaticLayout);
        assertEquals(2, card.getLineCount());
        assertTrue(card.didExceedMaxLines());
        assertTrue(card.getContentWidth() <= 300);
        TextParagraph oneLine = new TextParagraph(overview, paint, 300, 1, true, Layout.Alignment.ALIGN_NORMAL, false);
        // Two lines must be taller than the same text limited to one line.
        assertTrue(card.getHeight() > oneLine.getHeight());
        // The overview has many break points, so the narrowest width it can wrap to is below its
        // single-line width.
        assertTrue(TextParagraph.minIntrinsicWidth(overview, paint) < TextParagraph.maxIntrinsicWidth(overview, paint));

        // A text node with a line height of 40sp at density 2 makes every line 80px tall.
        DensityScale density = new DensityScale() {
            @Override
            public float getDensity() {
                return 2f;
            }

            @Override
            public float getFontScale() {
                return 1f;
            }
        };
        // This node is set up for three lines at 16 sp; the line height is overridden to 40 sp on
        // the next line.
        TextNode node = new TextNode(overview, 0xFFFFFFFFL << 32, TextUnitKt.pack(16f, 4294967296L), null, 0L, null, 2, true, 3);
        node.lineHeight = TextUnitKt.pack(40f, 4294967296L);
        // Width from 0 to 300 px with unbounded height. At density 2 and font scale 1, 40 sp is 80
        // px, so three lines give 3 * 80 = 240 px. The paragraph takes the full 300 px maximum
        // width.
        TextParagraph lines = node.layoutText(density, ConstraintUtils.createRange(0, 300, 0, Constraints.INFINITY));
        assertEquals(3, lines.getLineCount());
        assertEquals(240, lines.getHeight());
        assertEquals(300, lines.width);
    }

    @Test
    public void dpadMovesFocusToTheNearestBoxInTheDirection() {
        List<String> log = new ArrayList<>();
        FocusOwnerImpl owner = new FocusOwnerImpl(null);
        // Two rows: a, b, c on top; d under b.
        Box a = new Box("a", 0, 0, 100, 100, log);
        Box b = new Box("b", 120, 0, 220, 100, log);
        Box c = new Box("c", 240, 0, 340, 100, log);
        Box d = new Box("d", 130, 150, 230, 250, log);
        owner.register(a);
        owner.register(b);
        owner.register(c);
        owner.register(d);

        // Nothing focused: right starts from the top-left corner.
        assertTrue(owner.dispatchKeyEvent(down(KeyEvent.KEYCODE_DPAD_RIGHT)));
        assertSame(a, owner.getFocusedTarget());
        assertTrue(owner.dispatchKeyEvent(down(KeyEvent.KEYCODE_DPAD_RIGHT)));
        assertSame(b, owner.getFocusedTarget());
        assertTrue(owner.dispatchKeyEvent(down(KeyEvent.KEYCODE_DPAD_DOWN)));
        assertSame(d, owner.getFocusedTarget());
        // From d, up goes to b (in d's beam), not a or c.
        assertTrue(owner.dispatchKeyEvent(down(KeyEvent.KEYCODE_DPAD_UP)));
        assertSame(b, owner.getFocusedTarget());
        assertTrue(owner.dispatchKeyEvent(down(KeyEvent.KEYCODE_DPAD_RIGHT)));
        assertSame(c, owner.getFocusedTarget());
        // Nothing further right: focus stays and the key is not consumed.
        assertFalse(owner.dispatchKeyEvent(down(KeyEvent.KEYCODE_DPAD_RIGHT)));
        assertSame(c, owner.getFocusedTarget());
        // Each move logs the old box losing focus before the new one gains it, and the first move
        // logs only a gain.
        assertEquals("[a+, a-, b+, b-, d+, d-, b+, b-, c+]", log.toString());
        assertTrue(c.focused && !a.focused && !b.focused && !d.focused);
    }

    @Test
    public void focusedBoxConsumingAKeyStopsTheMoveAndTabWrapsAround() {
        List<String> log = new ArrayList<>();
        FocusOwnerImpl owner = new FocusOwnerImpl(null);
        Box first = new Box("first", 0, 0, 100, 50, log);
        Box second = new Box("second", 0, 60, 100, 110, log);
        owner.register(first);
        owner.register(second);
        // requestFocus focuses first directly, without a key.
        assertTrue(owner.requestFocus(first));
        first.consumeKey = KeyEvent.KEYCODE_DPAD_DOWN;
        // second lies directly below first, yet the key is consumed by first, so focus does not
        // move and the call still reports handled.
        assertTrue(owner.dispatchKeyEvent(down(KeyEvent.KEYCODE_DPAD_DOWN)));
        assertSame(first, owner.getFocusedTarget());

        // Tab steps through boxes in registration order, and from the last it wraps to the first.
        assertTrue(owner.dispatchKeyEvent(down(KeyEvent.KEYCODE_TAB)));
        assertSame(second, owner.getFocusedTarget());
        assertTrue(owner.dispatchKeyEvent(down(KeyEvent.KEYCODE_TAB)));
        assertSame(first, owner.getFocusedTarget());
        // Key-up events never move focus.
        assertFalse(owner.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT)));

        // A detached focused box leaves nothing focused.
        owner.unregister(first);
        // Unregistering the focused box clears the focus and calls its onFocusChanged(false).
        assertNull(owner.getFocusedTarget());
        assertFalse(first.focused);
    }

    @Test
    public void textComposableAndFocusNodesWorkInTheHostView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final FocusRequester requester = new FocusRequester();
        final int[] upKeys = new int[1];
        final List<FocusState> states = new ArrayList<>();
        // Records each focus state the second box's focus-changed modifier reports.
        final Function1<Object, Object> recordState = new Function1<Object, Object>() {
            @Override
            public Object invoke(Object state) {
                states.add((FocusState) state);
                return Unit.INSTANCE;
            }
        };
        // Consumes only a down event of DPAD_UP and counts it; every other event passes on
        // unhandled.
        final Function1<Object, Object> consumeUp = new Function1<Object, Object>() {
            @Override
            public Object invoke(Object event) {
                KeyEvent key = ((KeyEventWrapper) event).event;
                if (key.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && key.getAction() == KeyEvent.ACTION_DOWN) {
                    upKeys[0]++;
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
        };
        y40 host = ScreenTestKit.host(activity, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
                // A 400x300 column holding the text and then two 100x40 focusable boxes; the first
                // box carries the requester.
                UiCoreHostTest.layout(composer, UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(400, 300)), UiCoreHostTest.COLUMN, new Function2<Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(Composer c, Integer ch) {
                        // Text(text, color, fontSize, fontWeight, maxLines = 1, overflow = Ellipsis); the rest default.
                        TextComposable.text("Continue watching", null, UiCoreHostTest.WHITE, TextUnitKt.pack(24f, 4294967296L), FontWeight.BOLD, 0L, null, 0L, 2, false, 1, 0, null, null, c, 0, 0, 120786);
                        UiCoreHostTest.layout(c, UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(100, 40), new FocusRequesterElement(requester), FocusTargetElement.INSTANCE), RootMeasurePolicy.INSTANCE, null);
                        UiCoreHostTest.layout(c, UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(100, 40), new KeyInputElement(consumeUp, null), new FocusChangedElement(recordState), FocusTargetElement.INSTANCE), RootMeasurePolicy.INSTANCE, null);
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        AndroidComposeView owner = host.owner;
        owner.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST));
        owner.layout(0, 0, owner.getMeasuredWidth(), owner.getMeasuredHeight());

        ComposerEventKey column = owner.root.children.get(0);
        ComposerEventKey text = column.children.get(0);
        TextNode textNode = null;
        // Scans the nodes reached from text.R.g through p and keeps the last TextNode found.
        for (ModifierNode node = text.R.g; node != null; node = node.p) {
            if (node instanceof TextNode) {
                textNode = (TextNode) node;
            }
        }
        assertTrue(textNode != null && textNode.paragraph != null);
        assertEquals(1, textNode.paragraph.getLineCount());
        // The text's layout node takes exactly the paragraph's measured width and height.
        assertEquals(textNode.paragraph.width, text.getWidth());
        assertEquals(textNode.paragraph.getHeight(), text.getHeight());
        long secondTop = column.children.get(2).positionInRoot();
        // The (int) cast keeps the low 32 bits of the packed position, which must equal the text
        // height plus the first box's 40 px.
        assertEquals(text.getHeight() + 40, (int) secondTop);

        // The requester focuses the first box; down moves to the second, whose key handler eats up.
        assertTrue(requester.requestFocus());
        FocusOwnerImpl focus = owner.getFocusOwner();
        FocusTargetNode first = (FocusTargetNode) focus.getFocusedTarget();
        assertSame(column.children.get(1), first.layoutNode);
        // The key goes through the activity into the host view's focus owner; down finds the
        // second box, which lies below the first.
        assertTrue(activity.dispatchKeyEvent(down(KeyEvent.KEYCODE_DPAD_DOWN)));
        FocusTargetNode second = (FocusTargetNode) focus.getFocusedTarget();
        assertSame(column.children.get(2), second.layoutNode);
        // The second box's handler consumes the up key, so the count rises to 1 and focus stays
        // put.
        assertTrue(activity.dispatchKeyEvent(down(KeyEvent.KEYCODE_DPAD_UP)));
        assertEquals(1, upKeys[0]);
        assertSame(second, focus.getFocusedTarget());
        assertFalse(first.focused);
        // The second box's onFocusChanged saw it gain focus, then lose it to the requester.
        assertTrue(requester.requestFocus());
        assertEquals("[Active, Inactive]", states.toString());
    }

    /** A row: children side by side at the top, the row as tall as the tallest. */
    static final MeasurePolicy2 ROW = new MeasurePolicy2() {
        @Override
        public int minIntrinsicWidth(Density receiver, List measurables, int height) {
            throw new IllegalStateException("no intrinsics");
        }

        @Override
        public int maxIntrinsicWidth(Density receiver, List measurables, int height) {
            throw new IllegalStateException("no intrinsics");
        }

        @Override
        public int minIntrinsicHeight(Density receiver, List measurables, int width) {
            throw new IllegalStateException("no intrinsics");
        }

        @Override
        public int maxIntrinsicHeight(Density receiver, List measurables, int width) {
            throw new IllegalStateException("no intrinsics");
        }

        @Override
        public CacheSource measure(LayoutScope scope, List measurables, long constraints) {
            final List<Placeable> placeables = new ArrayList<>();
            int width = 0;
            int height = 0;
            for (Object measurable : measurables) {
                // Each child gets unbounded width and the row's max height. Widths add up and
                // height is the tallest child, so three 100x60 posters give 300x60 before clamping
                // to constraints.
                Placeable placeable = ((IntrinsicMeasurable) measurable).measure(ConstraintUtils.createRange(0, Constraints.INFINITY, 0, Constraints.getMaxHeight(constraints)));
                placeables.add(placeable);
                width += placeable.width;
                height = Math.max(height, placeable.height);
            }
            // The placeables list is captured by the placement block, which runs after measure and
            // places children left to right at y 0.
            return scope.layout(ConstraintUtils.constrainWidth(width, constraints), ConstraintUtils.constrainHeight(height, constraints), Collections.emptyMap(), new Function1<Object, Object>() {
                @Override
                public Object invoke(Object placementScope) {
                    int x = 0;
                    for (Placeable placeable : placeables) {
                        LayoutAligner.placeAtRtl((LayoutAligner) placementScope, placeable, x, 0);
                        x += placeable.width;
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    };

    /** Modifier.focusRestorer(fallback), making the first commit's restorer node (ScrollHandler). */
    static final class RestorerElement extends ModifierElement {
        final Icon fallback;

        RestorerElement(Icon fallback) {
            this.fallback = fallback;
        }

        @Override
        public ModifierNode create() {
            return new ScrollHandler(fallback);
        }

        /**
         * Writes the new fallback into the existing node instead of creating a new one.
         */
        @Override
        public void update(ModifierNode node) {
            ((ScrollHandler) node).fallback = fallback;
        }

        @Override
        public boolean equals(Object other) {
            // Elements are equal only when they hold the same fallback instance; hashCode follows
            // the same fallback.
            return other instanceof RestorerElement && ((RestorerElement) other).fallback == fallback;
        }

        @Override
        public int hashCode() {
            return fallback.hashCode();
        }
    }

    @Test
    public void focusRestorerSendsFocusBackToTheItemLastFocusedInTheRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Used as the requester attached to the first poster and as the restorer's fallback.
        final Icon firstItem = new Icon();
        y40 host = ScreenTestKit.host(activity, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
                UiCoreHostTest.layout(composer, UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(400, 200)), UiCoreHostTest.COLUMN, new Function2<Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(Composer c, Integer ch) {
                        // A row of three posters with a focus restorer, and a button under the first poster.
                        UiCoreHostTest.layout(c, UiCoreHostTest.chain(new RestorerElement(firstItem)), ROW, new Function2<Composer, Integer, Unit>() {
                            @Override
                            public Unit invoke(Composer row, Integer rowChanged) {
                                // Only the first poster carries the requester; all three are
                                // 100x60 focus targets.
                                for (int i = 0; i < 3; i++) {
                                    Transform item = i == 0
                                            ? UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(100, 60), new FocusRequesterElement(firstItem), FocusTargetElement.INSTANCE)
                                            : UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(100, 60), FocusTargetElement.INSTANCE);
                                    UiCoreHostTest.layout(row, item, RootMeasurePolicy.INSTANCE, null);
                                }
                                return Unit.INSTANCE;
                            }
                        });
                        // The button is 100x40 at x 0-100, placed under the 60 px tall row.
                        UiCoreHostTest.layout(c, UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(100, 40), FocusTargetElement.INSTANCE), RootMeasurePolicy.INSTANCE, null);
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        AndroidComposeView owner = host.owner;
        owner.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST));
        owner.layout(0, 0, owner.getMeasuredWidth(), owner.getMeasuredHeight());
        FocusOwnerImpl focus = owner.getFocusOwner();
        ComposerEventKey column = owner.root.children.get(0);
        ComposerEventKey row = column.children.get(0);
        ComposerEventKey button = column.children.get(1);

        assertTrue(firstItem.requestFocus());
        assertSame(row.children.get(0), ((FocusTargetNode) focus.getFocusedTarget()).layoutNode);
        // Two rights go from poster 0 (x 0-100) through poster 1 to poster 2 (x 200-300).
        assertTrue(activity.dispatchKeyEvent(down(KeyEvent.KEYCODE_DPAD_RIGHT)));
        assertTrue(activity.dispatchKeyEvent(down(KeyEvent.KEYCODE_DPAD_RIGHT)));
        assertSame(row.children.get(2), ((FocusTargetNode) focus.getFocusedTarget()).layoutNode);
        // Down leaves the row for the button under the first poster.
        assertTrue(activity.dispatchKeyEvent(down(KeyEvent.KEYCODE_DPAD_DOWN)));
        assertSame(button, ((FocusTargetNode) focus.getFocusedTarget()).layoutNode);
        // Up would land on the first poster; the restorer gives back the third.
        assertTrue(activity.dispatchKeyEvent(down(KeyEvent.KEYCODE_DPAD_UP)));
        assertSame(row.children.get(2), ((FocusTargetNode) focus.getFocusedTarget()).layoutNode);
    }

    /** An activity set up the way MainActivity sets up its host view. */
    public static final class HostActivity extends BaseActivity {
        final List<String> events = new ArrayList<>();
        int backPresses;

        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The observer is added inside onCreate and records each lifecycle event's name.
            getStyle().addObserver(new StateChangeObserver() {
                @Override
                public void onStateChanged(HasStyle owner, LifecycleEvent event) {
                    events.add(event.name());
                }
            });
            // The callback is enabled from the start, so a back press reaches it and the activity
            // is not finished.
            getOnBackPressedDispatcher().addCallback(new BackPressCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    backPresses++;
                }
            });
            View decorView = getWindow().getDecorView();
            // Stores the object DecorTags.create builds under the aura_favorite tag; the test
            // asserts it is a Recomposer.
            decorView.setTag(tv.oblazo.app.R.id.aura_favorite, DecorTags.create(decorView, PlaybackMode.DEFAULT, this.viewState));
            y40 host = new y40(this);
            // With no parent context set, the host resolves one from the window tag set above.
            host.setParentCompositionContext(null);
            host.setContent(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer, Integer changed) {
                    TextComposable.text("Home", null, 0L, TextUnitKt.pack(18f, 4294967296L), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
                    return Unit.INSTANCE;
                }
            });
            // Sets this activity under a fixed tag id only when findLifecycleOwner finds none, so
            // an owner already attached is kept; the next check does the same for the view-model
            // store owner.
            if (ResultUtils.findLifecycleOwner(decorView) == null) {
                decorView.setTag(2131165356, this);
            }
            if (KeyEventChecks.findViewModelStoreOwner(decorView) == null) {
                decorView.setTag(2131165360, this);
            }
            // The host is added last, after the decor view tags it relies on are in place.
            setContentView(host, ContentLayout.defaultParams);
        }
    }

    @Test
    public void baseActivityDrivesTheLifecycleTheWindowRecomposerAndBackPresses() {
        // setup runs create, start and resume; idling then lets the posted composition run.
        org.robolectric.android.controller.ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        HostActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[ON_CREATE, ON_START, ON_RESUME]", activity.events.toString());
        assertSame(activity, ViewTreeOwners.findLifecycleOwner(activity.getWindow().getDecorView()));
        assertSame(activity, ViewTreeOwners.findViewModelStoreOwner(activity.getWindow().getDecorView()));
        Object windowRecomposer = activity.getWindow().getDecorView().getTag(tv.oblazo.app.R.id.aura_favorite);
        assertTrue(windowRecomposer instanceof androidx.compose.runtime.Recomposer);

        // The host view composed its text with the window's recomposer.
        y40 host = (y40) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The host's parent context resolves to the same object stored on the decor view.
        assertSame(windowRecomposer, host.resolveParentContext());
        AndroidComposeView owner = host.owner;
        owner.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST));
        owner.layout(0, 0, owner.getMeasuredWidth(), owner.getMeasuredHeight());
        ComposerEventKey text = owner.root.children.get(0);
        assertTrue(text.getWidth() > 0 && text.getHeight() > 0);

        // The enabled callback handles the press: the count rises to 1 and the activity keeps
        // running.
        activity.onBackPressed();
        assertEquals(1, activity.backPresses);
        assertFalse(activity.isFinishing());

        // pause, stop and destroy finish the sequence and leave the registry at DESTROYED.
        controller.pause().stop().destroy();
        assertEquals("[ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY]", activity.events.toString());
        assertEquals(LifecycleState.DESTROYED, activity.getStyle().getCurrentState());
    }

    @Test
    public void focusEnteringAGroupGoesWhereItsFocusPropertiesSay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final FocusRequester searchKey = new FocusRequester();
        final Function1<Object, Object> enterAtSearchKey = new Function1<Object, Object>() {
            @Override
            public Object invoke(Object properties) {
                ((ScrollRegistry) properties).enter = searchKey;
                return Unit.INSTANCE;
            }
        };
        y40 host = ScreenTestKit.host(activity, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
                UiCoreHostTest.layout(composer, UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(400, 200)), UiCoreHostTest.COLUMN, new Function2<Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(Composer c, Integer ch) {
                        // A 100x40 button at the column's top-left, above the panel.
                        UiCoreHostTest.layout(c, UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(100, 40), FocusTargetElement.INSTANCE), RootMeasurePolicy.INSTANCE, null);
                        // A keyboard panel (focus group) of three keys; entering it lands on the third.
                        Transform panel = ClipModifiers.focusGroup(Closeables.focusProperties(d52.b, enterAtSearchKey));
                        UiCoreHostTest.layout(c, panel, ROW, new Function2<Composer, Integer, Unit>() {
                            @Override
                            public Unit invoke(Composer row, Integer rowChanged) {
                                for (int i = 0; i < 3; i++) {
                                    // The third key gets the searchKey requester and then its
                                    // focus target; the other keys are plain 60x60 targets.
                                    Transform key = i == 2
                                            ? AsyncHelper.focusRequester(UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(60, 60)), searchKey).then(FocusTargetElement.INSTANCE)
                                            : UiCoreHostTest.chain(new UiCoreHostTest.SizeElement(60, 60), FocusTargetElement.INSTANCE);
                                    UiCoreHostTest.layout(row, key, RootMeasurePolicy.INSTANCE, null);
                                }
                                return Unit.INSTANCE;
                            }
                        });
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        AndroidComposeView owner = host.owner;
        owner.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST));
        owner.layout(0, 0, owner.getMeasuredWidth(), owner.getMeasuredHeight());
        FocusOwnerImpl focus = owner.getFocusOwner();
        ComposerEventKey column = owner.root.children.get(0);
        ComposerEventKey panel = column.children.get(1);

        // Right from nothing focuses the button at the top-left; the group itself never takes focus.
        assertTrue(focus.moveFocus(FocusDirections.RIGHT, false));
        assertSame(column.children.get(0), ((FocusTargetNode) focus.getFocusedTarget()).layoutNode);
        // Down would land on the first key, under the button; the panel's enter sends focus to the third.
        assertTrue(activity.dispatchKeyEvent(down(KeyEvent.KEYCODE_DPAD_DOWN)));
        assertSame(panel.children.get(2), ((FocusTargetNode) focus.getFocusedTarget()).layoutNode);
        // Moving inside the group is not an enter.
        assertTrue(activity.dispatchKeyEvent(down(KeyEvent.KEYCODE_DPAD_LEFT)));
        assertSame(panel.children.get(1), ((FocusTargetNode) focus.getFocusedTarget()).layoutNode);
    }
}
