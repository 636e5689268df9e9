package unnamed;

/**
 * media3's Clock as the Java half names it (the player engine and the standalone media clock keep
 * one; the time they read is SystemClock's).
 */
public interface TimeSource {
}
