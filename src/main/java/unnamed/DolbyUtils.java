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
}
