package unnamed;

/**
 * Static helpers that R8 merged from several libraries (media3's Util among them). Shared: anyone
 * may append a member.
 */
public final class DolbyUtils {
    private DolbyUtils() {
    }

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
}
