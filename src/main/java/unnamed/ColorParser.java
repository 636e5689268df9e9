/*
 * Turns a CSS colour string into an ARGB int by first removing every space and then branching on
 * its opening characters: a leading '#' is read as hex, 'rgba' and 'rgb' are matched by anchored
 * regexes, and any other text is looked up as a colour name in lower case. A branch whose pattern
 * fails falls through to the final throw.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * CSS colour values as WebVTT styles give them (media3's ColorParser): #rrggbb, #rrggbbaa,
 * rgb(r,g,b), rgba(r,g,b,a) (a from 0 to 1 when alphaHasFloatFormat, else 0..255) and the colour
 * names Android knows. Returns the ARGB int; an unknown value throws IllegalArgumentException.
 */
public final class ColorParser {
    /**
     * The pattern is anchored at both ends, so any trailing text makes the match fail and the
     * method throw.
     */
    private static final Pattern RGB_PATTERN = Pattern.compile("^rgb\\((\\d{1,3}),(\\d{1,3}),(\\d{1,3})\\)$");
    private static final Pattern RGBA_PATTERN = Pattern.compile("^rgba\\((\\d{1,3}),(\\d{1,3}),(\\d{1,3}),(\\d*\\.?\\d*?)\\)$");

    private ColorParser() {
    }

    public static int parseCssColor(String colorExpression, boolean alphaHasFloatFormat) {
        Assertions.checkArgument(!TextUtils.isEmpty(colorExpression));
        // Spaces are stripped first so that "rgb(1, 2, 3)" still matches the space-free patterns.
        String expression = colorExpression.replace(" ", "");
        if (expression.charAt(0) == '#') {
            // The hex digits are parsed before the length is checked, so a bad digit throws
            // NumberFormatException, which is an IllegalArgumentException.
            int color = (int) Long.parseLong(expression.substring(1), 16);
            if (expression.length() == 7) {
                return color | 0xFF000000;
            }
            if (expression.length() == 9) {
                // The #rrggbbaa form keeps alpha in the low byte, so it is moved to the top:
                // #11223344 parses to 0x11223344 and returns 0x44112233.
                return ((color & 0xFF) << 24) | (color >>> 8);
            }
            throw new IllegalArgumentException();
        }
        // "rgba" must be tested before "rgb" because every rgba expression also starts with "rgb".
        if (expression.startsWith("rgba")) {
            Matcher matcher = RGBA_PATTERN.matcher(expression);
            if (matcher.matches()) {
                // With the float format, an alpha of 0.5 gives (int) 127.5 = 127; otherwise the
                // group is read as a base-10 integer.
                int alpha = alphaHasFloatFormat ? (int) (255 * Float.parseFloat(matcher.group(4))) : Integer.parseInt(matcher.group(4), 10);
                return Color.argb(alpha, Integer.parseInt(matcher.group(1), 10), Integer.parseInt(matcher.group(2), 10), Integer.parseInt(matcher.group(3), 10));
            }
        } else if (expression.startsWith("rgb")) {
            Matcher matcher = RGB_PATTERN.matcher(expression);
            if (matcher.matches()) {
                return Color.rgb(Integer.parseInt(matcher.group(1), 10), Integer.parseInt(matcher.group(2), 10), Integer.parseInt(matcher.group(3), 10));
            }
        } else {
            // Lowering the name lets "Red" match; an unknown name makes Color.parseColor throw
            // IllegalArgumentException.
            return Color.parseColor(TextCase.lower(expression));
        }
        throw new IllegalArgumentException();
    }
}
