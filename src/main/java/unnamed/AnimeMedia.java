package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One AniList anime entry as AnilistSearch parses it: ids, format (TV, TV_SHORT, MOVIE...), episode
 * count, season year, every title and synonym, and the ids of its TV prequels and sequels.
 */
public final class AnimeMedia {
    public final int id;
    public final Integer idMal;
    public final String format;
    public final Integer episodes;
    public final Integer seasonYear;
    public final List titles;
    public final ArrayList relatedIds;

    public AnimeMedia(int id, Integer idMal, String format, Integer episodes, Integer seasonYear, List titles, ArrayList relatedIds) {
        this.id = id;
        this.idMal = idMal;
        this.format = format;
        this.episodes = episodes;
        this.seasonYear = seasonYear;
        this.titles = titles;
        this.relatedIds = relatedIds;
    }

    @Override
    public String toString() {
        return "AnimeMedia(id=" + id + ", format=" + format + ", seasonYear=" + seasonYear + ", titles=" + titles + ")";
    }
}
