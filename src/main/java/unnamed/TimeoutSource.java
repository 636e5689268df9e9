/*
 * Reads bytes as a Source in one of two modes chosen by the constructor. Variant 1 copies from an
 * InputStream straight into the sink buffer's tail segment, checking its Timeout before each read.
 * Variant 0 wraps another TimeoutSource and brackets each read and close between enter and exit on
 * an AsyncTimeout, raising a timeout exception when exit reports true. Both modes share the sink
 * and timeout fields, whose contents and casts depend on the variant.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Logger;

public final class TimeoutSource implements Source {
    // 0: another TimeoutSource guarded by an AsyncTimeout, 1: an InputStream
    public final byte variant;
    /**
     * Holds the AsyncTimeout in variant 0 and the InputStream in variant 1.
     */
    public final Object sink;
    /**
     * Holds the wrapped TimeoutSource in variant 0 and the Timeout in variant 1.
     */
    public final Object timeout;

    public TimeoutSource(InputStream inputStream, Timeout timeout) {
        this.variant = (byte) 1;
        this.sink = inputStream;
        this.timeout = timeout;
    }

    @Override // unnamed.Source
    public final Timeout timeout() {
        switch (this.variant) {
            case 0:
                // The AsyncTimeout that guards the wrapped source serves as this source's timeout.
                return (AsyncTimeout) this.sink;
            default:
                return (Timeout) this.timeout;
        }
    }

    @Override // unnamed.Source
    public final void close() {
        try {
            switch (this.variant) {
                case 0: {
                    AsyncTimeout asyncTimeout = (AsyncTimeout) this.sink;
                    TimeoutSource source = (TimeoutSource) this.timeout;
                    // enter comes before the wrapped call, and exit follows it on every path,
                    // including errors.
                    asyncTimeout.enter();
                    try {
                        try {
                            // makes the IOException handler below legal, close() declares no checked exception
                            if (false) {
                                throw (IOException) null;
                            }
                            source.close();
                        } catch (IOException e) {
                            // An IOException becomes a timeout exception carrying it as cause when
                            // exit reports that the timeout fired; otherwise it is rethrown as is.
                            throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        asyncTimeout.exit();
                        throw e;
                    }
                    // Even after a successful close, a fired timeout is reported as a timeout
                    // exception with no cause.
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout.newTimeoutException(null);
                    }
                    return;
                }
                default:
                    ((InputStream) this.sink).close();
                    return;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override // unnamed.Source
    public final long read(long byteCount, DataBuffer sinkBuffer) {
        try {
            switch (this.variant) {
                case 0: {
                    AsyncTimeout asyncTimeout = (AsyncTimeout) this.sink;
                    TimeoutSource source = (TimeoutSource) this.timeout;
                    asyncTimeout.enter();
                    long read;
                    try {
                        try {
                            // makes the IOException handler below legal, read() declares no checked exception
                            if (false) {
                                throw (IOException) null;
                            }
                            read = source.read(byteCount, sinkBuffer);
                        } catch (IOException e) {
                            throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        asyncTimeout.exit();
                        throw e;
                    }
                    // A read that finished after the timeout fired still throws, and the count it
                    // returned is dropped.
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout.newTimeoutException(null);
                    }
                    return read;
                }
                default: {
                    long result = 0L;
                    // A byteCount of 0 returns 0 without touching the stream or the timeout.
                    if (byteCount != 0L) {
                        if (byteCount >= 0L) {
                            try {
                                ((Timeout) this.timeout).throwIfReached();
                                BufferSegment tail = sinkBuffer.writableSegment(1);
                                // 8192 is the capacity of one segment
                                int maxToCopy = (int) Math.min(byteCount, 8192 - tail.limit);
                                int bytesRead = ((InputStream) this.sink).read(tail.data, tail.limit, maxToCopy);
                                if (bytesRead == -1) {
                                    // At end of stream, a tail segment still holding no bytes is
                                    // unlinked from the buffer and recycled, and -1 is returned.
                                    if (tail.pos == tail.limit) {
                                        // the fresh segment stayed empty, hand it back
                                        sinkBuffer.head = tail.pop();
                                        SegmentRecycler.recycle(tail);
                                    }
                                    result = -1L;
                                } else {
                                    // Advancing limit and size together keeps the buffer's byte
                                    // count equal to the bytes held in its segments.
                                    tail.limit += bytesRead;
                                    long size = sinkBuffer.size;
                                    result = bytesRead;
                                    sinkBuffer.size = size + result;
                                }
                            } catch (AssertionError e) {
                                Logger logger = IoLogs.logger;
                                // Only an AssertionError with a cause and a message containing
                                // "getsockname failed" is rethrown as an IOException; every other
                                // one propagates unchanged.
                                if (e.getCause() != null) {
                                    String message = e.getMessage();
                                    if (message != null ? StringSearch.hasMatch(message, "getsockname failed", false) : false) {
                                        throw new IOException(e);
                                    }
                                }
                                throw e;
                            }
                        } else {
                            Checks.failArgument(Messages.withValue(byteCount, "byteCount < 0: "));
                        }
                    }
                    return result;
                }
            }
        } catch (Throwable e) {
            // Checked exceptions leave unchanged through sneakyThrow, since neither read nor close
            // declares them.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final String toString() {
        switch (this.variant) {
            case 0:
                // Variant 0 prints the wrapped source; variant 1 prints the stream.
                return "AsyncTimeout.source(" + ((TimeoutSource) this.timeout) + ")";
            default:
                return "source(" + ((InputStream) this.sink) + ")";
        }
    }

    public TimeoutSource(AsyncTimeout asyncTimeout, TimeoutSource source) {
        this.variant = (byte) 0;
        this.sink = asyncTimeout;
        this.timeout = source;
    }

    // Rethrows a checked exception from a method that does not declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
