package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * R8-merged facade of static helpers (like Strings, CollectionUtils): anyone may append a member
 * with one small insert. Kotlin's `use {}` tail: closes a resource after a failure, keeping the
 * first exception.
 */
public abstract class Closeables {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) return;
        if (cause == null) {
            try {
                closeable.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    /** kotlinx.coroutines' SEALED marker: a finishing job's exception holder after sealing (from base). */
    public static final Object SEALED = new Object() {
        @Override
        public String toString() {
            return "<SEALED>";
        }
    };
}
