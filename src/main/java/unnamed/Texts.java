package unnamed;

/**
 * R8's merged string-template helpers. Shared: append a member with one small insert.
 */
public final class Texts {
    private Texts() {
    }

    /** The template "$prefix$value$suffix" (ComposeSectionRenderer's seek badge: "+10s", "−5s"). */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
