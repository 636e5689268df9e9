package unnamed;

import android.util.Log;

import java.util.NoSuchElementException;

/**
 * Merged static helpers that report errors: the throwing ones (illegal state or argument, no
 * such element, failed checks) and the ones that only log.
 */
public final class ErrorLog {
    private static final String TAG = "ErrorLog";

    private ErrorLog() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** An empty collection had no element to pick. */
    public static void report() {
        throw new NoSuchElementException("Collection is empty.");
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void log(String message) {
        Log.e(TAG, message);
    }

    public static void logError() {
        Log.e(TAG, "no element", new NoSuchElementException());
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
