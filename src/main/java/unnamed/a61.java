package unnamed;

/** R8 string-builder facade (shared: append): l(prefix, n) = prefix followed by the decimal n. */
public final class a61 {
    public static String l(String prefix, int value) {
        return prefix + value;
    }

    private a61() {
    }
}
