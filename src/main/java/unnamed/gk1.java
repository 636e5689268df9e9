package unnamed;

/**
 * R8 name of Compose's InlineClassHelper throw helpers (shared: append one member per insert):
 * a(message) = throwIllegalArgumentException (a failed requirePrecondition, e.g. a lazy grid whose
 * width is not bounded by its parent).
 */
public final class gk1 {
    private gk1() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
