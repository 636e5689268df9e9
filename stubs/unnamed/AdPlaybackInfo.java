package unnamed;

/**
 * Stand-in for media3's AdPlaybackState (androidx.media3 can't be had): the app plays no ads, so
 * only the empty state (NONE, here DEFAULT) exists.
 */
public final class AdPlaybackInfo {
    public static final AdPlaybackInfo DEFAULT = new AdPlaybackInfo();

    private AdPlaybackInfo() {
    }
}
