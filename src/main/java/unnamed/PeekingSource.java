package unnamed;

/**
 * Reads ahead in the upstream buffer without consuming it. It stays valid only while the upstream
 * head segment and its position are unchanged.
 */
public final class PeekingSource implements ByteInput {
    /**
     * The byte offset of the next byte to read.
     */
    public long position;
    public boolean closed;
    public final Buffer2 buffer;
    public BufferSegment segment;
    public int segmentPosition;
    public final ByteSource upstream;

    @Override
    public TimeoutPolicy timeout() {
        return upstream.timeout();
    }

    public PeekingSource(ByteSource upstream) {
        this.upstream = upstream;
        this.buffer = upstream.unsafeBuffer();
        this.segment = buffer.head;
        // -1 marks that there was no segment to track because the buffer was empty.
        this.segmentPosition = segment != null ? segment.pos : -1;
    }

    @Override
    public void close() {
        closed = true;
    }

    @Override
    public long read(long byteCount, Buffer2 sink) {
        if (byteCount < 0) {
            Failures.illegalArgument(StringFormat.format(byteCount, "byteCount < 0: "));
            return 0L;
        }
        if (closed) {
            ErrorLog.illegalState("closed");
            return 0L;
        }

        // Source becomes invalid if there is an expected Segment and it and the expected position
        // does not match the current state of our upstream buffer
        if (segment != null && (segment != buffer.head
                || segmentPosition != segment.pos)) {
            ErrorLog.illegalState("Peek source is invalid because upstream source was used");
            return 0L;
        }

        // A zero-byte read returns 0, not -1, and only after the validity checks pass.
        if (byteCount == 0) return 0L;
        // Requires at least one byte past what has already been peeked. If upstream cannot supply
        // it, the result is end of stream.
        if (!upstream.request(position + 1)) return -1L;

        // The head is captured on the first read if the buffer was empty when this source was
        // built.
        if (segment == null && buffer.head != null) {
            segment = buffer.head;
            segmentPosition = segment.pos;
        }

        // Copies only what is already buffered. For example, with 100 bytes buffered, position 60
        // and a request of 64, 40 bytes are copied.
        long toCopy = Math.min(byteCount, buffer.size - position);
        buffer.copyTo(sink, position, toCopy);
        position += toCopy;
        return toCopy;
    }
}
