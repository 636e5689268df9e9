package unnamed;

/**
 * Static helpers that R8 merged from several libraries (kotlinx.coroutines' SharedFlow among
 * them). Shared: anyone may append a member.
 */
public final class er {
    private er() {
    }

    /** SharedFlow's NO_VALUE: an empty slot. */
    public static final Object p = new Object() {
        @Override
        public String toString() {
            return "NO_VALUE";
        }
    };

    /** SharedFlow's setBufferAt: buffer[index mod size] = value (size a power of two). */
    public static void B(Object[] buffer, long index, Object value) {
        buffer[(int) index & (buffer.length - 1)] = value;
    }

    /** RectangleShape. */
    public static final BasicShape o = BasicShapes.RECTANGLE;

    /** Kotlin's closeFinally(cause): closes, adding a close failure to cause as suppressed. */
    public static void j(java.io.Closeable closeable, Throwable cause) {
        Closeables.closeSuppressed(closeable, cause);
    }

    /** WindowInsets.systemBars and Modifier.windowInsetsPadding(insets) (Decorations). */
    public static final Decorations.Insets q = Decorations.SYSTEM_BARS;

    public static Transform I(Transform modifier, Decorations.Insets insets) {
        return Decorations.applyInsets(modifier, insets);
    }
}
