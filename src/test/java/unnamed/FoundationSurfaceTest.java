/*
 * Robolectric tests that host one ClickableSurface of 100x50 px inside 50 px left and 60 px top
 * padding in a 200x200 owner. They draw it to a bitmap and read pixels to check its colours and
 * scale at rest, focused and pressed, and count the clicks made by D-pad key events. The content
 * lambda records the LocalContentColor it sees on each composition, so the last entry is the
 * current content colour. After each input, frames idles the looper and re-runs measure and layout
 * three times before pixels are read. A separate test drives animateFloatAsState by changing a
 * snapshot state and idling the looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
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
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The TV clickable surface inside padding: red at rest with white content; focused by the D-pad it
 * turns blue and grows by its focused scale (over frames); D-pad centre clicks it. A disabled
 * surface takes focus but does not click. animateFloatAsState follows its target on frames.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FoundationSurfaceTest {
    /**
     * ARGB 0xFFFFFF00 placed in the upper 32 bits of a long colour value; compared with recorded
     * content colours.
     */
    private static final long YELLOW = 0xFFFFFF00L << 32;

    private static void frames(AndroidComposeView owner) {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            owner.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
            owner.layout(0, 0, owner.getMeasuredWidth(), owner.getMeasuredHeight());
        }
    }

    /**
     * Renders the owner into a fresh 200x200 bitmap; pixels nothing draws over read 0.
     */
    private static Bitmap draw(AndroidComposeView owner) {
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        owner.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static AndroidComposeView host(Activity activity, boolean enabled, int[] clicks, List<Object> contentColors) {
        // Density converts the 50 and 60 px paddings into dp, so they land on whole pixels.
        float density = activity.getResources().getDisplayMetrics().density;
        // Read against the asserts: red container and white content at rest, blue container and
        // yellow content when focused, green container while pressed.
        ClickableSurfaceColors colors = new ClickableSurfaceColors(UiCoreHostTest.RED, UiCoreHostTest.WHITE, UiCoreHostTest.BLUE, YELLOW, UiCoreHostTest.GREEN, YELLOW);
        // tv-material's Surface content is BoxScope.() -> Unit: (scope, composer, changed).
        Function2 content = new ComposableLambdaImpl(7, true, (kotlin.jvm.functions.Function3<Object, Composer, Integer, Unit>) (scope, composer, changed) -> {
            // The content must receive a BoxScopeInstance as its scope.
            assertTrue(scope instanceof BoxScopeInstance);
            contentColors.add(composer.consume(ContentColors.LocalContentColor));
            return Unit.INSTANCE;
        });
        y40 host = ScreenTestKit.host(activity, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            // The surface's focused scale is 1.2; the padding comes first in the chain, so the
            // padding is laid out around the surface.
            ClickableSurface.surface(() -> {
                clicks[0]++;
                return Unit.INSTANCE;
            }, UiCoreHostTest.chain(new PaddingElement2(50 / density, 60 / density, 0.0F, 0.0F), new UiCoreHostTest.SizeElement(100, 50)),
                    enabled, null, colors, new ClickableSurfaceScale(1.0F, 1.2F, 1.2F), null, null, content, composer, 0, 0);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        AndroidComposeView owner = host.owner;
        frames(owner);
        return owner;
    }

    @Test
    public void focusedSurfaceChangesColourScalesUpAndClicksOnCenter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] clicks = new int[1];
        List<Object> contentColors = new ArrayList<>();
        AndroidComposeView owner = host(activity, true, clicks, contentColors);

        // The surface's node is the root's first child; its size includes the padding.
        ComposerEventKey surface = owner.root.children.get(0);
        Bitmap rest = draw(owner);
        // Padding 50 x 60 around the 100x50 surface: the node is 150x110, the surface drawn inside.
        assertEquals(150, surface.getWidth());
        assertEquals(110, surface.getHeight());
        // Surface spans x 50..150 and y 60..110, centre (100, 85); x 45 lies in the padding and
        // stays 0.
        assertEquals(Color.RED, rest.getPixel(100, 85));
        assertEquals(0, rest.getPixel(45, 85));
        assertEquals(UiCoreHostTest.WHITE, contentColors.get(contentColors.size() - 1));

        assertTrue(owner.requestFocus());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        frames(owner);
        Bitmap focused = draw(owner);
        assertEquals(Color.BLUE, focused.getPixel(100, 85));
        // Scaled 1.2 about its centre (100, 85): 120x60, from x 40 and y 55 on.
        assertEquals(Color.BLUE, focused.getPixel(43, 85));
        assertEquals(Color.BLUE, focused.getPixel(100, 57));
        assertEquals(0, focused.getPixel(37, 85));
        assertEquals(0, focused.getPixel(100, 52));
        assertEquals(YELLOW, contentColors.get(contentColors.size() - 1));

        // Key down alone shows the pressed green but does not click; the click comes on key up.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)));
        frames(owner);
        assertEquals(Color.GREEN, draw(owner).getPixel(100, 85));
        assertEquals(0, clicks[0]);
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER)));
        frames(owner);
        assertEquals(1, clicks[0]);
        // After release the surface is still focused, so it is blue again.
        assertEquals(Color.BLUE, draw(owner).getPixel(100, 85));
    }

    @Test
    public void disabledSurfaceTakesFocusButDoesNotClick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] clicks = new int[1];
        // Same host with enabled false; the colour lists are discarded.
        AndroidComposeView owner = host(activity, false, clicks, new ArrayList<>());
        assertTrue(owner.requestFocus());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        frames(owner);
        // Focus still turns the surface blue while it is disabled.
        assertEquals(Color.BLUE, draw(owner).getPixel(100, 85));
        // ENTER down and up produce no click on a disabled surface.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        frames(owner);
        assertEquals(0, clicks[0]);
    }

    @Test
    public void animateFloatAsStateMovesToANewTargetOverFrames() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Target state with structural equality, so setting an equal value is not a change.
        androidx.compose.runtime.MutableState target = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0.0F, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        // Array slot so the lambda can hand the State it creates out to the test.
        androidx.compose.runtime.State[] animated = new androidx.compose.runtime.State[1];
        y40 host = ScreenTestKit.host(activity, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            animated[0] = Animations.animateFloatAsState((Float) target.getValue(),
                    androidx.compose.animation.core.AnimationSpecKt.tween(400, 0, androidx.compose.animation.core.EasingKt.getLinearEasing()), "test", composer, 0, 0);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0.0F, (Float) animated[0].getValue(), 0.0F);

        target.setValue(100.0F);
        // Sending apply notifications publishes the write, but the value only moves on later
        // frames, so it still reads 0.
        androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
        // The new target is reached through the animation, on frames: not at once.
        assertEquals(0.0F, (Float) animated[0].getValue(), 0.0F);
        // 800 ms covers the 400 ms tween, so the value ends at exactly 100.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertEquals(100.0F, (Float) animated[0].getValue(), 0.0F);
    }
}
