package unnamed;

import java.io.IOException;

/**
 * media3's DataSourceException: an IOException with a playback error code as its reason (2000s
 * for input/output).
 */
public class BaseException extends IOException {
    public final int reason;

    public BaseException(int reason) {
        this.reason = reason;
    }

    public BaseException(String message, int reason) {
        super(message);
        this.reason = reason;
    }

    public BaseException(String message, Throwable cause, int reason) {
        super(message, cause);
        this.reason = reason;
    }

    public BaseException(Throwable cause, int reason) {
        super(cause);
        this.reason = reason;
    }
}
