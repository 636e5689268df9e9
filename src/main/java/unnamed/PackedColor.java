/*
 * Holds a colour as one 64-bit value and reads its parts back out. Each component reader first
 * tests the 6-bit colour-space id: id 0 reads bytes and divides by 255, and any other id decodes
 * half floats or the 10-bit alpha. convertTo moves a colour between spaces through a connector,
 * caching connectors in ConnectorCache.CACHE when both ids are non-negative. Equality and hashing
 * depend on the packed bits alone.
 */
package unnamed;

// The low 6 bits hold the color space id. Id 0 stores 8-bit ARGB in the high 32 bits;
// other spaces store 16-bit half floats for red, green and blue and a 10-bit alpha.
public final class PackedColor {
    public static final int STABILITY;
    // Same value as STABILITY, under the name other callers read (Color.$stable).
    public static final int FLAG_ZERO = 0;
    // Default colour of a composition local that has no provider (Color.Black).
    public static final long DEFAULT_VALUE;
    // Further names that screens read for Color.White (text on the dark surfaces, the search
    // cursor) and Color.Transparent (a gradient's fading end, an initial overlay colour).
    public static final long base;
    public static final long textColor;
    public static final long HIGHLIGHT;
    public static final long fadeColor;
    public static final long INITIAL;
    public static final long BLACK;
    public static final long WHITE;
    public static final long RED;
    public static final long BLUE;
    public static final long TRANSPARENT;
    public static final long UNSPECIFIED;
    public final long packed;
    // The same packed bits, under the name other callers read (Color.value).
    public final long value;

