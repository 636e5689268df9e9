package unnamed;

/**
 * media3 Util's bundle-key helper as R8 left it in static initialisers. Shared: anyone may append a
 * member.
 */
public final class BundleKeys {
    private BundleKeys() {
    }

    /** Util.intToStringMaxRadix: the key of bundle field {@code field}. */
    public static String fieldKey(int field) {
        return Integer.toString(field, 36);
    }
}
