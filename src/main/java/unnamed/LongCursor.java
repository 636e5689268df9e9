package unnamed;

/**
 * media3's MediaChunkIterator: steps through a range of media chunks; next() moves to the next one
 * and tells whether it exists.
 */
public interface LongCursor {
    boolean next();
}
