package unnamed;

/**
 * Static values and helpers that R8 merged from several libraries. Shared: anyone may append a
 * member.
 */
public final class ByteIo {
    private ByteIo() {
    }

    /** The empty stack trace that stack-less exceptions set (kotlinx.coroutines). */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
}
