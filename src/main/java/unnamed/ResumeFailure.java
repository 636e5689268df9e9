package unnamed;

import kotlinx.coroutines.CompletedExceptionally;

public final class ResumeFailure extends CompletedExceptionally {

    /**
     * Offset for atomic access to _resumed$volatile; the field name string must match the declared
     * field, or class initialization fails.
     */
    public static final long resumedOffset;

    static {
        try {
            // Memory offset of the volatile resume flag, looked up by its field name
            resumedOffset = UnsafeHolder.UNSAFE.objectFieldOffset(
                    ResumeFailure.class.getDeclaredField("_resumed$volatile")
            );
        } catch (Throwable e) {
            // Rethrown unchanged, so the failure surfaces during class initialization.
            throw sneakyThrow(e);
        }
    }

    private volatile int _resumed$volatile;

    public ResumeFailure(Throwable e, boolean atomic) {
        super(e, atomic);
    }

    // Rethrows the given throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
