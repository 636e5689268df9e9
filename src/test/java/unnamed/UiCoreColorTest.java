package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Colours as the screens use them: Kotlin's Color(0xAARRGGBB) / Color.hsl giving the
 * Java half's PackedColor, solid-colour brushes folding alpha, the theme's default colours, and the
 * geometry rules of FloatRect.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UiCoreColorTest {

    @Test
    public void kotlinArgbColourIsTheJavaHalfsPackedColour() {
        // HomeLibrary.kt's card gradient: Color(0xFF1C1C22) goes into MediaItem.colors.
        PackedColor c = Color.INSTANCE.invoke(0xFF1C1C22L);
        assertEquals(0x1C / 255f, c.getRed(), 1e-6f);
        assertEquals(0x1C / 255f, c.getGreen(), 1e-6f);
        assertEquals(0x22 / 255f, c.getBlue(), 1e-6f);
        assertEquals(1f, c.getAlpha(), 1e-6f);
        // value (Kotlin's Color.value) and packed are the same bits; ARGB sits in the high word.
        assertEquals(0xFF1C1C22L << 32, c.value);
        assertEquals(c.packed, c.value);
        assertEquals(0xFF1C1C22, DrawPaints.toArgb(c.value));
        assertEquals(new PackedColor(PackedColor.BLACK), Color.INSTANCE.invoke(0xFF000000L));
    }

    @Test
    public void hslGivesTheSameColoursAsCompose() {
        assertEquals(new PackedColor(PackedColor.RED), Color.INSTANCE.hsl(0f, 1f, 0.5f));
        assertEquals(new PackedColor(PackedColor.BLUE), Color.INSTANCE.hsl(240f, 1f, 0.5f));
        // Zero saturation is grey at the lightness.
        PackedColor grey = Color.INSTANCE.hsl(123f, 0f, 0.5f);
        assertEquals(0.5f, grey.getRed(), 0.003f);
        assertEquals(grey.getRed(), grey.getBlue(), 0f);
        // HomeLibrary's genre tiles: hue 200, s 0.55, l 0.55 -> #4DA1CB.
        PackedColor tile = Color.INSTANCE.hsl(200f, 0.55f, 0.55f);
        assertEquals(0xFF4DA1CB, DrawPaints.toArgb(tile.value));
    }

    @Test
    public void colourToStringNamesComponentsAndSpace() {
        assertEquals("Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1)", PackedColor.colorToString(PackedColor.RED));
        assertEquals(PackedColor.colorString(PackedColor.WHITE), PackedColor.describe(PackedColor.WHITE));
        assertEquals("SolidColor(value=Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1))", new SolidColor(PackedColor.RED).toString());
    }

    @Test
    public void solidColourFoldsAlphaIntoTheColour() {
        Paint2 paint = new Paint2();
        paint.setAlpha(0.3f);
        long halfWhite = PackedColor.withAlpha(0.5f, PackedColor.WHITE);
        new SolidColor(halfWhite).applyTo(0.5f, 0L, paint);
        // 0.5 colour alpha x 0.5 brush alpha = 0.25 (64/255); the paint's own alpha is reset.
        assertEquals(1f, paint.alpha, 0f);
        assertEquals(64, paint.paint.getColor() >>> 24);
        assertEquals(new SolidColor(halfWhite), new SolidColor(halfWhite));
        assertNotEquals(new SolidColor(halfWhite), new SolidColor(PackedColor.WHITE));
    }

    @Test
    public void themeDefaultColours() {
        // ValueFactory kind 0 is the 30%-alpha amber highlight 0x4DFFEB3B; kinds 1 and 2 default to black.
        PackedColor highlight = (PackedColor) ValueFactory.ZERO.invoke();
        assertEquals(0x4DFFEB3B, DrawPaints.toArgb(highlight.packed));
        assertEquals(new PackedColor(PackedColor.BLACK), ValueFactory.ONE.invoke());
        assertEquals(kotlin.Unit.INSTANCE, ValueFactory.FOUR.invoke());
    }

    @Test
    public void greyOfLightness() {
        // L* 50 is the sRGB grey 119 (0x77); L* outside 1..99 clamps to black / white.
        assertEquals(0xFF777777, ColorMath.intFromLstar(50f));
        assertEquals(0xFF000000, ColorMath.intFromLstar(0.5f));
        assertEquals(0xFFFFFFFF, ColorMath.intFromLstar(99.5f));
        assertEquals(100f, ColorMath.linearized(255), 1e-4f);
    }

    @Test
    public void rectRules() {
        FloatRect r = new FloatRect(10f, 20f, 30f, 60f);
        long center = r.center();
        assertEquals(20f, Float.intBitsToFloat((int) (center >> 32)), 0f);
        assertEquals(40f, Float.intBitsToFloat((int) center), 0f);
        // Right and bottom edges are outside.
        assertTrue(r.contains(FloatRect.offset(10f, 20f)));
        assertFalse(r.contains(FloatRect.offset(30f, 40f)));
        // Touching edges do not overlap.
        assertFalse(r.overlaps(new FloatRect(30f, 20f, 40f, 60f)));
        assertTrue(r.overlaps(new FloatRect(29f, 59f, 40f, 70f)));
        assertEquals(new FloatRect(15f, 10f, 35f, 50f), r.translate(FloatRect.offset(5f, -10f)));
        assertTrue(FloatRect.ZERO.isEmpty());
        assertEquals(r.topLeft(), r.getPacked());
    }
}
