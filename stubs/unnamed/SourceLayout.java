package unnamed;

/**
 * Stand-in for media3's MediaMetadata (androidx.media3 can't be had): the app's media items carry
 * no metadata, so only the empty one (EMPTY, here DEFAULT) exists.
 */
public final class SourceLayout {
    public static final SourceLayout DEFAULT = new SourceLayout();

    private SourceLayout() {
    }
}
