/*
 * Stand-in server, MovieBox part (not part of the app): answers for api.moviebox.example (the
 * "MovieBox" source, reached through the client stand-in unnamed.MovieBoxApi) from
 * stubs/tmdb/catalogue.json. /search?q=&type=&year=&se=&ep= lists as JSON "items" the subjects
 * ({id, title, year, type}) whose name, letters and digits only, equals the query's, of that type
 * ("movie" or "tv"; any when not given), released within one year of the year (any when not
 * given); for a show with se/ep only when its season has that episode. /play?id=&se=&ep= gives a
 * subject's "streams" ({url, resolution}: its HLS master, 1080 and 720, or the copies its "copies" entry lists for
 * "MovieBox"), or 404 for an unknown subject or episode; /hls/<id>/<resolution>.m3u8 is that playlist (a copy the
 * title's "broken" entry names for "MovieBox" answers its status, or stalls: StandInServer.broken). A title whose "held_by" lacks
 * "MovieBox" is not on the site. Every request's path (with
 * query) is kept in `requests`.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MovieBoxPart {
    /** The paths (with query) asked of api.moviebox.example, oldest first. */
    public static final List<String> requests = new CopyOnWriteArrayList<>();

    private MovieBoxPart() {
    }

    public static void register() {
        StandInServer.route("api.moviebox.example", MovieBoxPart::site);
    }

    private static String plain(String text) {
        return text.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
    }

    private static int number(String text) {
        try {
            return text == null ? 0 : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Whether show item has episode ep of season se (no season asked: yes). */
    private static boolean hasEpisode(JSONObject item, int se, int ep) {
        if (se <= 0) return true;
        JSONArray seasons = item.optJSONArray("seasons");
        for (int i = 0; seasons != null && i < seasons.length(); i++) {
            JSONObject season = seasons.optJSONObject(i);
            if (season != null && season.optInt("season_number") == se) return ep <= season.optInt("episode_count");
        }
        return false;
    }

    private static void site(HttpExchange exchange) throws IOException {
        try {
            serve(exchange);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static void serve(HttpExchange exchange) throws IOException, JSONException {
        String path = exchange.getRequestURI().getPath();
        String raw = exchange.getRequestURI().getRawQuery();
        requests.add(raw == null ? path : path + "?" + raw);
        Map<String, String> query = StandInServer.query(exchange);
        JSONObject catalogue = new JSONObject(StandInServer.readData("tmdb/catalogue.json"));
        if (path.startsWith("/hls/") && path.endsWith(".m3u8")) {
            // /hls/<type>-<id>[-<s>x<e>]/<resolution>.m3u8: a copy the title's "broken" entry names answers as a broken host.
            java.util.regex.Matcher copy = java.util.regex.Pattern.compile("/hls/(movie|tv)-(\\d+)[^/]*/(\\d+)\\.m3u8").matcher(path);
            JSONObject item = null;
            JSONArray titles = copy.matches() ? catalogue.getJSONArray(copy.group(1).equals("movie") ? "movies" : "shows") : new JSONArray();
            for (int i = 0; i < titles.length(); i++) {
                item = titles.getJSONObject(i).optInt("id") == number(copy.group(2)) ? titles.getJSONObject(i) : item;
            }
            int broken = StandInServer.broken(item, "MovieBox", item == null ? "" : copy.group(3));
            if (broken >= 0) {
                StandInServer.sendBroken(exchange, broken);
            } else {
                StandInServer.sendMediaPlaylist(exchange);
            }
            return;
        }
        int se = number(query.get("se"));
        int ep = number(query.get("ep"));
        JSONArray found = new JSONArray();
        for (String kind : new String[]{"movies", "shows"}) {
            boolean movie = kind.equals("movies");
            String type = movie ? "movie" : "tv";
            JSONArray items = catalogue.getJSONArray(kind);
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                if (!StandInServer.holds(item, "MovieBox")) continue;
                String title = item.optString(movie ? "title" : "name");
                String date = item.optString(movie ? "release_date" : "first_air_date");
                int year = date.length() >= 4 ? number(date.substring(0, 4)) : 0;
                String id = type + "-" + item.optInt("id");
                if (path.equals("/search")) {
                    String wanted = query.get("type");
                    int wantedYear = number(query.get("year"));
                    if (!plain(title).equals(plain(query.getOrDefault("q", ""))) || plain(title).isEmpty()) continue;
                    if (wanted != null && !wanted.isEmpty() && !wanted.equals(type)) continue;
                    if (wantedYear > 0 && Math.abs(wantedYear - year) > 1) continue;
                    if (!movie && !hasEpisode(item, se, ep)) continue;
                    found.put(new JSONObject().put("id", id).put("title", title).put("year", year).put("type", type));
                } else if (path.equals("/play") && id.equals(query.get("id")) && (movie || hasEpisode(item, se, ep))) {
                    String base = "https://api.moviebox.example/hls/" + id + (movie ? "" : "-" + se + "x" + ep) + "/";
                    // The copies the title's "copies" entry lists for the site, best first (by default 1080 and 720).
                    JSONObject listed = item.optJSONObject("copies");
                    JSONArray copies = listed != null && listed.has("MovieBox") ? listed.getJSONArray("MovieBox") : new JSONArray().put(1080).put(720);
                    for (int c = 0; c < copies.length(); c++) {
                        found.put(new JSONObject().put("url", base + copies.getInt(c) + ".m3u8").put("resolution", copies.getInt(c)));
                    }
                }
            }
        }
        if (path.equals("/search")) {
            StandInServer.send(exchange, 200, "application/json", new JSONObject().put("items", found).toString());
        } else if (path.equals("/play") && found.length() > 0) {
            StandInServer.send(exchange, 200, "application/json", new JSONObject().put("streams", found).toString());
        } else {
            StandInServer.send(exchange, 404, "application/json", "{\"error\":\"not found\"}");
        }
    }
}
