/*
 * Stand-in server, Dexter part (not part of the app): answers for dexter.example (the "Dexter"
 * extension provider, ResolutionPicker; remote config extras.dexter, its servers extras.dexterServers)
 * from stubs/tmdb/catalogue.json. /api/source/<server>?id=<tmdb id>&type=movie|tv&s=&e= gives
 * {"playlist": <the title's HLS master on that server>} for a catalogue title (an episode its season
 * has), else 404; server "0" has nothing (a server that lacks the title). The master lists a
 * 1920x800 and a 1280x720 variant; the variant playlists list two segments, which answer a few
 * bytes. Every request's path and query is kept in `requests`.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DexterPart {
    /** The paths (with their query) asked of dexter.example, oldest first. */
    public static final List<String> requests = new CopyOnWriteArrayList<>();

    private DexterPart() {
    }

    public static void register() {
        StandInServer.route("dexter.example", DexterPart::site);
    }

    /** Whether the catalogue has the movie, or the show with episode e of season s. */
    private static boolean known(String type, String id, String s, String e) throws IOException, JSONException {
        JSONObject catalogue = new JSONObject(StandInServer.readData("tmdb/catalogue.json"));
        boolean movie = "movie".equals(type);
        JSONArray items = catalogue.getJSONArray(movie ? "movies" : "shows");
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            if (!String.valueOf(item.optInt("id")).equals(id)) continue;
            if (movie) return true;
            JSONArray seasons = item.optJSONArray("seasons");
            for (int j = 0; seasons != null && j < seasons.length(); j++) {
                JSONObject season = seasons.getJSONObject(j);
                if (String.valueOf(season.optInt("season_number")).equals(s)) {
                    return e != null && e.matches("\\d+") && Integer.parseInt(e) >= 1 && Integer.parseInt(e) <= season.optInt("episode_count");
                }
            }
        }
        return false;
    }

    private static void site(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(query == null ? path : path + "?" + query);
        String[] parts = path.split("/");
        try {
            if (parts.length == 4 && parts[1].equals("api") && parts[2].equals("source")) {
                Map<String, String> q = StandInServer.query(exchange);
                String type = q.get("type");
                if (!parts[3].equals("0") && ("movie".equals(type) || "tv".equals(type)) && known(type, q.get("id"), q.get("s"), q.get("e"))) {
                    String key = "movie".equals(type) ? "movie-" + q.get("id") : "tv-" + q.get("id") + "-" + q.get("s") + "-" + q.get("e");
                    StandInServer.send(exchange, 200, "application/json", new JSONObject()
                            .put("playlist", "https://dexter.example/hls/" + parts[3] + "/" + key + "/master.m3u8").toString());
                    return;
                }
                StandInServer.send(exchange, 404, "application/json", "{\"error\":\"not found\"}");
                return;
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        if (path.startsWith("/hls/") && path.endsWith("/master.m3u8")) {
            StandInServer.send(exchange, 200, "application/vnd.apple.mpegurl", "#EXTM3U\n"
                    + "#EXT-X-STREAM-INF:BANDWIDTH=6000000,RESOLUTION=1920x800\n1080/index.m3u8\n"
                    + "#EXT-X-STREAM-INF:BANDWIDTH=2500000,RESOLUTION=1280x720\n720/index.m3u8\n");
            return;
        }
        if (path.startsWith("/hls/") && path.endsWith("/index.m3u8")) {
            StandInServer.sendMediaPlaylist(exchange);
            return;
        }
        if (path.startsWith("/hls/") && path.endsWith(".ts")) {
            StandInServer.send(exchange, 200, "video/mp2t", "G");
            return;
        }
        StandInServer.send(exchange, 404, "text/html", "<html><body>Not found</body></html>");
    }
}
