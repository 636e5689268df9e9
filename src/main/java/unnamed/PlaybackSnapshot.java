/*
 * Mutable holder of a position in milliseconds, a Track and a live flag.
 */
package unnamed;

public final class PlaybackSnapshot extends CollectionUtils {
    public long positionMs;
    public Track mediaSource;
    public boolean isLive;
}
