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
    /**
     * media3 Util.getAudioTrackChannelConfig: the AudioFormat output channel mask of a channel count
     * (CHANNEL_INVALID when there is none; 10, 12 and 24 channels from API 32).
     */
    public static int channelMaskOf(int channelCount) {
        boolean api32 = android.os.Build.VERSION.SDK_INT >= 32;
        switch (channelCount) {
            case 1:
                return android.media.AudioFormat.CHANNEL_OUT_MONO;
            case 2:
                return android.media.AudioFormat.CHANNEL_OUT_STEREO;
            case 3:
                return android.media.AudioFormat.CHANNEL_OUT_STEREO | android.media.AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 4:
                return android.media.AudioFormat.CHANNEL_OUT_QUAD;
            case 5:
                return android.media.AudioFormat.CHANNEL_OUT_QUAD | android.media.AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 6:
                return android.media.AudioFormat.CHANNEL_OUT_5POINT1;
            case 7:
                return android.media.AudioFormat.CHANNEL_OUT_5POINT1 | android.media.AudioFormat.CHANNEL_OUT_BACK_CENTER;
            case 8:
                return android.media.AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
            case 10:
                return api32 ? android.media.AudioFormat.CHANNEL_OUT_5POINT1POINT4 : android.media.AudioFormat.CHANNEL_INVALID;
            case 12:
                return api32 ? android.media.AudioFormat.CHANNEL_OUT_7POINT1POINT4 : android.media.AudioFormat.CHANNEL_INVALID;
            case 24:
                return api32 ? android.media.AudioFormat.CHANNEL_OUT_22POINT2 : android.media.AudioFormat.CHANNEL_INVALID;
            default:
                return android.media.AudioFormat.CHANNEL_INVALID;
        }
    }

    /** media3 Util.usToMs (same as MathUtil.usToMs). */
    public static long usToMs(long timeUs) {
        return MathUtil.usToMs(timeUs);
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

    /**
     * media3 Util.isEncodingLinearPcm: whether an audio track's encoding is linear PCM,
     * which effects such as DynamicsProcessing can work on (Dolby AC-3/E-AC-3 passthrough cannot).
     */
    public static boolean supportsDolby(int encoding) {
        return encoding == android.media.AudioFormat.ENCODING_PCM_8BIT || encoding == android.media.AudioFormat.ENCODING_PCM_16BIT
                || encoding == 0x10000000 || encoding == 21 || encoding == 0x50000000 || encoding == 22 || encoding == 0x60000000
                || encoding == android.media.AudioFormat.ENCODING_PCM_FLOAT;
    }
}
