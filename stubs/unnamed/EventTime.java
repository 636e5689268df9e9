package unnamed;

/**
 * Stand-in for media3's MediaSource as its caller is told about it (androidx.media3 can't be had):
 * the source whose timeline changed.
 */
public interface EventTime {
}
