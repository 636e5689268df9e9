/*
 * A cancellation raised when a wait runs past its limit. Its message names the milliseconds: 500
 * gives "Timed out waiting for 500 ms".
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TimeoutCancellationException extends CancellationException {
    public TimeoutCancellationException(long timeMillis) {
        super("Timed out waiting for " + timeMillis + " ms");
    }

    @Override // java.lang.Throwable
    public Throwable fillInStackTrace() {
        // Installs ByteIo.EMPTY_STACK_TRACE instead of capturing the current stack, so building
        // the exception does not walk the stack.
        setStackTrace(ByteIo.EMPTY_STACK_TRACE);
        return this;
    }
}
