package unnamed;

/**
 * Stand-in for a media3 MediaItem configuration builder that TimelineWindow's static part builds
 * and drops (androidx.media3 can't be had); no member of it is used.
 */
public final class ConfigBuilder {
}
