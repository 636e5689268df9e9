package unnamed;

/**
 * Stand-in for media3's PositionHolder (androidx.media3 can't be had): where an extractor's read
 * puts the byte position it wants to continue from (when it returns RESULT_SEEK).
 */
public final class PositionHolder {
    public long position;
}
