package unnamed;

/**
 * One chapter of a title's media tag: where it starts, in microseconds of the media. The VOD
 * player's resume (PlaybackListener.onTimelineChanged) starts at the last chapter that begins at or
 * before the resume target.
 */
public final class Chapter {
    public final long startUs;

    public Chapter(long startUs) {
        this.startUs = startUs;
    }
}
