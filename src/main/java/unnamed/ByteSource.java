/*
 * Declares a readable byte source that is also a java.nio ReadableByteChannel. Callers can request
 * or require a byte count, peek, skip, search for a sink and select options, and can read bytes,
 * integers, strings and lines; several of these reads declare EOFException.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface ByteSource extends ki3, ReadableByteChannel {
    long indexOf(ft sink);

    void require(long byteCount);

    long readLong() throws EOFException;

    String readString(Charset charset);

    InputStream inputStream();

    vt buffer();

    vt peek(long byteCount);

    String readUtf8Line() throws EOFException;

    byte[] readByteArray() throws EOFException;

    Buffer2 unsafeBuffer();

    int select(Options2 options);

    byte readByte();

    int readInt();

    short readShort();

    boolean request(long byteCount);

    void skip(long byteCount);

    String readUtf8(long byteCount) throws EOFException;
}
