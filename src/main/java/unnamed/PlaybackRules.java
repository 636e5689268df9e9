package unnamed;

/**
 * A value the quality picker (StreamSourceResolver) keys its choice handler on and hands it
 * (QualitySelectHandler) unread: no member of it is used anywhere in the app.
 */
public final class PlaybackRules {
}
