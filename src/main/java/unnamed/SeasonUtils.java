package unnamed;

import java.util.List;
import kotlin.text.Regex;

/**
 * Season helpers of the detail screen (a Kotlin file facade, as MovieDetailComposables calls it).
 * {@link #registry} is the facade's pattern of runs of white space, which the season summary
 * collapses to one space.
 */
public final class SeasonUtils {
    public static final Regex registry = new Regex("\\s+");

    private SeasonUtils() {
    }

    /** The season whose number is {@code number}; null when there is none or no list. */
    public static Season findSeason(int number, List seasons) {
        if (seasons == null) {
            return null;
        }
        for (Object value : seasons) {
            Season season = (Season) value;
            if (season.number == number) {
                return season;
            }
        }
        return null;
    }

    /**
     * The header's text for the selected season: its name and episode count ("Season 2 · 10
     * Episodes"); without that season, the title's own description.
     */
    public static String describeSeason(int number, String description, List seasons) {
        Season season = findSeason(number, seasons);
        if (season == null) {
            return description;
        }
        String name = season.name != null && !season.name.trim().isEmpty() ? registry.replace(season.name.trim(), " ") : "Season " + season.number;
        return season.episodeCount > 0 ? name + " \u00b7 " + season.episodeCount + (season.episodeCount == 1 ? " Episode" : " Episodes") : name;
    }
}
