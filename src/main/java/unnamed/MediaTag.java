package unnamed;

/**
 * The tag a media item carries into the player's timeline (the window's {@code tag}): the media's
 * {@link TagInfo}, or null when none is known.
 */
public final class MediaTag {
    public final TagInfo info;

    public MediaTag(TagInfo info) {
        this.info = info;
    }
}
