/*
 * Runs hand-emitted compositions in the host view inside a Robolectric activity, then measures,
 * lays out and draws the owner view into a Bitmap so node positions and real pixel colours can be
 * checked. Content lambdas emit layout nodes directly through the composer via layout(), with
 * SizeElement fixing sizes, COLUMN stacking children and chain() building modifier chains;
 * UiCoreLayerTest reuses these helpers. After each state change the main looper is idled, then the
 * view is measured and laid out again by hand, because recomposition and redraw must finish before
 * any assertion reads sizes, positions or pixels.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host view y40 in an activity: layout nodes emitted by the composition are measured, placed,
 * drawn onto the view's canvas, recomposed when state changes, and D-pad keys move focus between
 * focusable items.
 *
 * The content is emitted the way those composables do it (composer.createNode(
 * ComposerEventKey.NODE_FACTORY) and the node setters), with a size layout node written here, the
 * text through ProfileConstants.text (the first commit's Text call), the items grouped under the
 * first commit's FocusRestorerElement, and the first-commit host pieces (LayoutNodeApplier,
 * ContentDrawer) with the focus and text nodes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UiCoreHostTest {

    /** Modifier.size(width, height) in pixels: a layout node that measures its content at exactly that size. */
    static final class SizeElement extends ModifierElement {
        /**
         * The fixed size in pixels. create copies it into a new node and update copies it into an
         * existing one, and equals and hashCode compare both values.
         */
        final int width;
        final int height;

        SizeElement(int width, int height) {
            this.width = width;
            this.height = height;
        }

        /**
         * Builds a new node carrying this element's current size.
         */
        @Override
        public ModifierNode create() {
            return new SizeNode(width, height);
        }

        /**
         * Overwrites the size on an existing node instead of building a new one. The cast assumes
         * the node was made by a SizeElement's create.
         */
        @Override
        public void update(ModifierNode node) {
            ((SizeNode) node).width = width;
            ((SizeNode) node).height = height;
        }

        @Override
        public boolean equals(Object other) {
            // Equality is by size alone, so two separately built SizeElement(100, 40) instances
            // are equal.
            return other instanceof SizeElement && ((SizeElement) other).width == width && ((SizeElement) other).height == height;
        }

        @Override
        public int hashCode() {
            // Consistent with equals; for example, 300 x 200 hashes to 300 * 31 + 200 = 9500.
            return width * 31 + height;
        }
    }

    /**
     * The measuring side of SizeElement: it forces its content to the stored size and reports that
     * size as its own.
     */
    static final class SizeNode extends ModifierNode implements IntrinsicMeasurePolicy {
        int width;
        int height;

        SizeNode(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public CacheSource measure(LayoutScope scope, MeasurableNode measurable, long constraints) {
            // Min and max are both set to the stored size, so the wrapped content is measured at
            // exactly width x height and the incoming constraints are ignored. A 200 x 100 box
            // inside a column that allows up to 300 wide therefore stays 200 x 100.
            final Placeable placeable = measurable.measure(ConstraintUtils.createRange(width, width, height, height));
            // Reports the stored size with an empty alignment-line map; the measured placeable
            // goes to PlaceableBlock for placement.
            return scope.layout(width, height, Collections.emptyMap(), new PlaceableBlock(placeable, (byte) 10));
        }
    }

    /** A column: children one under the other at the left, the column as wide as the widest. */
    static final MeasurePolicy2 COLUMN = new MeasurePolicy2() {
        // All four intrinsic queries throw, so COLUMN can only sit under parents that never ask
        // for intrinsic sizes; the layouts in these tests never ask.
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
            // The placeables are captured by the placement lambda below, which runs after measure
            // returns and places exactly what was measured here.
            final List<Placeable> placeables = new ArrayList<>();
            int width = 0;
            int height = 0;
            // Children may be as wide as the column's max width, and their height is unbounded, so
            // each child picks its own height and the heights can be summed.
            long childConstraints = ConstraintUtils.createRange(0, Constraints.getMaxWidth(constraints), 0, Constraints.INFINITY);
            for (Object measurable : measurables) {
                Placeable placeable = ((IntrinsicMeasurable) measurable).measure(childConstraints);
                placeables.add(placeable);
                width = Math.max(width, placeable.width);
                // In the first test the children are the 100-high box and the 80-high group (two
                // 40-high items), so height reaches 180 and width reaches 200.
                height += placeable.height;
            }
            // The widest child and the summed height are clamped into the incoming constraints.
            // The outer SizeNode passes exact 300 x 200 constraints, so 200 x 180 of content
            // becomes a 300 x 200 column.
            return scope.layout(ConstraintUtils.constrainWidth(width, constraints), ConstraintUtils.constrainHeight(height, constraints), Collections.emptyMap(), new Function1<Object, Object>() {
                @Override
                public Object invoke(Object placementScope) {
                    // y grows by each placed child's height, so every child starts just below the
                    // previous one: the box at y 0 and the group at y 100.
                    int y = 0;
                    for (Placeable placeable : placeables) {
                        LayoutAligner.placeAtRtl((LayoutAligner) placementScope, placeable, 0, y);
                        y += placeable.height;
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    };

    /** Emits one layout node with the modifier and measure policy, and its children. */
    static void layout(Composer composer, Transform modifier, MeasurePolicy2 policy, Function2<Composer, Integer, Unit> children) {
        // Start and endNode must stay paired. While inserting, a new node comes from NODE_FACTORY;
        // on recomposition, useNode keeps the existing node, which is why the box node is later
        // asserted to be the same object after a colour change.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposerEventKey.NODE_FACTORY);
        } else {
            composer.useNode();
        }
        // The policy and the modifier go through the node setters on every composition, before the
        // children, so the children are emitted inside this node before endNode closes it.
        composer.apply(policy, NodeSetters.SET_MEASURE_POLICY);
        composer.apply(modifier, NodeSetters.SET_MODIFIER);
        // A null children function makes the node a leaf.
        if (children != null) {
            children.invoke(composer, 0);
        }
        composer.endNode();
    }

    /**
     * Packed colours in the form PackedColor uses: the 32-bit ARGB value shifted into the upper 32
     * bits.
     */
    static final long RED = 0xFFFF0000L << 32;
    static final long BLUE = 0xFF0000FFL << 32;
    static final long GREEN = 0xFF00FF00L << 32;
    static final long WHITE = 0xFFFFFFFFL << 32;

    /**
     * Starts from d52.b and appends each element with andThen, left to right. With no arguments
     * the result is d52.b itself.
     */
    static Transform chain(Transform... elements) {
        Transform result = d52.b;
        for (Transform element : elements) {
            result = result.andThen(element);
        }
        return result;
    }

    @Test
    public void hostMeasuresPlacesDrawsRecomposesAndMovesFocusWithDpad() {
        // setup() drives the activity through create, start and resume before content is attached.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Structural equality means only a value that is not equal counts as a change. Reading the
        // state in the content lambda below is what makes a write recompose.
        final MutableState boxColor = SnapshotStateKt.mutableStateOf(RED, SnapshotStateKt.structuralEqualityPolicy());
        // Filled after layout by walking the item nodes, then compared with the focus owner's
        // focused target.
        final FocusTargetNode[] items = new FocusTargetNode[2];
        // The same object is given to FocusRestorerElement and to the first item's
        // FocusRequesterElement, and the test calls requestFocus on it directly.
        final Icon firstItem = new Icon();
        y40 host = ScreenTestKit.host(activity, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
                // Read at the top of the content, so writing boxColor recomposes this whole
                // lambda.
                long color = (Long) boxColor.getValue();
                // A box (200 x 100) with a background and a text, and two focusable items (100 x 40) under it.
                layout(composer, chain(new SizeElement(300, 200)), COLUMN, new Function2<Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(Composer c, Integer ch) {
                        // The inner SizeElement forces the box to 200 x 100 even though the column
                        // allows up to 300 wide.
                        layout(c, UiFunctions.background(chain(new SizeElement(200, 100)), color, BasicShapes.RECTANGLE), RootMeasurePolicy.INSTANCE, new Function2<Composer, Integer, Unit>() {
                            @Override
                            public Unit invoke(Composer inner, Integer innerChanged) {
                                // Text(text, color, fontSize, fontWeight) the way the first commit's rows call it (MovingIndicator's number column).
                                ProfileConstants.text("Movies", null, WHITE, TextUnitKt.pack(20f, 4294967296L), FontWeight.NORMAL, 0L, null, 0L, 0, false, 0, 0, null, null, inner, 199728, 0, 131024);
                                return Unit.INSTANCE;
                            }
                        });
                        // The two items in a group with the first commit's focus restorer (FocusRestorerElement -> ScrollHandler).
                        layout(c, chain(new FocusRestorerElement(firstItem)), COLUMN, new Function2<Composer, Integer, Unit>() {
                            @Override
                            public Unit invoke(Composer group, Integer groupChanged) {
                                for (int i = 0; i < 2; i++) {
                                    // Clipped to a rounded shape the way MediaUtils2.clipToShape does it.
                                    Transform clipped = UiFunctions.graphicsLayer(chain(new SizeElement(100, 40)), 0.0f, 0.0f, 0.0f, 0L, ShapeFactory.rounded(10.0f), true, 0L, 0L, 1042431);
                                    // The background is appended after the clipping layer, so the
                                    // fill is drawn under the rounded clip.
                                    Transform item = UiFunctions.background(clipped, i == 0 ? BLUE : GREEN, BasicShapes.RECTANGLE);
                                    // Only the first item gets the requester. Each item ends with
                                    // FocusTargetElement, which the test later finds in the item's
                                    // node chain.
                                    layout(group, i == 0 ? item.andThen(new FocusRequesterElement(firstItem)).andThen(FocusTargetElement.INSTANCE) : item.andThen(FocusTargetElement.INSTANCE), RootMeasurePolicy.INSTANCE, null);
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
        // Idling runs the work queued on the main looper, including the composition, so owner
        // exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        AndroidComposeView owner = host.owner;
        assertNotNull("composition made on attach", owner);
        // Measured and laid out by hand so sizes are final before the asserts. AT_MOST 480 leaves
        // room for the 300 x 200 column.
        owner.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST));
        owner.layout(0, 0, owner.getMeasuredWidth(), owner.getMeasuredHeight());

        // Measured and placed.
        ComposerEventKey column = owner.root.children.get(0);
        assertEquals(300, column.getWidth());
        assertEquals(200, column.getHeight());
        assertEquals(2, column.children.size());
        ComposerEventKey box = column.children.get(0);
        ComposerEventKey group = column.children.get(1);
        ComposerEventKey first = group.children.get(0);
        ComposerEventKey second = group.children.get(1);
        assertEquals(200, box.getWidth());
        assertEquals(100, box.getHeight());
        // positionInRoot packs x in the high 32 bits and y in the low 32 bits, as the box test's
        // (30L << 32) | 40L shows. 100L means x 0, y 100: the first item sits under the 100-high
        // box, and the second is at 100 + 40 = 140.
        assertEquals(0L, box.positionInRoot());
        assertEquals(100L, first.positionInRoot());
        assertEquals(140L, second.positionInRoot());
        ComposerEventKey text = box.children.get(0);
        assertTrue("text measured", text.getWidth() > 0 && text.getHeight() > 0);

        // Drawn: real pixels from the view's canvas.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        owner.draw(new Canvas(bitmap));
        // (190, 90) is inside the 200 x 100 red box, far from the text that starts at its
        // top-left.
        assertEquals(Color.RED, bitmap.getPixel(190, 90));
        // y 120 falls in the first item (rows 100 to 139) and y 170 in the second (rows 140 to
        // 179).
        assertEquals(Color.BLUE, bitmap.getPixel(50, 120));
        assertEquals(Color.GREEN, bitmap.getPixel(50, 170));
        // The rounded clip leaves the items' corners undrawn.
        assertEquals(0, bitmap.getPixel(0, 100));
        assertEquals(0, bitmap.getPixel(99, 179));
        // Scans the text's bounds from the origin and stops at the first pixel that is not the red
        // background; white glyph pixels differ from it.
        boolean textPixels = false;
        for (int x = 0; x < text.getWidth() && !textPixels; x++) {
            for (int y = 0; y < text.getHeight() && !textPixels; y++) {
                textPixels = bitmap.getPixel(x, y) != Color.RED;
            }
        }
        assertTrue("text drawn over the background", textPixels);

        // State read by the composition: a change recomposes and redraws.
        boxColor.setValue(GREEN);
        // The idle lets the state change reach the composition and recompose it before the view is
        // measured, laid out and drawn again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        owner.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST));
        owner.layout(0, 0, owner.getMeasuredWidth(), owner.getMeasuredHeight());
        Bitmap after = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        owner.draw(new Canvas(after));
        assertEquals(Color.GREEN, after.getPixel(190, 90));
        // Read again through the root, so this checks that the node was reused, not merely that
        // the colour changed.
        assertSame("the box node is kept", box, owner.root.children.get(0).children.get(0));

        // Focus moved by D-pad key events.
        for (int i = 0; i < 2; i++) {
            // The last FocusTargetNode found in each item's node chain is kept.
            for (ModifierNode node = group.children.get(i).R.g; node != null; node = node.p) {
                if (node instanceof FocusTargetNode) {
                    items[i] = (FocusTargetNode) node;
                }
            }
        }
        assertNotNull(items[0]);
        // The owner view must hold Android focus before D-pad events reach the focus system.
        assertTrue(owner.requestFocus());
        // From no focused item, the first DOWN focuses the first item.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)));
        assertSame(items[0], owner.getFocusOwner().getFocusedTarget());
        assertTrue(items[0].focused);
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)));
        assertSame(items[1], owner.getFocusOwner().getFocusedTarget());
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP)));
        assertSame(items[0], owner.getFocusOwner().getFocusedTarget());
        // The restorer's fallback is the first item: its requester focuses it.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)));
        // The DOWN above moved focus back to the second item. Requesting focus through firstItem
        // returns it to the first, and afterwards only one target reports focused.
        assertTrue(firstItem.requestFocus());
        assertSame(items[0], owner.getFocusOwner().getFocusedTarget());
        assertTrue(items[0].focused && !items[1].focused);
    }

    @Test
    public void subcomposeLayoutComposesItsChildrenWhileMeasuring() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final MutableState count = SnapshotStateKt.mutableStateOf(3, SnapshotStateKt.structuralEqualityPolicy());
        final MutableState itemColor = SnapshotStateKt.mutableStateOf(BLUE, SnapshotStateKt.structuralEqualityPolicy());
        // The content is set before setContentView attaches the view.
        y40 host = new y40(activity);
        host.setContent(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
                // A list that composes only the items that fit in its height (50 px each).
                SubcomposeLayouts.SubcomposeLayout(d52.b, new Function2<Object, Object, Object>() {
                    @Override
                    public Object invoke(Object scopeObject, Object constraintsObject) {
                        SubcomposeLayoutState.Scope scope = (SubcomposeLayoutState.Scope) scopeObject;
                        long constraints = (Long) constraintsObject;
                        // For example, 120 px allows 120 / 50 = 2 rows, so min(3, 2) = 2 items;
                        // 400 px allows 8 rows, so all 3 items are composed.
                        int visible = Math.min((Integer) count.getValue(), Constraints.getMaxHeight(constraints) / 50);
                        final List<Placeable> placeables = new ArrayList<>();
                        for (int i = 0; i < visible; i++) {
                            final int index = i;
                            // The slot id is built from the index, so the same index keeps the
                            // same item across measures.
                            List measurables = scope.subcompose(new Function2<Composer, Integer, Unit>() {
                                @Override
                                public Unit invoke(Composer c, Integer ch) {
                                    // Only item 0 reads itemColor, so a change there recomposes
                                    // that item and no other.
                                    long color = index == 0 ? (Long) itemColor.getValue() : GREEN;
                                    layout(c, UiFunctions.background(chain(new SizeElement(80, 50)), color, BasicShapes.RECTANGLE), RootMeasurePolicy.INSTANCE, null);
                                    return Unit.INSTANCE;
                                }
                            }, "item" + i);
                            // Measured with the list's constraints; the SizeNode still forces each
                            // item to 80 x 50.
                            placeables.add(((IntrinsicMeasurable) measurables.get(0)).measure(constraints));
                        }
                        // Two items give 80 x 100, matching the asserted height.
                        return scope.layout(80, 50 * visible, Collections.emptyMap(), new Function1<Object, Object>() {
                            @Override
                            public Object invoke(Object placementScope) {
                                for (int i = 0; i < placeables.size(); i++) {
                                    LayoutAligner.placeAt((LayoutAligner) placementScope, placeables.get(i), 0, 50 * i);
                                }
                                return Unit.INSTANCE;
                            }
                        });
                    }
                }, composer, 0);
                return Unit.INSTANCE;
            }
        });
        activity.setContentView(host);
        shadowOf(Looper.getMainLooper()).idle();
        AndroidComposeView owner = host.owner;
        owner.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.AT_MOST));
        owner.layout(0, 0, owner.getMeasuredWidth(), owner.getMeasuredHeight());

        ComposerEventKey list = owner.root.children.get(0);
        assertEquals("two of three items fit in 120 px", 2, list.children.size());
        assertEquals(100, list.getHeight());
        // The inner node of the second slot is placed at x 0, y 50.
        ComposerEventKey second = list.children.get(1).children.get(0);
        assertEquals(50L, second.positionInRoot());
        Bitmap bitmap = Bitmap.createBitmap(80, 100, Bitmap.Config.ARGB_8888);
        owner.draw(new Canvas(bitmap));
        assertEquals(Color.BLUE, bitmap.getPixel(40, 25));
        assertEquals(Color.GREEN, bitmap.getPixel(40, 75));

        // A state read in a subcomposed item recomposes that item.
        itemColor.setValue(RED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        owner.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.AT_MOST));
        owner.layout(0, 0, owner.getMeasuredWidth(), owner.getMeasuredHeight());
        Bitmap after = Bitmap.createBitmap(80, 100, Bitmap.Config.ARGB_8888);
        owner.draw(new Canvas(after));
        assertEquals(Color.RED, after.getPixel(40, 25));

        // More room composes more items; fewer items dispose the rest.
        owner.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        assertEquals(3, list.children.size());
        // Dropping count to 1 after the idle leaves one child and a height of 50.
        count.setValue(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        owner.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        assertEquals(1, list.children.size());
        assertEquals(50, list.getHeight());
    }

    /** Modifier.align(alignment) of a Box child: parent data for the box's policy. */
    static final class AlignElement extends ModifierElement {
        /**
         * Equality and hashing follow this alignment.
         */
        final Alignment4 alignment;

        AlignElement(Alignment4 alignment) {
            this.alignment = alignment;
        }

        @Override
        public ModifierNode create() {
            return new AlignNode(alignment);
        }

        @Override
        public void update(ModifierNode node) {
            ((AlignNode) node).alignment = alignment;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof AlignElement && ((AlignElement) other).alignment.equals(alignment);
        }

        @Override
        public int hashCode() {
            return alignment.hashCode();
        }
    }

    /**
     * convert replaces any incoming parent data with a BoxChildData carrying this alignment, which
     * the box policy reads for this child.
     */
    static final class AlignNode extends ModifierNode implements Converter {
        Alignment4 alignment;

        AlignNode(Alignment4 alignment) {
            this.alignment = alignment;
        }

        @Override
        public Object convert(Object parentData) {
            return new BoxChildData(alignment, false);
        }
    }

    @Test
    public void boxPlacesChildrenByItsAlignmentOrTheirOwn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        y40 host = new y40(activity);
        host.setContent(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
                // The box policy centres children by default; the outer SizeElement fixes the box
                // at 100 x 100.
                layout(composer, chain(new SizeElement(100, 100)), ContentScaleKt.boxMeasurePolicy(BiasAlignment.CENTER, false), new Function2<Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(Composer c, Integer ch) {
                        // With no alignment of its own, the 40 x 20 child is centred: x = (100 -
                        // 40) / 2 = 30 and y = (100 - 20) / 2 = 40.
                        ContentScaleKt.box(UiFunctions.background(chain(new SizeElement(40, 20)), BLUE, BasicShapes.RECTANGLE), c, 0);
                        // BOTTOM_END puts the 10 x 10 child at (100 - 10, 100 - 10) = (90, 90).
                        ContentScaleKt.box(chain(new AlignElement(BiasAlignment.BOTTOM_END)).andThen(new SizeElement(10, 10)), c, 0);
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
        activity.setContentView(host);
        shadowOf(Looper.getMainLooper()).idle();
        AndroidComposeView owner = host.owner;
        owner.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST));
        owner.layout(0, 0, owner.getMeasuredWidth(), owner.getMeasuredHeight());
        ComposerEventKey box = owner.root.children.get(0);
        assertEquals((30L << 32) | 40L, box.children.get(0).positionInRoot());
        assertEquals((90L << 32) | 90L, box.children.get(1).positionInRoot());
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        owner.draw(new Canvas(bitmap));
        // (50, 50) lies in the blue rectangle spanning x 30 to 69 and y 40 to 59; (10, 10) is
        // outside every child and stays 0.
        assertEquals(Color.BLUE, bitmap.getPixel(50, 50));
        assertEquals(0, bitmap.getPixel(10, 10));
    }
}
