/*
 * Exercises the intro icon's geometry and shading helpers in IntroScreenKt without drawing
 * anything: the outline's point lists, projecting a 3D point around a screen centre, rotating with
 * a depth shift, and scaling a face's colour. Projected points come back as one long holding two
 * float bit patterns, which x and y unpack.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The intro's jobs (IntroScreenKt is the shell's loading
 * overlay): the 3D icon's outline and projection, and the shading of its faces.
 */
@RunWith(RobolectricTestRunner.class)
public class IntroIconTest {
    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        // Masking with 4294967295L keeps only the low 32 bits, where y's float bits sit.
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    @Test
    public void iconOutlineIsARoundedSquareOf32Points() {
        assertEquals(32, IntroScreenKt.dotPoints.size());
        Vector3 first = (Vector3) IntroScreenKt.dotPoints.get(0);
        assertEquals(0.42f, first.x, 1e-4f);
        assertEquals(-1.0f, first.y, 1e-4f);
        Vector3 eighth = (Vector3) IntroScreenKt.dotPoints.get(7);
        assertEquals(1.0f, eighth.x, 1e-4f);
        assertEquals(-0.42f, eighth.y, 1e-4f);
        assertEquals(3, IntroScreenKt.trianglePoints.size());
    }

    @Test
    public void projectionScalesByDepthAroundTheCentre() {
        long centre = ((long) Float.floatToRawIntBits(100.0f) << 32) | (Float.floatToRawIntBits(50.0f) & 4294967295L);
        // The expected (110, 55) is the centre plus 10 × 0.5 × 2 and 10 × 0.25 × 2, so the offset
        // grows with the point's z of 2.
        long p = IntroScreenKt.offsetPacked(centre, 10.0f, new Vector3(0.5f, 0.25f, 2.0f));
        assertEquals(110.0f, x(p), 1e-4f);
        assertEquals(55.0f, y(p), 1e-4f);
        // A quarter turn about z takes x to y; the shift only moves z.
        Vector3 r = IntroScreenKt.rotateAndShift(4.0f, (float) (Math.PI / 2), 0.0f, 0.0f, new Vector3(1.0f, 0.0f, 0.0f));
        assertEquals(0.0f, r.x, 1e-4f);
        assertEquals(1.0f, r.y, 1e-4f);
        assertEquals(4.0f, r.z, 1e-4f);
    }

    @Test
    public void faceShadeScalesAndClampsColour() {
        long red = ColorUtils.fromRgba(0.8f, 0.2f, 0.0f, 1.0f, ColorSpaceJvm.Srgb);
        // Each channel is multiplied by 1.5 and capped at 1: red 0.8 → 1.2 → 1.0, green 0.2 → 0.3,
        // and alpha stays 1.
        long lit = IntroScreenKt.scaleColor(1.5f, red);
        assertEquals(1.0f, ColorValue.getRed(lit), 0.01f);
        assertEquals(0.3f, ColorValue.getGreen(lit), 0.01f);
        assertEquals(1.0f, ColorValue.getAlpha(lit), 0.0f);
    }
}
