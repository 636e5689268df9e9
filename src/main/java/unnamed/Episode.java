/*
 * Immutable value type for one episode of a show, with identifying numbers, text fields, an
 * optional still URL, runtime and air date, and a second season/number pair. Equality and hashing
 * cover all ten fields and compare the three optional ones in a null-aware way. formatAirDate
 * turns the stored date text into a localized medium date or null. formatEpisodeCode builds the
 * label that code() returns.
 */
package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

public final class Episode {
    public final int showId;
    public final int season;
    public final int number;
    public final String name;
    public final String overview;
    public final String stillUrl;
    /**
     * Nullable, unlike the int fields, so equals and hashCode treat it like the optional strings.
     */
    public final Integer runtimeMinutes;
    public final String airDate;
    public final int shownSeason;
    public final int shownNumber;

    @Override
    public boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof Episode)) {
            return false;
        }
        Episode id0 = (Episode) p0;
        // name and overview are compared with equals directly, so both must be non-null; the three
        // optional fields go through the null-aware Strings.equal.
        return showId == id0.showId &&
                season == id0.season &&
                number == id0.number &&
                name.equals(id0.name) &&
                overview.equals(id0.overview) &&
                Strings.equal(stillUrl, id0.stillUrl) &&
                Strings.equal(runtimeMinutes, id0.runtimeMinutes) &&
                Strings.equal(airDate, id0.airDate) &&
                shownSeason == id0.shownSeason &&
                shownNumber == id0.shownNumber;
    }


    @Override
    public int hashCode() {
        // Folds the fields in the order equals checks them, multiplying by 31 at each step; a null
        // optional field adds 0.
        int next = Integer.hashCode(showId) * 31;
        int idx1 = StringFormat.mixInt(season, next, 31);

        int idx2 = StringFormat.mixString(StringFormat.mixString(StringFormat.mixInt(number, idx1, 31), 31, name), 31, overview);

        String stillUrl = this.stillUrl;
        int v0_1 = (idx2 + (stillUrl == null ? 0 : stillUrl.hashCode())) * 31;
        Integer runtimeMinutes = this.runtimeMinutes;
        int v1 = (v0_1 + (runtimeMinutes == null ? 0 : runtimeMinutes.hashCode())) * 31;

        String airDate = this.airDate;
        int v2 = (v1 + (airDate != null ? airDate.hashCode() : 0)) * 31;
        idx1 = StringFormat.mixInt(shownSeason, v2, 31);
        return Integer.hashCode(shownNumber) + idx1;
    }

    @Override
    public String toString() {
        StringBuilder sb;
        String airDate;
        sb = StringFormat.startBuilder(showId, season, "Episode(showId=", ", season=", ", number=");
        sb.append(number);
        sb.append(", name=");
        sb.append(name);
        sb.append(", overview=");
        StringFormat.appendFour(sb, overview, ", stillUrl=", stillUrl, ", runtimeMinutes=");
        sb.append(runtimeMinutes);
        sb.append(", airDate=");
        airDate = this.airDate;
        sb.append(airDate);
        sb.append(", shownSeason=");
        sb.append(shownSeason);
        sb.append(", shownNumber=");
        sb.append(shownNumber);
        sb.append(")");

        return sb.toString();
    }

    public Episode(int showId, int season, int number, String name, String overview, String stillUrl, Integer runtimeMinutes, String airDate, int shownSeason, int shownNumber) {
        super();
        this.showId = showId;
        this.season = season;
        this.number = number;
        this.name = name;
        this.overview = overview;
        this.stillUrl = stillUrl;
        this.runtimeMinutes = runtimeMinutes;
        this.airDate = airDate;
        this.shownSeason = shownSeason;
        this.shownNumber = shownNumber;
    }

    /**
     * Any parse or format failure yields null instead of an exception, as does a null airDate.
     * Example: text such as "TBA" fails LocalDate.parse and returns null.
     */
    public String formatAirDate() {
        String airDate = this.airDate;

        String formatted = null;

        if (airDate != null) {
            Object line;
            try {
                // LocalDate.parse expects ISO year-month-day text. The localized formatter follows
                // the default locale at call time, so a language switched by AppLanguages.apply
                // changes the output.
                line = LocalDate.parse(airDate).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM));
            } catch (Throwable r2) {
                line = new FailureResult2(r2);
            }

            formatted = line instanceof FailureResult2 ? null : (String) line;
        }


        return formatted;
    }

    // The names other files read these fields by: Kotlin's episode.seasonNumber, episodeNumber,
    // episode and still, and HomeLibrary's code().
    public int getSeasonNumber() {
        return season;
    }

    public int getEpisodeNumber() {
        return number;
    }

    /**
     * Returns the same value as getEpisodeNumber.
     */
    public int getEpisode() {
        return number;
    }

    public String getStill() {
        return stillUrl;
    }

    public String code() {
        return formatEpisodeCode();
    }

    public String formatEpisodeCode() {
        // Builds the label from season and number with the literal pieces "S" and ":E".
        return StringFormat.joinIntPair(season, number, "S", ":E");
    }
}
