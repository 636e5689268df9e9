package unnamed;

/**
 * Null check R8 left in Utils.createDuration: c(value) throws NullPointerException for null.
 */
public final class dk1 {
    private dk1() {
    }

    public static void c(Object value) {
        value.getClass();
    }
}
