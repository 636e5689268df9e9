/*
 * Stand-in server, TMDB part (not part of the app): answers for api.themoviedb.org (API v3) and
 * image.tmdb.org from the small catalogue in stubs/tmdb/catalogue.json (movies, shows with
 * seasons and episodes, people, companies, keywords, providers, collections). Discover filters
 * (US certifications too), sorts and pages it; search matches names; details, credits, seasons, recommendations (titles
 * sharing genres), keywords, videos, ratings, providers and images are computed from the same
 * records. Images are plain placeholders (a PNG of the right shape in a colour taken from the
 * path). A date "T+N"/"T-N" in the data means N days after/before today.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import javax.imageio.ImageIO;

public final class TmdbPart {
    private static final int PAGE_SIZE = 20;
    private static JSONObject data;
    private static final Map<Integer, JSONObject> movies = new HashMap<>();
    private static final Map<Integer, JSONObject> shows = new HashMap<>();
    private static final Map<Integer, JSONObject> people = new HashMap<>();

    private TmdbPart() {
    }

    public static void register() {
        StandInServer.route("api.themoviedb.org", TmdbPart::api);
        StandInServer.route("image.tmdb.org", TmdbPart::image);
    }

    private static synchronized JSONObject data() throws Exception {
        if (data == null) {
            JSONObject loaded = new JSONObject(StandInServer.readData("tmdb/catalogue.json"));
            for (Object o : items(loaded.optJSONArray("movies"))) movies.put(((JSONObject) o).optInt("id"), (JSONObject) o);
            for (Object o : items(loaded.optJSONArray("shows"))) shows.put(((JSONObject) o).optInt("id"), (JSONObject) o);
            for (Object o : items(loaded.optJSONArray("people"))) people.put(((JSONObject) o).optInt("id"), (JSONObject) o);
            data = loaded;
        }
        return data;
    }

    /** A date of the data: "T+7" is seven days from today. */
    private static String date(String value) {
        if (value == null || !value.startsWith("T")) return value;
        return LocalDate.now().plusDays(Long.parseLong(value.substring(1).replace("+", ""))).toString();
    }

    // ---- api.themoviedb.org ----

    private static void api(HttpExchange exchange) throws IOException {
        try {
            answer(exchange);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private static void answer(HttpExchange exchange) throws Exception {
        data();
        Map<String, String> q = StandInServer.query(exchange);
        String path = exchange.getRequestURI().getPath().replaceFirst("^/3/", "").replaceAll("/+$", "");
        // Any api_key value is accepted, even an empty one, whereas TMDB answers this 401 to a key
        // it does not know; a request that sends its credential only as an Authorization: Bearer
        // token, which TMDB v3 also takes, gets the 401 here.
        if (!q.containsKey("api_key")) {
            error(exchange, 401, 7, "Invalid API key: You must be granted a valid key.");
            return;
        }
        String[] p = path.split("/");
        Object reply = null;
        try {
            if (p[0].equals("discover") && p.length == 2) {
                reply = discover(p[1], q);
            } else if (p[0].equals("trending") && p.length == 3) {
                // Only movies and shows are trended here. The time window in p[2] (day or week) is
                // not read. "person" gives movies and shows rather than people, and "all" gives no
                // people, unlike TMDB.
                reply = trending(p[1], q);
            } else if (p[0].equals("search") && p.length == 2) {
                reply = search(p[1], q);
            } else if (p[0].equals("genre") && p.length == 3) {
                reply = new JSONObject().put("genres", data.optJSONObject("genres").optJSONArray(p[1]));
            } else if ((p[0].equals("movie") || p[0].equals("tv")) && p.length >= 2 && p[1].matches("\\d+")) {
                reply = title(p[0], Integer.parseInt(p[1]), p, q);
            } else if ((p[0].equals("movie") || p[0].equals("tv")) && p.length == 2) {
                reply = list(p[0], p[1], q);
            } else if (p[0].equals("person") && p.length >= 2) {
                reply = person(Integer.parseInt(p[1]), p.length > 2 ? p[2] : null);
            } else if (p[0].equals("company") && p.length == 2) {
                reply = company(Integer.parseInt(p[1]));
            } else if (p[0].equals("collection") && p.length == 2) {
                reply = collection(Integer.parseInt(p[1]));
            } else if (p[0].equals("find") && p.length == 2) {
                reply = find(p[1]);
            } else if (p[0].equals("watch") && p.length == 3 && p[1].equals("providers")) {
                reply = new JSONObject().put("results", providers(null));
            }
        } catch (NumberFormatException e) {
            reply = null;
        }
        if (reply == null) {
            error(exchange, 404, 34, "The resource you requested could not be found.");
        } else {
            StandInServer.send(exchange, 200, "application/json", reply.toString());
        }
    }

    private static void error(HttpExchange exchange, int status, int code, String message) throws Exception {
        StandInServer.send(exchange, status, "application/json",
            new JSONObject().put("success", false).put("status_code", code).put("status_message", message).toString());
    }

    private static String titleOf(JSONObject record) {
        return record.has("title") ? record.optString("title") : record.optString("name");
    }

    private static String releaseOf(JSONObject record) {
        return date(record.has("release_date") ? record.optString("release_date") : record.optString("first_air_date"));
    }

    private static boolean isMovie(JSONObject record) {
        return record.has("title");
    }

    private static String imagePath(char kind, int id) {
        return "/" + kind + id + ".jpg";
    }

    /** The short form a list or search gives of a movie or show. */
    private static JSONObject summary(JSONObject record, boolean withType) throws Exception {
        boolean movie = isMovie(record);
        int id = record.optInt("id");
        JSONObject out = new JSONObject()
            .put("id", id)
            .put(movie ? "title" : "name", titleOf(record))
            .put(movie ? "original_title" : "original_name", titleOf(record))
            .put("overview", record.optString("overview"))
            .put(movie ? "release_date" : "first_air_date", releaseOf(record))
            .put("genre_ids", record.optJSONArray("genres"))
            .put("poster_path", imagePath('p', id))
            .put("backdrop_path", imagePath('b', id))
            .put("popularity", record.optDouble("popularity"))
            .put("vote_average", record.optDouble("vote_average"))
            .put("vote_count", record.optInt("vote_count"))
            .put("original_language", record.optString("language"))
            .put("adult", false);
        if (withType) out.put("media_type", movie ? "movie" : "tv");
        return out;
    }

    private static JSONObject page(List<JSONObject> records, Map<String, String> q, boolean withType) throws Exception {
        int page = Math.max(1, parseInt(q.get("page"), 1));
        JSONArray results = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(records.size(), page * PAGE_SIZE); i++) {
            results.put(summary(records.get(i), withType));
        }
        return new JSONObject().put("page", page).put("results", results)
            .put("total_results", records.size()).put("total_pages", Math.max(1, (records.size() + PAGE_SIZE - 1) / PAGE_SIZE));
    }

    private static int parseInt(String value, int otherwise) {
        try {
            return value == null ? otherwise : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static List<JSONObject> all(String type) {
        return new ArrayList<>((type.equals("movie") ? movies : shows).values());
    }

    /** "a,b" needs all of the ids, "a|b" any of them. */
    private static boolean matchesIds(JSONArray have, String wanted) throws Exception {
        if (wanted == null || wanted.isEmpty()) return true;
        boolean any = wanted.contains("|");
        for (String part : wanted.split(any ? "\\|" : ",")) {
            boolean found = false;
            for (int i = 0; i < have.length(); i++) {
                if (String.valueOf(have.get(i)).equals(part.trim())) found = true;
            }
            if (any && found) return true;
            if (!any && !found) return false;
        }
        return !any;
    }

    private static boolean hasNone(JSONArray have, String unwanted) throws Exception {
        if (unwanted == null || unwanted.isEmpty()) return true;
        for (String part : unwanted.split("[,|]")) {
            for (int i = 0; i < have.length(); i++) {
                if (String.valueOf(have.get(i)).equals(part.trim())) return false;
            }
        }
        return true;
    }

    private static JSONObject discover(String type, Map<String, String> q) throws Exception {
        List<JSONObject> found = new ArrayList<>();
        String dateKey = type.equals("movie") ? "primary_release_date" : "first_air_date";
        for (JSONObject r : all(type)) {
            String release = releaseOf(r);
            JSONArray cast = new JSONArray(items(r.optJSONArray("cast")));
            if (r.has("director")) cast.put(r.optInt("director"));
            // Discover parameters not checked here, such as with_crew or with_runtime.gte, are
            // ignored, while TMDB applies them. with_people and with_cast both match the cast ids
            // plus the one director.
            boolean ok = matchesIds(r.optJSONArray("genres"), q.get("with_genres"))
                && hasNone(r.optJSONArray("genres"), q.get("without_genres"))
                && matchesIds(r.optJSONArray("keywords"), q.get("with_keywords"))
                && hasNone(r.optJSONArray("keywords"), q.get("without_keywords"))
                && matchesIds(r.optJSONArray("companies"), q.get("with_companies"))
                && matchesIds(r.optJSONArray("providers"), q.get("with_watch_providers"))
                && matchesIds(cast, q.get("with_people"))
                && matchesIds(cast, q.get("with_cast"))
                && (q.get("with_original_language") == null || q.get("with_original_language").equals(r.optString("language")))
                && rated(r.optString("certification"), q)
                && r.optInt("vote_count") >= parseInt(q.get("vote_count.gte"), 0)
                && r.optDouble("vote_average") >= Double.parseDouble(q.getOrDefault("vote_average.gte", "0"))
                && after(release, q.get(dateKey + ".gte"), q.get("release_date.gte"), q.get("air_date.gte"))
                && before(release, q.get(dateKey + ".lte"), q.get("release_date.lte"), q.get("air_date.lte"));
            if (ok) found.add(r);
        }
        found.sort(order(q.getOrDefault("sort_by", "popularity.desc")));
        return page(found, q, false);
    }

    /** The US certification filters (certification, certification.lte/.gte, by the ratings' order); a title without one passes none of them. */
    private static boolean rated(String certification, Map<String, String> q) {
        List<String> order = java.util.Arrays.asList("G", "PG", "PG-13", "R", "NC-17");
        int rank = order.indexOf(certification);
        String exact = q.get("certification");
        String most = q.get("certification.lte");
        String least = q.get("certification.gte");
        // The US ranks are used whatever certification_country says. Without that parameter, which
        // TMDB needs before these filters apply, they still filter here.
        if (exact == null && most == null && least == null) return true;
        return rank >= 0 && (exact == null || java.util.Arrays.asList(exact.split("[|,]")).contains(certification))
            && (most == null || rank <= order.indexOf(most)) && (least == null || rank >= order.indexOf(least));
    }

    private static boolean after(String date, String... bounds) throws Exception {
        for (String bound : bounds) {
            if (bound != null && !bound.isEmpty() && date.compareTo(bound) < 0) return false;
        }
        return true;
    }

    private static boolean before(String date, String... bounds) throws Exception {
        for (String bound : bounds) {
            if (bound != null && !bound.isEmpty() && date.compareTo(bound) > 0) return false;
        }
        return true;
    }

    private static Comparator<JSONObject> order(String sortBy) throws Exception {
        String field = sortBy.replaceFirst("\\.(asc|desc)$", "");
        Comparator<JSONObject> by;
        if (field.endsWith("date")) {
            by = Comparator.comparing(TmdbPart::releaseOf);
        } else if (field.equals("title") || field.equals("name") || field.startsWith("original_")) {
            by = Comparator.comparing(TmdbPart::titleOf);
        } else if (field.equals("vote_count")) {
            by = Comparator.comparingInt(r -> r.optInt("vote_count"));
        } else if (field.equals("vote_average")) {
            by = Comparator.comparingDouble(r -> r.optDouble("vote_average"));
        } else {
            by = Comparator.comparingDouble(r -> r.optDouble("popularity"));
        }
        by = by.thenComparingInt(r -> r.optInt("id"));
        return sortBy.endsWith(".asc") ? by : by.reversed();
    }

    /** The week's trend: titles out in the last two years come first, then by popularity. */
    private static JSONObject trending(String type, Map<String, String> q) throws Exception {
        List<JSONObject> found = new ArrayList<>();
        if (!type.equals("tv")) found.addAll(movies.values());
        if (!type.equals("movie")) found.addAll(shows.values());
        String today = LocalDate.now().toString();
        String recent = LocalDate.now().minusYears(2).toString();
        found.removeIf(r -> releaseOf(r).compareTo(today) > 0);
        found.sort(Comparator.comparing((JSONObject r) -> releaseOf(r).compareTo(recent) >= 0)
            .thenComparingDouble(r -> r.optDouble("popularity")).reversed());
        return page(found, q, true);
    }

    private static JSONObject list(String type, String which, Map<String, String> q) throws Exception {
        String today = LocalDate.now().toString();
        List<JSONObject> found = all(type);
        Predicate<JSONObject> keep;
        Comparator<JSONObject> by = order("popularity.desc");
        switch (which) {
            case "popular":
                keep = r -> releaseOf(r).compareTo(today) <= 0;
                break;
            case "top_rated":
                keep = r -> r.optInt("vote_count") >= 200;
                by = order("vote_average.desc");
                break;
            case "now_playing":
            case "on_the_air":
            case "airing_today":
                keep = r -> releaseOf(r).compareTo(LocalDate.now().minusDays(60).toString()) >= 0 && releaseOf(r).compareTo(today) <= 0
                    || !isMovie(r) && lastSeasonStart(r).compareTo(LocalDate.now().minusDays(60).toString()) >= 0 && lastSeasonStart(r).compareTo(today) <= 0;
                break;
            case "upcoming":
                keep = r -> releaseOf(r).compareTo(today) > 0;
                by = order("primary_release_date.asc");
                break;
            default:
                return null;
        }
        found.removeIf(keep.negate());
        found.sort(by);
        return page(found, q, false);
    }

    private static String lastSeasonStart(JSONObject show) {
        JSONArray seasons = show.optJSONArray("seasons");
        return date(seasons.optJSONObject(seasons.length() - 1).optString("air_date"));
    }

    private static boolean nameMatches(String name, String query) {
        return query != null && !query.isBlank() && name.toLowerCase(Locale.ROOT).contains(query.trim().toLowerCase(Locale.ROOT));
    }

    private static JSONObject search(String kind, Map<String, String> q) throws Exception {
        String query = q.get("query");
        List<JSONObject> found = new ArrayList<>();
        switch (kind) {
            case "movie":
            case "tv":
            case "multi": {
                if (!kind.equals("tv")) for (JSONObject r : movies.values()) if (nameMatches(titleOf(r), query)) found.add(r);
                if (!kind.equals("movie")) for (JSONObject r : shows.values()) if (nameMatches(titleOf(r), query)) found.add(r);
                String year = q.getOrDefault("year", q.getOrDefault("primary_release_year", q.get("first_air_date_year")));
                if (year != null) found.removeIf(r -> !releaseOf(r).startsWith(year));
                found.sort(order("popularity.desc"));
                JSONObject out = page(found, q, kind.equals("multi"));
                // TMDB's multi search also gives the people whose name matches, as media_type "person".
                if (kind.equals("multi")) {
                    for (Object o : items(data.optJSONArray("people"))) {
                        JSONObject r = (JSONObject) o;
                        if (!nameMatches(r.optString("name"), query)) continue;
                        // These people go after the paged titles, on every page and outside
                        // total_results, whereas TMDB pages and counts them together with the
                        // titles.
                        out.getJSONArray("results").put(new JSONObject().put("id", r.optInt("id")).put("name", r.optString("name")).put("media_type", "person")
                            .put("profile_path", imagePath('h', r.optInt("id"))).put("known_for_department", r.optString("dept")).put("popularity", 10.0));
                    }
                }
                return out;
            }
            default:
                break;
        }
        String key = kind.equals("keyword") ? "keywords" : kind.equals("collection") ? "collections" : kind.equals("company") ? "companies" : kind.equals("person") ? "people" : null;
        if (key == null) return null;
        JSONArray results = new JSONArray();
        for (Object o : items(data.optJSONArray(key))) {
            JSONObject r = (JSONObject) o;
            if (!nameMatches(r.optString("name"), query)) continue;
            JSONObject out = new JSONObject().put("id", r.optInt("id")).put("name", r.optString("name"));
            if (kind.equals("collection")) out.put("poster_path", r.optString("poster")).put("backdrop_path", r.optString("backdrop")).put("overview", r.optString("overview"));
            if (kind.equals("company")) out.put("logo_path", r.optString("logo")).put("origin_country", r.optString("country"));
            if (kind.equals("person")) out.put("profile_path", imagePath('h', r.optInt("id"))).put("known_for_department", r.optString("dept")).put("popularity", 10.0);
            results.put(out);
        }
        // Keyword, collection, company and person searches return every match in one page whatever
        // the page parameter asks, while TMDB pages them by 20.
        return new JSONObject().put("page", 1).put("results", results).put("total_results", results.length()).put("total_pages", 1);
    }

    private static JSONObject byId(String key, int id) throws Exception {
        for (Object o : items(data.optJSONArray(key))) {
            if (((JSONObject) o).optInt("id") == id) return (JSONObject) o;
        }
        return null;
    }

    private static JSONArray names(String key, JSONArray ids) throws Exception {
        JSONArray out = new JSONArray();
        for (int i = 0; i < ids.length(); i++) {
            JSONObject r = byId(key, ids.optInt(i));
            if (r != null) out.put(new JSONObject().put("id", r.optInt("id")).put("name", r.optString("name")));
        }
        return out;
    }

    private static JSONObject genreNames(String type, JSONArray ids) throws Exception {
        JSONArray known = data.optJSONObject("genres").optJSONArray(type);
        JSONArray out = new JSONArray();
        for (int i = 0; i < ids.length(); i++) {
            for (Object g : items(known)) if (((JSONObject) g).optInt("id") == ids.optInt(i)) out.put(g);
        }
        return new JSONObject().put("genres", out);
    }

    /** movie/{id}, tv/{id} and their sub-resources, with append_to_response. */
    private static Object title(String type, int id, String[] p, Map<String, String> q) throws Exception {
        JSONObject r = (type.equals("movie") ? movies : shows).get(id);
        if (r == null) return null;
        if (p.length >= 4 && type.equals("tv") && p[2].equals("season")) {
            JSONObject season = season(r, Integer.parseInt(p[3]));
            if (season == null || p.length == 4) return season;
            if (p.length == 6 && p[4].equals("episode")) {
                for (Object e : items(season.optJSONArray("episodes"))) if (((JSONObject) e).optInt("episode_number") == Integer.parseInt(p[5])) return e;
            }
            return null;
        }
        if (p.length == 3) return part(r, p[2], q);
        if (p.length > 3) return null;
        boolean movie = type.equals("movie");
        JSONObject out = summary(r, false);
        out.remove("genre_ids");
        out.put("genres", genreNames(type, r.optJSONArray("genres")).optJSONArray("genres"))
            .put("tagline", r.optString("tagline"))
            .put("production_companies", names("companies", r.optJSONArray("companies")))
            .put("status", movie ? (releaseOf(r).compareTo(LocalDate.now().toString()) > 0 ? "Planned" : "Released") : r.optString("status"))
            .put("spoken_languages", new JSONArray().put(new JSONObject().put("iso_639_1", r.optString("language"))));
        if (movie) {
            out.put("runtime", r.optInt("runtime")).put("imdb_id", r.optString("imdb_id"));
            Object collection = r.opt("collection");
            JSONObject c = collection instanceof Integer ? byId("collections", (Integer) collection) : null;
            out.put("belongs_to_collection", c == null ? JSONObject.NULL : new JSONObject().put("id", c.optInt("id")).put("name", c.optString("name"))
                .put("poster_path", c.optString("poster")).put("backdrop_path", c.optString("backdrop")));
        } else {
            JSONArray seasons = new JSONArray();
            int episodes = 0;
            JSONObject last = null;
            JSONObject next = null;
            String today = LocalDate.now().toString();
            for (Object o : items(r.optJSONArray("seasons"))) {
                JSONObject s = (JSONObject) o;
                seasons.put(new JSONObject().put("id", id * 100 + s.optInt("season_number")).put("season_number", s.optInt("season_number"))
                    .put("name", s.optString("name")).put("air_date", date(s.optString("air_date"))).put("episode_count", s.optInt("episode_count"))
                    .put("poster_path", imagePath('p', id * 100 + s.optInt("season_number"))).put("overview", ""));
                if (s.optInt("season_number") > 0) episodes += s.optInt("episode_count");
                for (Object e : items(season(r, s.optInt("season_number")).optJSONArray("episodes"))) {
                    JSONObject ep = (JSONObject) e;
                    if (s.optInt("season_number") == 0) continue;
                    if (ep.optString("air_date").compareTo(today) <= 0) last = ep;
                    else if (next == null) next = ep;
                }
            }
            out.put("seasons", seasons).put("number_of_seasons", r.optJSONArray("seasons").length())
                .put("number_of_episodes", episodes).put("episode_run_time", new JSONArray().put(r.optInt("episode_run_time")))
                .put("last_air_date", last == null ? JSONObject.NULL : last.optString("air_date"))
                .put("last_episode_to_air", last == null ? JSONObject.NULL : last)
                .put("next_episode_to_air", next == null ? JSONObject.NULL : next)
                .put("in_production", next != null)
                .put("networks", names("companies", r.optJSONArray("companies")));
        }
        String append = q.get("append_to_response");
        if (append != null) {
            for (String name : append.split(",")) {
                Object part = part(r, name.trim(), q);
                if (part != null) out.put(name.trim(), part);
            }
        }
        return out;
    }

    private static Object part(JSONObject r, String name, Map<String, String> q) throws Exception {
        boolean movie = isMovie(r);
        int id = r.optInt("id");
        switch (name) {
            case "credits":
            // aggregate_credits gets the same shape as credits, with one character per cast entry,
            // whereas TMDB gives it roles and jobs arrays with episode counts. Characters are
            // always "Role N" by cast order.
            case "aggregate_credits": {
                JSONArray cast = new JSONArray();
                JSONArray ids = r.optJSONArray("cast");
                for (int i = 0; i < ids.length(); i++) {
                    JSONObject person = people.get(ids.optInt(i));
                    cast.put(new JSONObject().put("id", person.optInt("id")).put("name", person.optString("name"))
                        .put("character", "Role " + (i + 1)).put("order", i).put("known_for_department", "Acting")
                        .put("profile_path", imagePath('h', person.optInt("id"))));
                }
                JSONArray crew = new JSONArray();
                if (r.has("director")) {
                    JSONObject person = people.get(r.optInt("director"));
                    crew.put(new JSONObject().put("id", person.optInt("id")).put("name", person.optString("name"))
                        .put("job", "Director").put("department", "Directing").put("profile_path", imagePath('h', person.optInt("id"))));
                }
                return new JSONObject().put("id", id).put("cast", cast).put("crew", crew);
            }
            case "recommendations":
            case "similar": {
                // Titles of the same kind that share the most genres, then the most popular.
                List<JSONObject> others = all(movie ? "movie" : "tv");
                others.removeIf(o -> o.optInt("id") == id);
                others.sort(Comparator.comparingInt((JSONObject o) -> shared(o.optJSONArray("genres"), r.optJSONArray("genres")))
                    .thenComparingDouble(o -> o.optDouble("popularity")).reversed());
                others.removeIf(o -> shared(o.optJSONArray("genres"), r.optJSONArray("genres")) == 0);
                return page(others, q, name.equals("recommendations"));
            }
            case "keywords":
                return new JSONObject().put("id", id).put(movie ? "keywords" : "results", names("keywords", r.optJSONArray("keywords")));
            case "videos": {
                JSONArray results = new JSONArray();
                // The video keys are built from the title's id ("tz" or "tr" plus the id), not
                // taken from YouTube.
                results.put(new JSONObject().put("name", "Teaser").put("key", "tz" + id).put("site", "YouTube").put("type", "Teaser").put("iso_639_1", "en").put("official", true));
                results.put(new JSONObject().put("name", "Official Trailer").put("key", "tr" + id).put("site", "YouTube").put("type", "Trailer").put("iso_639_1", "en").put("official", true));
                return new JSONObject().put("id", id).put("results", results);
            }
            case "images": {
                JSONArray backdrops = new JSONArray()
                    .put(new JSONObject().put("file_path", "/b" + id + "en.jpg").put("iso_639_1", "en").put("aspect_ratio", 1.778).put("width", 1280).put("height", 720))
                    .put(new JSONObject().put("file_path", imagePath('b', id)).put("iso_639_1", JSONObject.NULL).put("aspect_ratio", 1.778).put("width", 1280).put("height", 720));
                JSONArray posters = new JSONArray().put(new JSONObject().put("file_path", imagePath('p', id)).put("iso_639_1", "en").put("aspect_ratio", 0.667));
                JSONArray logos = new JSONArray().put(new JSONObject().put("file_path", "/l" + id + ".png").put("iso_639_1", "en").put("aspect_ratio", 3.0));
                return new JSONObject().put("id", id).put("backdrops", backdrops).put("posters", posters).put("logos", logos);
            }
            case "release_dates": {
                JSONObject us = new JSONObject().put("iso_3166_1", "US").put("release_dates", new JSONArray()
                    .put(new JSONObject().put("certification", r.optString("certification")).put("release_date", releaseOf(r) + "T00:00:00.000Z").put("type", 3)));
                return new JSONObject().put("id", id).put("results", new JSONArray().put(us));
            }
            case "content_ratings":
                return new JSONObject().put("id", id).put("results", new JSONArray()
                    .put(new JSONObject().put("iso_3166_1", "US").put("rating", r.optString("content_rating"))));
            case "external_ids":
                // Only imdb_id is given; TMDB also lists other services' ids such as tvdb_id.
                return new JSONObject().put("id", id).put("imdb_id", r.optString("imdb_id"));
            case "watch/providers":
                // Only a US entry with flatrate offers is given; TMDB also lists other countries
                // and rent and buy offers.
                return new JSONObject().put("id", id).put("results", new JSONObject()
                    .put("US", new JSONObject().put("link", "https://www.themoviedb.org/" + (movie ? "movie/" : "tv/") + id + "/watch")
                        .put("flatrate", providers(r.optJSONArray("providers")))));
            case "reviews": {
                // The title's own reviews in the catalogue (author, rating out of 10, text), TMDB's shape.
                JSONArray results = new JSONArray();
                for (Object o : r.has("reviews") ? items(r.getJSONArray("reviews")) : new ArrayList<>()) {
                    JSONObject review = (JSONObject) o;
                    results.put(new JSONObject().put("author", review.getString("author")).put("content", review.getString("content"))
                        .put("author_details", new JSONObject().put("username", review.getString("author")).put("rating", review.opt("rating"))));
                }
                // No total_pages is given, which TMDB's review list carries.
                return new JSONObject().put("id", id).put("page", 1).put("results", results).put("total_results", results.length());
            }
            case "translations":
            case "alternative_titles":
                // Always an empty list, whereas TMDB lists the title's translations or other
                // titles.
                return new JSONObject().put("id", id).put(name.equals("translations") ? "translations" : movie ? "titles" : "results", new JSONArray());
            default:
                return null;
        }
    }

    /** The values of an array (Android's JSONArray is not Iterable). */
    private static List<Object> items(JSONArray array) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) out.add(array.opt(i));
        return out;
    }

    private static int shared(JSONArray a, JSONArray b) {
        int count = 0;
        for (int i = 0; i < a.length(); i++) {
            for (int j = 0; j < b.length(); j++) if (a.optInt(i) == b.optInt(j)) count++;
        }
        return count;
    }

    private static JSONArray providers(JSONArray ids) throws Exception {
        JSONArray out = new JSONArray();
        int priority = 0;
        for (Object o : items(data.optJSONArray("providers"))) {
            JSONObject p = (JSONObject) o;
            boolean wanted = ids == null;
            for (int i = 0; ids != null && i < ids.length(); i++) if (ids.optInt(i) == p.optInt("id")) wanted = true;
            if (wanted) out.put(new JSONObject().put("provider_id", p.optInt("id")).put("provider_name", p.optString("name"))
                .put("logo_path", p.optString("logo")).put("display_priority", priority++));
        }
        return out;
    }

    /** One season with its episodes; episodes air weekly from the season's start. */
    private static JSONObject season(JSONObject show, int number) throws Exception {
        for (Object o : items(show.optJSONArray("seasons"))) {
            JSONObject s = (JSONObject) o;
            if (s.optInt("season_number") != number) continue;
            int id = show.optInt("id");
            LocalDate start = LocalDate.parse(date(s.optString("air_date")));
            JSONArray episodes = new JSONArray();
            for (Object e : items(s.optJSONArray("episodes"))) {
                JSONObject ep = (JSONObject) e;
                int n = ep.optInt("episode_number");
                episodes.put(new JSONObject().put("id", id * 10000 + number * 100 + n).put("show_id", id)
                    .put("season_number", number).put("episode_number", n).put("name", ep.optString("name"))
                    .put("overview", "Episode " + n + " of " + s.optString("name") + " of " + show.optString("name") + ".")
                    .put("air_date", start.plusWeeks(n - 1).toString()).put("runtime", ep.optInt("runtime"))
                    .put("still_path", "/s" + (id * 10000 + number * 100 + n) + ".jpg")
                    .put("vote_average", show.optDouble("vote_average")));
            }
            return new JSONObject().put("id", id * 100 + number).put("season_number", number).put("name", s.optString("name"))
                .put("overview", "").put("air_date", start.toString()).put("poster_path", imagePath('p', id * 100 + number))
                .put("episodes", episodes);
        }
        return null;
    }

    private static JSONObject person(int id, String part) throws Exception {
        JSONObject person = people.get(id);
        if (person == null) return null;
        JSONArray cast = new JSONArray();
        JSONArray crew = new JSONArray();
        List<JSONObject> titles = new ArrayList<>(movies.values());
        if (part == null || !part.equals("movie_credits")) titles.addAll(shows.values());
        for (JSONObject r : titles) {
            JSONArray ids = r.optJSONArray("cast");
            for (int i = 0; i < ids.length(); i++) {
                if (ids.optInt(i) == id) cast.put(summary(r, true).put("character", "Role " + (i + 1)));
            }
            if (r.optInt("director") == id) crew.put(summary(r, true).put("job", "Director").put("department", "Directing"));
        }
        if (part != null) {
            if (!part.equals("movie_credits") && !part.equals("combined_credits") && !part.equals("tv_credits")) return null;
            return new JSONObject().put("id", id).put("cast", cast).put("crew", crew);
        }
        // The imdb_id is made up here as "nm" followed by 8000000 plus the id; for example, person
        // 5 gives nm8000005.
        return new JSONObject().put("id", id).put("name", person.optString("name")).put("biography", person.optString("bio"))
            .put("birthday", person.optString("born")).put("place_of_birth", person.optString("place"))
            .put("known_for_department", person.optString("dept")).put("profile_path", imagePath('h', id))
            .put("popularity", 10.0).put("imdb_id", "nm" + (8000000 + id));
    }

    private static JSONObject company(int id) throws Exception {
        JSONObject c = byId("companies", id);
        if (c == null) return null;
        return new JSONObject().put("id", id).put("name", c.optString("name")).put("logo_path", c.optString("logo"))
            .put("origin_country", c.optString("country")).put("description", "").put("headquarters", "");
    }

    private static JSONObject collection(int id) throws Exception {
        JSONObject c = byId("collections", id);
        if (c == null) return null;
        List<JSONObject> parts = new ArrayList<>();
        for (JSONObject r : movies.values()) if (r.opt("collection") instanceof Integer && r.optInt("collection") == id) parts.add(r);
        parts.sort(Comparator.comparing(TmdbPart::releaseOf));
        JSONArray results = new JSONArray();
        for (JSONObject r : parts) results.put(summary(r, true));
        return new JSONObject().put("id", id).put("name", c.optString("name")).put("overview", c.optString("overview"))
            .put("poster_path", c.optString("poster")).put("backdrop_path", c.optString("backdrop")).put("parts", results);
    }

    /**
     * The external_source parameter that TMDB requires is not read. The id is matched against
     * imdb_id only, and person and episode results are always empty.
     */
    private static JSONObject find(String externalId) throws Exception {
        JSONArray movieResults = new JSONArray();
        JSONArray tvResults = new JSONArray();
        for (JSONObject r : movies.values()) if (r.optString("imdb_id").equals(externalId)) movieResults.put(summary(r, true));
        for (JSONObject r : shows.values()) if (r.optString("imdb_id").equals(externalId)) tvResults.put(summary(r, true));
        return new JSONObject().put("movie_results", movieResults).put("tv_results", tvResults)
            .put("person_results", new JSONArray()).put("tv_episode_results", new JSONArray());
    }

    // ---- image.tmdb.org ----

    /**
     * /t/p/{size}/{file}: a plain PNG whose shape follows the file's first letter (p poster 2:3,
     * b backdrop and s still 16:9, h profile 2:3, l logo 3:1) and whose colour follows the name.
     */
    private static void image(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!path.matches("/t/p/\\w+/[\\w.-]+")) {
            StandInServer.send(exchange, 404, "text/plain", "not found");
            return;
        }
        String size = path.split("/")[3];
        String file = path.substring(path.lastIndexOf('/') + 1);
        // Widths follow w sizes only up to 400, and any other size, such as original or h632,
        // gives 300, whereas image.tmdb.org serves the size asked for.
        int width = size.startsWith("w") ? Math.min(parseInt(size.substring(1), 300), 400) : 300;
        char kind = file.length() > 1 ? file.charAt(1) : 'p';
        double ratio = kind == 'b' || kind == 's' ? 9.0 / 16.0 : kind == 'l' ? 1.0 / 3.0 : 1.5;
        int height = Math.max(1, (int) Math.round(width * ratio));
        int hash = file.hashCode();
        Color colour = Color.getHSBColor((hash & 0xFFFF) / 65535f, 0.45f, 0.55f);
        BufferedImage picture = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = picture.createGraphics();
        g.setColor(colour);
        g.fillRect(0, 0, width, height);
        g.setColor(colour.darker());
        g.fillRect(0, height * 2 / 3, width, height - height * 2 / 3);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", bytes);
        // PNG bytes are sent even for .jpg names, for which image.tmdb.org sends JPEG.
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.getResponseHeaders().set("Cache-Control", "max-age=86400");
        exchange.sendResponseHeaders(200, bytes.size());
        try (OutputStream out = exchange.getResponseBody()) {
            bytes.writeTo(out);
        }
    }
}
