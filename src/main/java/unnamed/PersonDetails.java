package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * A person's page (TMDB person/{id}): photo, biography, birth and death dates, birthplace, the
 * department they are known for, and their titles: known-for, movies and TV shows (i, j, k are the
 * same three lists as the person screen's sections read them). The backdrop is the first known-for
 * title's backdrop (TMDB gives people none).
 */
public final class PersonDetails {
    public final String name;
    public final String profileUrl;
    /** The photo URL under the person header's name (ScreenLambda kind 0) = profileUrl. */
    public final String imageUrl;
    public final String backdropUrl;
    public final String biography;
    public final String birthday;
    public final String deathday;
    public final String placeOfBirth;
    public final String birthplace;
    public final String knownFor;
    public final String department;
    public final ArrayList movieCredits;
    public final ArrayList showCredits;
    public final List i;
    public final List j;
    public final List k;

    public PersonDetails(String name, String profileUrl, String biography, String birthday, String deathday, String placeOfBirth,
                         String department, List knownForItems, List movies, List shows) {
        this.name = name;
        this.profileUrl = profileUrl;
        this.imageUrl = profileUrl;
        this.biography = biography;
        this.birthday = birthday;
        this.deathday = deathday;
        this.placeOfBirth = placeOfBirth;
        this.birthplace = placeOfBirth;
        this.knownFor = department;
        this.department = department;
        this.movieCredits = new ArrayList(movies);
        this.showCredits = new ArrayList(shows);
        this.i = knownForItems;
        this.j = this.movieCredits;
        this.k = this.showCredits;
        String backdrop = null;
        for (Object item : knownForItems) {
            if (((MediaItem) item).backdropUrl != null && !((MediaItem) item).backdropUrl.isEmpty()) {
                backdrop = ((MediaItem) item).backdropUrl;
                break;
            }
        }
        this.backdropUrl = backdrop;
    }

    /**
     * Reads TMDB's person JSON; the titles come already turned into items (movie and TV credits
     * and the known-for pick). Missing or blank strings are null; the photo is the w500 profile.
     */
    public static PersonDetails fromJson(JSONObject json, List knownForItems, List movies, List shows) {
        String profilePath = text(json, "profile_path");
        return new PersonDetails(text(json, "name"), profilePath != null ? "https://image.tmdb.org/t/p/w500" + profilePath : null,
                text(json, "biography"), text(json, "birthday"), text(json, "deathday"), text(json, "place_of_birth"),
                text(json, "known_for_department"), knownForItems, movies, shows);
    }

    private static String text(JSONObject json, String key) {
        if (json.isNull(key)) {
            return null;
        }
        String value = json.optString(key, "");
        return value.trim().isEmpty() ? null : value;
    }
}
