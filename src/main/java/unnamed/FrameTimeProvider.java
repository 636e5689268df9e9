/*
 * Contract that yields a long timestamp for a source, value, direction and frame time.
 */
package unnamed;

public interface FrameTimeProvider {
    long readTimestamp(nl1 source, long value, LayoutDirection direction, long frameTimeNanosecond);
}
