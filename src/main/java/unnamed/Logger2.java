/*
 * Gathers static helpers: logcat output under one tag at error, info and warning levels, two
 * methods that throw instead of logging, and a read of a configuration's orientation field.
 */
package unnamed;

import android.content.res.Configuration;
import android.util.Log;

import java.util.NoSuchElementException;

/**
 * Merged static helpers: logging of errors and states, failures that throw, and the orientation
 * of a configuration.
 */
public final class Logger2 {
    private static final String TAG = "Logger2";

    private Logger2() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void log() {
        Log.w(TAG, "unexpected state");
    }

    /**
     * Logs the prefix followed by the string form of state; a null state prints as "null".
     */
    public static void log(Object state, String prefix) {
        Log.e(TAG, prefix + state);
    }

    public static void i() {
        Log.i(TAG, "unhandled key listener skipped");
    }

    public static void warnUnsupported() {
        Log.w(TAG, "unsupported");
    }

    /**
     * The new exception is only passed to the log call so that the entry carries a stack trace;
     * nothing is thrown.
     */
    public static void dump() {
        Log.e(TAG, "inconsistent state", new IllegalStateException());
    }

    /**
     * Never returns normally.
     */
    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }

    /**
     * Unlike fail(), this throws NoSuchElementException and carries the given message.
     */
    public static void fail(String message) {
        throw new NoSuchElementException(message);
    }

    public static int orientationOf(Configuration configuration) {
        return configuration.orientation;
    }
}
