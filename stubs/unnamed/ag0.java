package unnamed;

/**
 * Stand-in for media3's DefaultTrackSelector as its track-info factories see it (androidx.media3
 * can't be had; the first commit's copy, TrackSelector, is not built, and the app selects tracks
 * through the player stand-in's {@link SelectionParams}): the selector whose audio channel-count
 * check ({@link nf0}) the factories capture.
 */
public final class ag0 {
}
