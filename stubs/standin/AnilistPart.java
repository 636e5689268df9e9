/*
 * Stand-in server, AniList part (not part of the app): answers AniList GraphQL POSTs for
 * graphql.anilist.co from the catalogue in stubs/tmdb/catalogue.json. Its animated titles (genre 16)
 * are the anime: each season of an animated show is one TV entry (id = show id * 10 + season; the
 * first season's romaji title is the show's name, later ones "<name> <n>nd Season" with the English
 * "<name> Season <n>"), linked to the seasons before and after it as PREQUEL/SEQUEL; each animated
 * movie is one MOVIE entry. Two query shapes are understood, as the app sends them:
 * Page(perPage:N){media(search:$s,...)} (titles containing the search text, exact matches first)
 * and Media(id:$id){...}. Fields are given whatever the selection set asks.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AnilistPart {
    private static Map<Integer, JSONObject> anime;

    private AnilistPart() {
    }

    public static void register() {
        StandInServer.route("graphql.anilist.co", AnilistPart::graphql);
    }

    private static String date(String value) {
        if (value == null || !value.startsWith("T")) return value;
        return LocalDate.now().plusDays(Long.parseLong(value.substring(1).replace("+", ""))).toString();
    }

    private static int year(String value) {
        String d = date(value);
        return d == null || d.length() < 4 ? 0 : Integer.parseInt(d.substring(0, 4));
    }

    private static String ordinal(int n) {
        return n + (n % 100 / 10 == 1 ? "th" : n % 10 == 1 ? "st" : n % 10 == 2 ? "nd" : n % 10 == 3 ? "rd" : "th");
    }

    private static boolean animated(JSONObject record) {
        JSONArray genres = record.optJSONArray("genres");
        for (int i = 0; genres != null && i < genres.length(); i++) if (genres.optInt(i) == 16) return true;
        return false;
    }

    /** The anime entries, built once from the catalogue. */
    private static synchronized Map<Integer, JSONObject> anime() throws IOException, JSONException {
        if (anime != null) return anime;
        JSONObject catalogue = new JSONObject(StandInServer.readData("tmdb/catalogue.json"));
        Map<Integer, JSONObject> all = new LinkedHashMap<>();
        JSONArray shows = catalogue.optJSONArray("shows");
        for (int i = 0; i < shows.length(); i++) {
            JSONObject show = shows.getJSONObject(i);
            if (!animated(show)) continue;
            List<JSONObject> seasons = new ArrayList<>();
            JSONArray list = show.optJSONArray("seasons");
            for (int j = 0; list != null && j < list.length(); j++) {
                if (list.getJSONObject(j).optInt("season_number") > 0) seasons.add(list.getJSONObject(j));
            }
            for (int j = 0; j < seasons.size(); j++) {
                JSONObject season = seasons.get(j);
                int number = season.optInt("season_number");
                String name = show.optString("name");
                JSONObject entry = new JSONObject();
                entry.put("id", show.optInt("id") * 10 + number);
                entry.put("idMal", JSONObject.NULL);
                entry.put("format", "TV");
                entry.put("episodes", season.optInt("episode_count"));
                entry.put("seasonYear", year(season.optString("air_date", null)));
                entry.put("title", new JSONObject()
                        .put("romaji", number == 1 ? name : name + " " + ordinal(number) + " Season")
                        .put("english", number == 1 ? name : name + " Season " + number)
                        .put("native", JSONObject.NULL));
                entry.put("synonyms", new JSONArray());
                JSONArray edges = new JSONArray();
                if (j > 0) edges.put(edge("PREQUEL", show.optInt("id") * 10 + seasons.get(j - 1).optInt("season_number"), "TV"));
                if (j + 1 < seasons.size()) edges.put(edge("SEQUEL", show.optInt("id") * 10 + seasons.get(j + 1).optInt("season_number"), "TV"));
                entry.put("relations", new JSONObject().put("edges", edges));
                all.put(entry.getInt("id"), entry);
            }
        }
        JSONArray movies = catalogue.optJSONArray("movies");
        for (int i = 0; i < movies.length(); i++) {
            JSONObject movie = movies.getJSONObject(i);
            if (!animated(movie)) continue;
            JSONObject entry = new JSONObject();
            entry.put("id", movie.optInt("id") * 10);
            entry.put("idMal", JSONObject.NULL);
            entry.put("format", "MOVIE");
            entry.put("episodes", 1);
            entry.put("seasonYear", year(movie.optString("release_date", null)));
            entry.put("title", new JSONObject().put("romaji", movie.optString("title")).put("english", movie.optString("title")).put("native", JSONObject.NULL));
            entry.put("synonyms", new JSONArray());
            entry.put("relations", new JSONObject().put("edges", new JSONArray()));
            all.put(entry.getInt("id"), entry);
        }
        anime = all;
        return all;
    }

    private static JSONObject edge(String type, int id, String format) throws JSONException {
        return new JSONObject().put("relationType", type).put("node", new JSONObject().put("id", id).put("format", format));
    }

    private static List<String> titles(JSONObject entry) {
        List<String> out = new ArrayList<>();
        JSONObject title = entry.optJSONObject("title");
        for (String key : new String[]{"romaji", "english", "native"}) {
            if (title != null && !title.isNull(key)) out.add(title.optString(key));
        }
        return out;
    }

    private static void graphql(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            StandInServer.send(exchange, 405, "application/json", "{\"errors\":[{\"message\":\"POST only\"}]}");
            return;
        }
        try {
            JSONObject request = new JSONObject(StandInServer.body(exchange));
            String query = request.optString("query");
            JSONObject variables = request.optJSONObject("variables");
            if (variables == null) variables = new JSONObject();
            JSONObject data = new JSONObject();
            if (query.contains("Page(")) {
                Matcher perPage = Pattern.compile("perPage:\\s*(\\d+)").matcher(query);
                int limit = perPage.find() ? Integer.parseInt(perPage.group(1)) : 50;
                String search = variables.optString("s").toLowerCase(Locale.ROOT).trim();
                List<JSONObject> exact = new ArrayList<>();
                List<JSONObject> partial = new ArrayList<>();
                for (JSONObject entry : anime().values()) {
                    boolean isExact = false;
                    boolean contains = false;
                    for (String t : titles(entry)) {
                        String lower = t.toLowerCase(Locale.ROOT);
                        if (lower.equals(search)) isExact = true;
                        if (lower.contains(search)) contains = true;
                    }
                    if (isExact) exact.add(entry);
                    else if (contains) partial.add(entry);
                }
                exact.addAll(partial);
                JSONArray media = new JSONArray();
                for (int i = 0; i < exact.size() && i < limit; i++) media.put(exact.get(i));
                data.put("Page", new JSONObject().put("media", media));
            } else if (query.contains("Media(")) {
                JSONObject entry = anime().get(variables.optInt("id"));
                data.put("Media", entry == null ? JSONObject.NULL : entry);
                if (entry == null) {
                    StandInServer.send(exchange, 404, "application/json",
                            new JSONObject().put("errors", new JSONArray().put(new JSONObject().put("message", "Not Found.").put("status", 404))).put("data", data).toString());
                    return;
                }
            } else {
                StandInServer.send(exchange, 400, "application/json", "{\"errors\":[{\"message\":\"unsupported query\"}]}");
                return;
            }
            StandInServer.send(exchange, 200, "application/json", new JSONObject().put("data", data).toString());
        } catch (JSONException e) {
            StandInServer.send(exchange, 400, "application/json", "{\"errors\":[{\"message\":\"bad request\"}]}");
        }
    }
}
