package unnamed;

/**
 * The number scanner of vector path data (Compose's FastFloatParser.nextFloat): reads one float
 * at start, before end: an optional sign, digits with an optional fraction, and an optional
 * exponent ('e' that is not followed by a digit ends the number). The result packs the index after
 * the number (high 32 bits) and the float's raw bits (low 32 bits); without a number the float is
 * NaN and the index is start.
 */
public final class FloatParser {
    private FloatParser() {
    }

    public static long nextFloat(int start, int end, String s) {
        int i = start;
        if (i < end && (s.charAt(i) == '-' || s.charAt(i) == '+')) {
            i++;
        }
        int digits = 0;
        while (i < end && Character.isDigit(s.charAt(i))) {
            i++;
            digits++;
        }
        if (i < end && s.charAt(i) == '.') {
            i++;
            while (i < end && Character.isDigit(s.charAt(i))) {
                i++;
                digits++;
            }
        }
        if (digits == 0) {
            return pack(start, Float.NaN);
        }
        if (i < end && (s.charAt(i) == 'e' || s.charAt(i) == 'E')) {
            int e = i + 1;
            if (e < end && (s.charAt(e) == '-' || s.charAt(e) == '+')) {
                e++;
            }
            if (e < end && Character.isDigit(s.charAt(e))) {
                while (e < end && Character.isDigit(s.charAt(e))) {
                    e++;
                }
                i = e;
            }
        }
        float value;
        try {
            value = Float.parseFloat(s.substring(start, i));
        } catch (NumberFormatException ex) {
            return pack(start, Float.NaN);
        }
        return pack(i, value);
    }

    private static long pack(int index, float value) {
        return ((long) index << 32) | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
