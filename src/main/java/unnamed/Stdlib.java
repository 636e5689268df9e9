package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

/** Kotlin stdlib helpers R8 merged under one name (shared facade: append one member per insert). */
public final class Stdlib {
    private Stdlib() {
    }

    /** CollectionsKt.throwIndexOverflow: an indexed loop's index overflowed Int. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** InputStream.copyTo(out): copies everything, returns the byte count. */
    public static long copyTo(InputStream in, OutputStream out) throws IOException {
        return ByteStreamsKt.copyTo(in, out, 8192);
    }
}
