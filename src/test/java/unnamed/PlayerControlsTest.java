/*
 * Checks two small pieces of the player, each built directly with no player or screen. SeekAction
 * hands its callback a value derived from its step and its kind. ColorConverters.SRGB has vector
 * converters that must round-trip a colour, and must give a mid grey when one vector component is
 * averaged between black and white.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.animation.core.AnimationVector4D;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The player's subtitle-sync buttons (SeekAction, CaseDispatch's default case) and the colour
 * animation's converter (ColorConverters, CaseDispatch kind 10's animate-as-state).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerControlsTest {
    @Test
    public void subtitleSyncButtonsStepTheOffset() {
        List<Object> seen = new ArrayList<>();
        kotlin.jvm.functions.Function1<Object, Object> cb = v -> {
            seen.add(v);
            return Unit.INSTANCE;
        };
        // With a step of 500, kinds 0 to 3 must pass -500, 400, 600 and 1500. The list collects
        // them, so their order is checked too.
        for (byte kind = 0; kind < 4; kind++) {
            new SeekAction(cb, 500L, kind).invoke();
        }
        assertEquals(List.of(-500L, 400L, 600L, 1500L), seen);
    }

    /**
     * A kind with no case, here 9, must end in IllegalArgumentException.
     */
    @Test(expected = IllegalArgumentException.class)
    public void unknownSeekKindFails() {
        new SeekAction(v -> Unit.INSTANCE, 0L, (byte) 9).invoke();
    }

    @Test
    public void colourConverterRoundTripsAndInterpolates() {
        long red = ColorDefaults.fromInt(0xFFFF0000);
        AnimationVector4D v = ColorConverters.SRGB.getConvertToVector().invoke(new PackedColor(red));
        PackedColor back = ColorConverters.SRGB.getConvertFromVector().invoke(v);
        assertEquals(1.0f, PackedColor.getRed(back.packed), 0.01f);
        assertEquals(0.0f, PackedColor.getGreen(back.packed), 0.01f);
        assertEquals(1.0f, PackedColor.getAlpha(back.packed), 0.01f);
        // Half way from black to white in Oklab is a mid grey, lighter than the sRGB midpoint's
        // linear mix would give in linear light.
        AnimationVector4D black = ColorConverters.SRGB.getConvertToVector().invoke(new PackedColor(PackedColor.BLACK));
        AnimationVector4D white = ColorConverters.SRGB.getConvertToVector().invoke(new PackedColor(PackedColor.WHITE));
        // Only the second component is averaged, the first is fixed at 1 and the last two at 0.
        // The red channel of the resulting grey must land between 0.3 and 0.7.
        AnimationVector4D mid = new AnimationVector4D(1f, (black.getV2() + white.getV2()) / 2, 0f, 0f);
        float grey = PackedColor.getRed(ColorConverters.SRGB.getConvertFromVector().invoke(mid).packed);
        assertTrue(grey > 0.3f && grey < 0.7f);
    }
}
