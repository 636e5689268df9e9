package unnamed;

import java.io.IOException;

/**
 * Stand-in for media3's LoadErrorHandlingPolicy.LoadErrorInfo (androidx.media3 can't be had): the
 * error a load failed with, the HTTP response code when it was a bad response (else -1) and how
 * many times in a row the load failed.
 */
public final class ErrorInfo {
    public final IOException exception;
    public final int responseCode;
    public final int errorCount;

    public ErrorInfo(IOException exception, int responseCode, int errorCount) {
        this.exception = exception;
        this.responseCode = responseCode;
        this.errorCount = errorCount;
    }
}
