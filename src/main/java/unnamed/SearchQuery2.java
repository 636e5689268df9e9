package unnamed;

/** An anime stream lookup: the AniList entry (id, titles, format) and the absolute episode number. */
public final class SearchQuery2 {
    public final AnimeMedia anime;
    public final int episode;

    public SearchQuery2(AnimeMedia anime, int episode) {
        this.anime = anime;
        this.episode = episode;
    }
}
