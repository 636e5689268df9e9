package unnamed;

/**
 * Static helpers that R8 merged from several libraries (media3's Util among them). Shared: anyone
 * may append a member.
 */
public final class DolbyUtils {
    private DolbyUtils() {
    }

    /** Log tag of the WebVTT style parser (media3's WebvttCssParser). */
    public static final String LABEL = "WebvttCssParser";

    /**
     * An inline value class's constructor-impl as R8 left it in static initialisers
     * (Utils.validateAll): the boxed value is the int itself.
     */
    public static int L(int value) {
        return value;
    }

    /** media3 Util.EMPTY_BYTE_ARRAY (from media). */
    public static final byte[] END_PACKET = new byte[0];

    /** media3 Util.intToStringMaxRadix: a bundle field key (from media). */
    public static String fieldKey(int field) {
        return Integer.toString(field, 36);
    }

    /** media3 Util.DEVICE (from media). */
    public static final String label = android.os.Build.DEVICE;

    /** media3 Util.constrainValue (from media). */
    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /** media3 Util.scaleLargeValue: value * multiplier / divisor without overflow, rounded as asked (from media). */
    public static long multiplyAndDivide(long value, long multiplier, long divisor, java.math.RoundingMode roundingMode) {
        return new java.math.BigDecimal(java.math.BigInteger.valueOf(value).multiply(java.math.BigInteger.valueOf(multiplier)))
                .divide(new java.math.BigDecimal(divisor), 0, roundingMode).longValueExact();
    }
    /** An empty byte array (media3 Util.EMPTY_BYTE_ARRAY). */
    public static final byte[] EMPTY_BYTES = new byte[0];

    /** media3 Util.DEVICE_DEBUG_INFO: device, model, manufacturer and API level. */
    public static final String DEVICE_INFO = android.os.Build.DEVICE + ", " + android.os.Build.MODEL + ", " + android.os.Build.MANUFACTURER + ", " + android.os.Build.VERSION.SDK_INT;

    /** The same device description under the name DeferredTask reads. */
    public static final String DEVICE_STRING = DEVICE_INFO;

    /**
     * media3 Util.postOrRun: runs the task at once on the handler's thread, else posts it; false
     * when the handler's looper has quit.
     */
    public static boolean postOrRun(android.os.Handler handler, Runnable runnable) {
        android.os.Looper looper = handler.getLooper();
        if (!looper.getThread().isAlive()) {
            return false;
        }
        if (looper == android.os.Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }
}
