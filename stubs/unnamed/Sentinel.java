package unnamed;

/**
 * Stand-in for a media3 default value that the app's media3 copy passes on unread (the default
 * DeviceInfo builder that IntPair takes, AdPlaybackState.NONE beside a Period): one shared
 * instance, no members.
 */
public final class Sentinel {
    public static final Sentinel DEFAULT = new Sentinel();

    private Sentinel() {
    }
}
