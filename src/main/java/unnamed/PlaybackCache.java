package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The item picked last under a key (ActionRunnable kind 3 records it when a pick is made): key ->
 * the picked MediaItem's id.
 */
public final class PlaybackCache {
    public static final ConcurrentHashMap entries = new ConcurrentHashMap();

    private PlaybackCache() {
    }
}
