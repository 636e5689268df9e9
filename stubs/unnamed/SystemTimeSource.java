package unnamed;

/**
 * Stand-in for media3's SystemClock, the default Clock (TimeSource): the clock that reads the
 * system's time. No member of it is called.
 */
public final class SystemTimeSource implements TimeSource {
}
