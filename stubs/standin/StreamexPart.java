/*
 * Stand-in server, Streamex part (not part of the app): answers for streamex.ws with pages built
 * from stubs/tmdb/catalogue.json. /search?q= lists the titles whose name holds the query (lower
 * case, letters and digits only) as the site's result cards (a watch-movie-/watch-tv- link with the
 * title, then a <time datetime="year">); /watch-movie-<slug> is a movie page whose servers are
 * data-url embeds; /tv/<slug>/episode/<s>/<e> is the JSON of an episode's playerSources (escaped
 * slashes and &amp; as the site writes them). The embeds, on embed.streamex.ws, are player pages
 * with a packed script naming an HLS master whose variants (/hls/<slug>/<height>/index.m3u8) are
 * media playlists. A title whose "held_by" lacks "Streamex" is not on the site. Every request's path is kept in `requests` (embed
 * host paths as "embed:<path>").
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StreamexPart {
    /** The paths (with query) asked of streamex.ws, oldest first. */
    public static final List<String> requests = new CopyOnWriteArrayList<>();

    private StreamexPart() {
    }

    public static void register() {
        StandInServer.route("streamex.ws", StreamexPart::site);
        StandInServer.route("embed.streamex.ws", StreamexPart::embed);
    }

    /**
     * The embed host: /e/<slug>[-<s>x<e>] of a catalogue title is a player page whose packed
     * script names its HLS master (/hls/<slug>/master.m3u8, a 1080p and a 720p variant, each
     * /hls/<slug>/<height>/index.m3u8); any
     * other page is 404.
     */
    private static void embed(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add("embed:" + path);
        try {
            JSONObject catalogue = new JSONObject(StandInServer.readData("tmdb/catalogue.json"));
            java.util.Set<String> slugs = new java.util.HashSet<>();
            for (String kind : new String[]{"movies", "shows"}) {
                JSONArray items = catalogue.getJSONArray(kind);
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    if (StandInServer.holds(item, "Streamex")) slugs.add(slug(item.optString(kind.equals("movies") ? "title" : "name")));
                }
            }
            if (path.startsWith("/e/")) {
                String slug = path.substring(3).replaceFirst("-\\d+x\\d+$", "");
                if (slugs.contains(slug)) {
                    String master = "https://embed.streamex.ws/hls/" + slug + "/master.m3u8";
                    StandInServer.send(exchange, 200, "text/html", "<html><body><div id=\"player\"></div><script>"
                            + "eval(function(p,a,c,k,e,d){return p}('var src=\"" + master + "\"',36,1,'x'.split('|'),0,{}))"
                            + "</script></body></html>");
                    return;
                }
            }
            if (path.startsWith("/hls/") && path.endsWith("/master.m3u8") && slugs.contains(path.split("/")[2])) {
                StandInServer.send(exchange, 200, "application/vnd.apple.mpegurl", "#EXTM3U\n"
                        + "#EXT-X-STREAM-INF:BANDWIDTH=5000000,RESOLUTION=1920x1080\n1080/index.m3u8\n"
                        + "#EXT-X-STREAM-INF:BANDWIDTH=2500000,RESOLUTION=1280x720\n720/index.m3u8\n");
                return;
            }
            if (path.matches("/hls/[^/]+/\\d+/index\\.m3u8") && slugs.contains(path.split("/")[2])) {
                StandInServer.sendMediaPlaylist(exchange);
                return;
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        StandInServer.send(exchange, 404, "text/html", "<html><body>Not found</body></html>");
    }

    private static String slug(String title) {
        return title.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
    }

    private static String plain(String text) {
        return text.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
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
        JSONObject catalogue = new JSONObject(StandInServer.readData("tmdb/catalogue.json"));
        if (path.equals("/search")) {
            String query = plain(StandInServer.query(exchange).getOrDefault("q", ""));
            StringBuilder html = new StringBuilder("<html><body><div class=\"results\">");
            for (String kind : new String[]{"movies", "shows"}) {
                JSONArray items = catalogue.getJSONArray(kind);
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    if (!StandInServer.holds(item, "Streamex")) continue;
                    boolean movie = kind.equals("movies");
                    String title = item.optString(movie ? "title" : "name");
                    String date = item.optString(movie ? "release_date" : "first_air_date");
                    if (query.isEmpty() || !plain(title).contains(query) || date.length() < 4) continue;
                    html.append("<div class=\"card\"><a href=\"https://streamex.ws/watch-").append(movie ? "movie" : "tv").append('-')
                            .append(slug(title)).append("\" title=\"").append(title).append("\"><img src=\"/poster/")
                            .append(item.optInt("id")).append(".jpg\"></a><span class=\"meta\"><time datetime=\"")
                            .append(date, 0, 4).append("\">").append(date, 0, 4).append("</time></span></div>");
                }
            }
            StandInServer.send(exchange, 200, "text/html", html.append("</div></body></html>").toString());
            return;
        }
        if (path.startsWith("/watch-movie-")) {
            String slug = path.substring("/watch-movie-".length());
            StandInServer.send(exchange, 200, "text/html", "<html><body><ul class=\"servers\">"
                    + "<li data-url=\"https://embed.streamex.ws/e/" + slug + "?s=1\">Server 1</li>"
                    + "<li data-url=\"https://embed.streamex.ws/e/" + slug + "?s=2\">Server 2</li>"
                    + "</ul></body></html>");
            return;
        }
        if (path.startsWith("/tv/") && path.contains("/episode/")) {
            String[] parts = path.split("/");
            String slug = parts[2];
            String url = "https:\\/\\/embed.streamex.ws\\/e\\/" + slug + "-" + parts[4] + "x" + parts[5] + "?s=1&amp;lang=en";
            StandInServer.send(exchange, 200, "application/json",
                    "{\"playerSources\":[{\"url\":\"" + url + "\"},{\"url\":\"" + url + "\"},{\"url\":\"/relative\"}]}");
            return;
        }
        StandInServer.send(exchange, 404, "text/html", "<html><body>Not found</body></html>");
    }
}
