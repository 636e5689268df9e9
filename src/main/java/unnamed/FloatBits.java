/*
 * Converts between 32-bit floats and IEEE half-precision bit patterns held in a short. toHalf
 * re-biases the exponent from 127 to 15 and rounds the 23-bit mantissa to 10 bits, giving
 * subnormals, signed zero or infinity at the edges. toFloat widens a half back, rebuilding normal
 * values bit by bit and subnormals by float arithmetic.
 */
package unnamed;

/**
 * Half-float (16-bit) conversions of packed colours.
 */
public final class FloatBits {
    /** Subtracted from a subnormal half's float bits (0x3f000000 + mantissa) to get its value. */
    public static final float DENORMAL_OFFSET = Float.intBitsToFloat(1056964608);

    private FloatBits() {
    }

    /** The half float nearest to the value (round to nearest even; overflow gives infinity). */
    public static short toHalf(float value) {
        int bits = Float.floatToRawIntBits(value);
        int sign = bits >>> 31;
        int exponent = (bits >>> 23) & 0xff;
        int mantissa = bits & 0x7fffff;
        int outExponent;
        int outMantissa;
        // NaN keeps a set mantissa bit so it stays NaN, and infinity stays infinity.
        if (exponent == 0xff) {
            outExponent = 0x1f;
            outMantissa = mantissa != 0 ? 0x200 : 0;
        } else {
            exponent = exponent - 127 + 15;
            // Too large for a half, so the result is infinity with the sign kept.
            if (exponent >= 0x1f) {
                outExponent = 0x1f;
                outMantissa = 0;
            } else if (exponent <= 0) {
                // Below the smallest subnormal, the value flushes to a signed zero.
                if (exponent < -10) {
                    outExponent = 0;
                    outMantissa = 0;
                } else {
                    // The implicit leading 1 is made explicit, and one more bit of shift than the
                    // normal 13 scales the value into subnormal range. Rounding below is likewise
                    // nearest, with ties to even.
                    mantissa = mantissa | 0x800000;
                    int shift = 14 - exponent;
                    outMantissa = mantissa >> shift;
                    int lowestBit = 1 << (shift - 1);
                    if ((mantissa & ((lowestBit << 1) - 1)) > lowestBit || ((mantissa & lowestBit) != 0 && (outMantissa & 1) != 0)) {
                        outMantissa++;
                    }
                    outExponent = 0;
                }
            } else {
                outExponent = exponent;
                outMantissa = mantissa >> 13;
                int rest = mantissa & 0x1fff;
                // Rounds to nearest, ties to even. For 1.0f the exponent becomes 15 and rest is 0,
                // giving 0x3c00. A carry out of the mantissa bumps the exponent, and reaching 31
                // yields infinity.
                if (rest > 0x1000 || (rest == 0x1000 && (outMantissa & 1) != 0)) {
                    outMantissa++;
                    if (outMantissa == 0x400) {
                        outMantissa = 0;
                        outExponent++;
                    }
                }
            }
        }
        return (short) ((sign << 15) | (outExponent << 10) | outMantissa);
    }

    /** The float value of a half float. */
    public static float toFloat(short half) {
        int sign = half & 0x8000;
        int exponent = (half >>> 10) & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                // The subtraction leaves exactly mantissa × 2^-24, the value of a subnormal half.
                float value = Float.intBitsToFloat(mantissa + 1056964608) - DENORMAL_OFFSET;
                return sign == 0 ? value : -value;
            }
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                // Re-bias from 15 to 127. The sign moves from bit 15 to bit 31 in the return
                // below.
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }
}
