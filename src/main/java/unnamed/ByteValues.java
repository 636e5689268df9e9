package unnamed;

/**
 * media3's Clock.DEFAULT under the name Glyph reads it: the system clock.
 */
public final class ByteValues {
    public static final TimeSource DEFAULT = new SystemTimeSource();

    private ByteValues() {
    }
}
