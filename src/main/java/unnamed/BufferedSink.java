/*
 * A byte sink that is also an NIO writable channel; its write methods return the sink itself, so
 * calls can be chained on one object.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {

    BufferedSink writeUtf8(String str);

    BufferedSink write(ByteString byteString);

    BufferedSink writeDecimalLong(long j);

    @Override
    void flush();

    BufferedSink write(byte[] bArr);

    BufferedSink writeByte(int i);

    BufferedSink writeInt(int i);

    BufferedSink writeShort(int i);
}