    static {
        STABILITY = 0;
        BLACK = ColorDefaults.fromLong(4278190080L);
        ColorDefaults.fromLong(4282664004L);
        ColorDefaults.fromLong(4287137928L);
        ColorDefaults.fromLong(4291611852L);
        WHITE = ColorDefaults.fromLong(4294967295L);
        RED = ColorDefaults.fromLong(4294901760L);
        ColorDefaults.fromLong(4278255360L);
        BLUE = ColorDefaults.fromLong(4278190335L);
        ColorDefaults.fromLong(4294967040L);
        ColorDefaults.fromLong(4278255615L);
        ColorDefaults.fromLong(4294902015L);
        TRANSPARENT = ColorDefaults.fromInt(0);
        UNSPECIFIED = ColorDefaults.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaceRegistry.UNSPECIFIED_SPACE);
        DEFAULT_VALUE = BLACK;
        base = WHITE;
        textColor = WHITE;
        HIGHLIGHT = WHITE;
        fadeColor = TRANSPARENT;
        INITIAL = TRANSPARENT;
    }

    public static final PackedColor fromBits(long packed) {
        return new PackedColor(packed);
    }

    public static final long convertTo(long color, ColorSpaceModel destination) {
        ColorSpaceModel source = getColorSpace(color);
        int sourceId = source.id;
        int destinationId = destination.id;
        ColorConnector connector;
        // If either id is negative, the OR is negative and the cache is bypassed, so a new
        // connector is built on every such call.
        if ((sourceId | destinationId) < 0) {
            connector = AppUtils.createInterpolator(source, destination);
        } else {
            // Connectors between known spaces are cached by their combined ids
            IntKeyMap cache = ConnectorCache.CACHE;
            // The shift binds tighter than |, so the source id fills bits 0-5 and the destination
            // id sits above them: source 1 and destination 2 give 1 | 128 = 129.
            int key = sourceId | destinationId << 6;
            Object cached = cache.get(key);
            if (cached == null) {
                cached = AppUtils.createInterpolator(source, destination);
                cache.put(key, cached);
            }
            connector = (ColorConnector) cached;
        }
        return connector.transform(color);
    }

    /**
     * Keeps red, green, blue and the colour space and replaces only alpha, re-encoding through
     * fromComponents like any new colour in that space.
     */
    public static long withAlpha(float alpha, long color) {
        return ColorDefaults.fromComponents(getRed(color), getGreen(color), getBlue(color), alpha, getColorSpace(color));
    }

    public static final float getAlpha(long color) {
        float value;
        float max;
        // For id 0, alpha is the top byte, so 255 gives 1.0. For other ids, bits 6-15 hold alpha
        // out of 1023, so 1023 gives 1.0 and 512 gives about 0.5005.
        if ((color & 63L) == 0L) {
            value = (float) InsetsController.ulongToDouble(color >>> 56 & 255L);
            max = 255.0F;
        } else {
            value = (float) InsetsController.ulongToDouble(color >>> 6 & 1023L);
            max = 1023.0F;
        }
        return value / max;
    }

    public static final float getBlue(long color) {
        if ((color & 63L) == 0L) {
            return (float) InsetsController.ulongToDouble(color >>> 32 & 255L) / 255.0F;
        }
        // Blue is the IEEE half float in bits 16-31: bit 15 is the sign, bits 10-14 the exponent
        // and bits 0-9 the mantissa.
        short half = (short) (int) (color >>> 16 & 65535L);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                // A subnormal half (exponent 0, mantissa non-zero) becomes a float through
                // arithmetic with FloatBits.DENORMAL_OFFSET, and the sign is applied afterwards.
                float value = Float.intBitsToFloat(mantissa + 1056964608) - FloatBits.DENORMAL_OFFSET;
                if (sign == 0) {
                    return value;
                }
                return -value;
            }
            exponent = 0;
            // An exponent and mantissa of zero decode to plus or minus 0, with the sign still
            // taken from sign << 16.
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                // Exponent 31 means infinity or NaN. It maps to float exponent 255, and a NaN also
                // gets bit 22 set so that it stays a quiet NaN.
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                // Adding 112 moves the exponent from the half bias of 15 to the float bias of 127.
                // Half 0x3C00 has exponent 15 and mantissa 0, so it becomes exponent 127 and
                // decodes to 1.0.
                exponent += 112;
            }
        }
        // sign << 16 moves bit 15 up to the float sign bit 31, and mantissa << 13 widens 10
        // mantissa bits into the 23-bit field.
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    public static final ColorSpaceModel getColorSpace(long color) {
        // The low 6 bits index BY_ID directly, so ids run from 0 to 63.
        return ColorSpaceRegistry.BY_ID[(int) (color & 63L)];
    }

    public static final float getGreen(long color) {
        if ((color & 63L) == 0L) {
            return (float) InsetsController.ulongToDouble(color >>> 40 & 255L) / 255.0F;
        }
        // Same half-float decoding as getBlue, read from bits 32-47; id 0 reads green from bits
        // 40-47.
        short half = (short) (int) (color >>> 32 & 65535L);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float value = Float.intBitsToFloat(mantissa + 1056964608) - FloatBits.DENORMAL_OFFSET;
                if (sign == 0) {
                    return value;
                }
                return -value;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    public static final float getRed(long color) {
        if ((color & 63L) == 0L) {
            return (float) InsetsController.ulongToDouble(color >>> 48 & 255L) / 255.0F;
        }
        // Red is the half float in bits 48-63, or, for id 0, the byte in bits 48-55.
        short half = (short) (int) (color >>> 48 & 65535L);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float value = Float.intBitsToFloat(mantissa + 1056964608) - FloatBits.DENORMAL_OFFSET;
                if (sign == 0) {
                    return value;
                }
                return -value;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    public PackedColor(long packed) {
        super();
        this.packed = packed;
        // Both fields hold the same bits, and neither can change after construction.
        this.value = packed;
    }

    public static String colorString(long color) {
        float red = getRed(color);
        float green = getGreen(color);
        float blue = getBlue(color);
        float alpha = getAlpha(color);
        String spaceName = getColorSpace(color).name;
        // The text lists red, green, blue and alpha, then the colour space's name, separated by ",
        // " and closed by ")".
        return Utils.appendTwo(Utils.buildFloatPair("Color(", red, ", ", green, ", ").append(blue).append(", ").append(alpha).append(", "), spaceName, ")");
    }

    public static String colorToString(long color) {
        return colorString(color);
    }

    public static String describe(long color) {
        return colorString(color);
    }

    /** An opaque sRGB colour from hue (0..360), saturation and lightness (0..1), as Compose's Color.hsl. */
    public static PackedColor hsl(float hue, float saturation, float lightness) {
        // The offsets 0, 8 and 4 pick red, green and blue. Hue 0, saturation 1 and lightness 0.5
        // give a = 0.5: red has k = 0 and a clamped term of -1, so 0.5 + 0.5 = 1.0. Green (k = 8)
        // and blue (k = 4) clamp to 1 and give 0, so the result is pure red.
        float red = hslComponent(0, hue, saturation, lightness);
        float green = hslComponent(8, hue, saturation, lightness);
        float blue = hslComponent(4, hue, saturation, lightness);
        return new PackedColor(ColorDefaults.fromComponents(red, green, blue, 1.0f, ColorSpaceRegistry.SRGB));
    }

    private static float hslComponent(int n, float hue, float saturation, float lightness) {
        // k is the hue in twelfths of the circle, shifted by n and wrapped below 12; a is half the
        // chroma.
        float k = (n + hue / 30.0f) % 12.0f;
        float a = saturation * Math.min(lightness, 1.0f - lightness);
        // The clamped term lies within -1..1, so the result stays within lightness plus or minus
        // a.
        return lightness - a * Math.max(-1.0f, Math.min(Math.min(k - 3.0f, 9.0f - k), 1.0f));
    }

    // Instance forms of the component readers (Kotlin's Color.red/green/blue/alpha).
    public final float getRed() {
        return getRed(packed);
    }

    public final float getGreen() {
        return getGreen(packed);
    }

    public final float getBlue() {
        return getBlue(packed);
    }

    public final float getAlpha() {
        return getAlpha(packed);
    }

    @Override
    public final boolean equals(Object other) {
        // Only the raw bits are compared, so the same visible colour stored in two colour spaces
        // is not equal.
        return other instanceof PackedColor && packed == ((PackedColor) other).packed;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low halves, consistent with equals comparing the same
        // bits.
        return Long.hashCode(packed);
    }

    @Override
    public final String toString() {
        return colorString(packed);
    }
}
