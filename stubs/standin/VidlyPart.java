/*
 * Stand-in server, Vidly part (not part of the app): answers for vidly.example (the "Vidly"
 * extension provider, VidlyStreamProvider; remote config extras.vidly) from
 * stubs/tmdb/catalogue.json. /movie/<id> and /tv/<id>/<s>/<e> of a catalogue title (an episode its
 * season has) are player pages whose <link rel="preload" href="..." as="fetch"> names the title's
 * HLS master (/hls/<key>/master.m3u8: a 1080p variant); the variant playlist lists two segments,
 * which answer a few bytes. Other pages are 404. Every request's path is kept in `requests`.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class VidlyPart {
    /** The paths asked of vidly.example, oldest first. */
    public static final List<String> requests = new CopyOnWriteArrayList<>();

    private VidlyPart() {
    }

    public static void register() {
        StandInServer.route("vidly.example", VidlyPart::site);
    }

    /** Whether the catalogue has movie id, or show id with episode e of season s. */
    private static boolean known(String[] parts) throws IOException, JSONException {
        JSONObject catalogue = new JSONObject(StandInServer.readData("tmdb/catalogue.json"));
        boolean movie = parts[1].equals("movie");
        JSONArray items = catalogue.getJSONArray(movie ? "movies" : "shows");
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            if (!String.valueOf(item.optInt("id")).equals(parts[2])) continue;
            if (movie) return parts.length == 3;
            JSONArray seasons = item.optJSONArray("seasons");
            for (int j = 0; parts.length == 5 && seasons != null && j < seasons.length(); j++) {
                JSONObject season = seasons.getJSONObject(j);
                if (String.valueOf(season.optInt("season_number")).equals(parts[3])) {
                    return parts[4].matches("\\d+") && Integer.parseInt(parts[4]) >= 1 && Integer.parseInt(parts[4]) <= season.optInt("episode_count");
                }
            }
        }
        return false;
    }

    private static void site(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        String[] parts = path.split("/");
        try {
            if (parts.length >= 3 && (parts[1].equals("movie") || parts[1].equals("tv")) && known(parts)) {
                String key = String.join("-", java.util.Arrays.copyOfRange(parts, 1, parts.length));
                StandInServer.send(exchange, 200, "text/html", "<html><head><link rel=\"preload\" href=\"https://vidly.example/hls/"
                        + key + "/master.m3u8\" as=\"fetch\" crossorigin></head><body><div id=\"player\"></div></body></html>");
                return;
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        if (path.startsWith("/hls/") && path.endsWith("/master.m3u8")) {
            StandInServer.send(exchange, 200, "application/vnd.apple.mpegurl",
                    "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=5000000,RESOLUTION=1920x1080\n1080/index.m3u8\n");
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
