/*
 * Buffers writes in a SegmentBuffer in front of a ByteSink. Each write appends to the buffer and
 * then calls emitCompleteSegments, which hands only fully filled segments to the sink, so small
 * writes are batched. flush pushes every buffered byte and then flushes the sink, while close
 * pushes the rest, closes the sink and marks the writer closed. Every write or flush method first
 * checks the closed flag and reports an illegal state through ErrorLog once it is set. timeout
 * delegates to the sink.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferedSinkWriter implements SinkWriter {
    public final ByteSink sink;
    public final SegmentBuffer buffer;
    /**
     * Set only by close, even when close throws, and never cleared.
     */
    public boolean closed;

    public BufferedSinkWriter(ByteSink sink) {
        // Fails at once on a null sink.
        sink.getClass();
        this.sink = sink;
        this.buffer = new SegmentBuffer();
    }

    @Override
    public final SinkWriter writeUtf8(String str) {
        str.getClass();
        if (!this.closed) {
            this.buffer.writeUtf8(str);
            emitCompleteSegments();
            return this;
        }
        // After close, writes report through ErrorLog.illegalState and, if that returns, yield
        // null instead of this writer.
        ErrorLog.illegalState("closed");
        return null;
    }

    @Override
    public final SinkWriter writeByteString(ByteSequence bytes) {
        bytes.getClass();
        if (!this.closed) {
            this.buffer.writeByteString(bytes);
            emitCompleteSegments();
            return this;
        }
        ErrorLog.illegalState("closed");
        return null;
    }

    @Override
    public final void close() {
        // Pushes the remaining bytes, then closes the sink even if that push failed. The first
        // Throwable from either step is kept and rethrown only after closed is set, so a second
        // close does nothing.
        try {
            ByteSink sink = this.sink;
            if (!this.closed) {
                Throwable error;
                try {
                    SegmentBuffer buffer = this.buffer;
                    long size = buffer.size;
                    if (size > 0) {
                        sink.writeFrom(size, buffer);
                    }
                    error = null;
                } catch (Throwable th) {
                    error = th;
                }
                try {
                    sink.close();
                } catch (Throwable th) {
                    // A failure from sink.close is reported only when the earlier write succeeded.
                    if (error == null) {
                        error = th;
                    }
                }
                this.closed = true;
                if (error != null) {
                    throw error;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes on only the bytes in full segments, as counted by completeSegmentSize, and leaves a
     * partly filled tail segment buffered for later writes.
     */
    public final SinkWriter emitCompleteSegments() {
        if (!this.closed) {
            SegmentBuffer buffer = this.buffer;
            long count = buffer.completeSegmentSize();
            if (count > 0) {
                this.sink.writeFrom(count, buffer);
            }
            return this;
        }
        ErrorLog.illegalState("closed");
        return null;
    }

    @Override
    public final void flush() {
        if (this.closed) {
            ErrorLog.illegalState("closed");
            return;
        }
        SegmentBuffer buffer = this.buffer;
        // Unlike emitCompleteSegments, this moves the whole buffer, partial tail included, before
        // the sink is flushed.
        long j = buffer.size;
        ByteSink sink = this.sink;
        if (j > 0) {
            sink.writeFrom(j, buffer);
        }
        sink.flush();
    }

    @Override
    public final TimeoutPolicy timeout() {
        return this.sink.timeout();
    }

    @Override
    public final void writeFrom(long j, SegmentBuffer source) {
        source.getClass();
        if (!this.closed) {
            this.buffer.writeFrom(j, source);
            emitCompleteSegments();
        } else {
            ErrorLog.illegalState("closed");
        }
    }

    @Override
    public final SinkWriter writeByte(int i) {
        if (!this.closed) {
            this.buffer.writeByte(i);
            emitCompleteSegments();
            return this;
        }
        ErrorLog.illegalState("closed");
        return null;
    }

    @Override
    public final SinkWriter writeDecimalLong(long j) {
        if (!this.closed) {
            this.buffer.writeDecimalLong(j);
            emitCompleteSegments();
            return this;
        }
        ErrorLog.illegalState("closed");
        return null;
    }

    @Override
    public final SinkWriter writeInt(int i) {
        if (!this.closed) {
            this.buffer.writeInt(i);
            emitCompleteSegments();
            return this;
        }
        ErrorLog.illegalState("closed");
        return null;
    }

    // Writes the decimal digits of the value straight into a writable segment.
    public final SinkWriter writeDecimal(long j) {
        if (this.closed) {
            ErrorLog.illegalState("closed");
            return null;
        }
        SegmentBuffer buffer = this.buffer;
        // Zero is written as the single ASCII '0' (48), because the digit loop below writes
        // nothing when j is 0.
        if (j == 0) {
            buffer.writeByte(48);
        } else {
            boolean negative;
            if (j < 0) {
                j = -j;
                // Negating Long.MIN_VALUE overflows and stays negative, so that one value is
                // written as literal text.
                if (j < 0) {
                    buffer.writeUtf8("-9223372036854775808");
                    emitCompleteSegments();
                    return this;
                }
                negative = true;
            } else {
                negative = false;
            }
            byte[] digits = DecimalDigits.digits;
            // Estimates the digit count from the bit length, with bits*10/32 approximating
            // bits*log10(2). For j = 1000, which has 10 significant bits, this gives 100 >>> 5 =
            // 3, and the next line adds one when j exceeds DecimalDigits.bounds[3].
            int estimate = (64 - Long.numberOfLeadingZeros(j)) * 10 >>> 5;
            int width = estimate + (j > DecimalDigits.bounds[estimate] ? 1 : 0);
            if (negative) {
                width++;
            }
            // Reserves width contiguous bytes in one segment. Digits are then filled from the
            // right end backwards, least significant first, and a '-' (45) goes in the leftmost
            // slot.
            BufferSegment segment = buffer.writableSegment(width);
            byte[] data = segment.data;
            int pos = segment.limit + width;
            for (; j != 0; j /= 10) {
                int digit = (int) (j % 10);
                pos--;
                data[pos] = digits[digit];
            }
            if (negative) {
                pos--;
                data[pos] = 45;
            }
            // limit and size are advanced by hand because the digits went straight into the
            // segment's data, bypassing the buffer's write methods.
            segment.limit += width;
            buffer.size += (long) width;
        }
        emitCompleteSegments();
        return this;
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    public final String toString() {
        return "buffer(" + this.sink + ")";
    }

    @Override
    public final int write(ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        if (!this.closed) {
            // Returns how many bytes the buffer took from byteBuffer; after close, 0 is returned
            // instead.
            int written = this.buffer.write(byteBuffer);
            emitCompleteSegments();
            return written;
        }
        ErrorLog.illegalState("closed");
        return 0;
    }

    @Override
    public final SinkWriter writeShort(int i) {
        if (!this.closed) {
            this.buffer.writeShort(i);
            emitCompleteSegments();
            return this;
        }
        ErrorLog.illegalState("closed");
        return null;
    }

    @Override
    public final SinkWriter write(byte[] bArr) {
        if (!this.closed) {
            this.buffer.writeBytes(bArr.length, bArr);
            emitCompleteSegments();
            return this;
        }
        ErrorLog.illegalState("closed");
        return null;
    }

    /**
     * Casts to an unchecked type parameter, so any Throwable, checked ones included, escapes a
     * method that declares none; this method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
