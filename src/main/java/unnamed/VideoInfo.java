package unnamed;

/**
 * The title whose subtitle options SubtitleTracksLoader builds: its TMDB id and type
 * ("movie" / "tv"), which key its cached Vidy reply (VidyChecker.cache).
 */
public final class VideoInfo {
    public final Integer tmdbId;
    public final String type;

    public VideoInfo(Integer tmdbId, String type) {
        this.tmdbId = tmdbId;
        this.type = type;
    }
}
