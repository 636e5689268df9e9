package unnamed;

import androidx.compose.runtime.Composer;

/** Colour constructors (Compose's Color(...)) and the modifier materializer under the name IntroScreenKt uses. */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** Color(0xAARRGGBB): the packed sRGB colour. */
    public static long fromLong(long argb) {
        return ColorDefaults.fromLong(argb);
    }

    /** Color(red, green, blue, alpha, colorSpace). */
    public static long fromRgba(float red, float green, float blue, float alpha, ColorSpaceModel space) {
        return ColorDefaults.fromComponents(red, green, blue, alpha, space);
    }

    /** composer.materialize(modifier). */
    public static Transform applyModifier(Composer composer, Transform modifier) {
        return Materializer.materialize(composer, modifier);
    }

    /** The router's NoticeState page (the Holiday route): the holiday page (HolidayPage: its movies, opened on click). */
    public static void showLabel(String text, q31 onOpen, q31 isVisible, x41 composer, int changed) {
        HolidayPage.show(text, onOpen, isVisible, composer, changed);
    }
}
