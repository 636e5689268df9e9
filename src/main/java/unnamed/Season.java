package unnamed;

/**
 * One season of a show as TMDB lists it in the show's details (MediaDetails.seasons).
 */
public final class Season {
    public final int number;
    public final String name;
    public final int episodeCount;
    public final String airDate;
    public final String posterUrl;

    public Season(int number, String name, int episodeCount, String airDate, String posterUrl) {
        this.number = number;
        this.name = name;
        this.episodeCount = episodeCount;
        this.airDate = airDate;
        this.posterUrl = posterUrl;
    }

    /** The number under the name Kotlin callers read (season.seasonNumber). */
    public int getSeasonNumber() {
        return number;
    }

    @Override
    public String toString() {
        return "Season(number=" + number + ", name=" + name + ", episodeCount=" + episodeCount + ")";
    }
}
