/*
 * Stand-in server, Mapple part (not part of the app): answers for mapple.example (the "Mapple"
 * extension provider, MappleApi/LinkFetcher; remote config extras.mapple) from
 * stubs/tmdb/catalogue.json. POST /api/media-session {mediaId, mediaType, tv_slug} opens a session
 * for a catalogue title (a show's tv_slug "<season>-<episode>" must be an episode it has): two
 * Set-Cookie headers (the session id, a region) and {requestToken, token}; else 404. POST
 * /api/encrypt {data: {mediaId, mediaType, tv_slug, source}, endpoint: "stream-encrypted",
 * requestToken}, with the session cookie and its request token, answers {url: "/api/stream?payload=
 * <the data, sealed>"}; else 403. GET /api/stream?payload=&requestToken=&token= with the session
 * cookie and both tokens answers {success, data: {stream_url}}: per server, "mapple" a 1080p master
 * (1080 and 720 variants), "s25" a 2160p one, "s10" 720p only, "s2" a playback-unavailable page, the
 * others success false. /hls/<server>/<key>/master.m3u8 lists English and Spanish audio renditions
 * and the variants; their playlists list two segments. Every request's path is kept in `requests`.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MapplePart {
    /** The paths asked of mapple.example, oldest first. */
    public static final List<String> requests = new CopyOnWriteArrayList<>();

    /** Open sessions: session id -> {requestToken, token}. */
    private static final Map<String, JSONObject> sessions = new ConcurrentHashMap<>();

    private static final String BASE = "https://mapple.example";

    private MapplePart() {
    }

    public static void register() {
        StandInServer.route("mapple.example", MapplePart::site);
    }

    /** Whether the catalogue has the movie, or the show with episode "<s>-<e>" (tvSlug). */
    private static boolean known(int id, String mediaType, String tvSlug) throws IOException, JSONException {
        JSONObject catalogue = new JSONObject(StandInServer.readData("tmdb/catalogue.json"));
        boolean movie = mediaType.equals("movie");
        if (!movie && !mediaType.equals("tv")) return false;
        JSONArray items = catalogue.getJSONArray(movie ? "movies" : "shows");
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            if (item.optInt("id") != id) continue;
            if (movie) return true;
            String[] se = tvSlug.split("-");
            if (se.length != 2 || !se[0].matches("\\d+") || !se[1].matches("\\d+")) return false;
            JSONArray seasons = item.optJSONArray("seasons");
            for (int j = 0; seasons != null && j < seasons.length(); j++) {
                JSONObject season = seasons.getJSONObject(j);
                if (season.optInt("season_number") == Integer.parseInt(se[0])) {
                    int episode = Integer.parseInt(se[1]);
                    return episode >= 1 && episode <= season.optInt("episode_count");
                }
            }
        }
        return false;
    }

    /** The session whose id the request's Cookie header names, or null. */
    private static JSONObject session(HttpExchange exchange) {
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookie == null) return null;
        for (String part : cookie.split(";")) {
            String[] pair = part.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals("mapple_session")) return sessions.get(pair[1]);
        }
        return null;
    }

    private static void site(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        try {
            serve(exchange, path);
        } catch (JSONException | IllegalArgumentException e) {
            StandInServer.send(exchange, 400, "application/json", "{\"error\":\"bad request\"}");
        }
    }

    private static void serve(HttpExchange exchange, String path) throws IOException, JSONException {
        boolean post = exchange.getRequestMethod().equals("POST");
        if (post && path.equals("/api/media-session")) {
            JSONObject body = new JSONObject(StandInServer.body(exchange));
            if (!known(body.optInt("mediaId"), body.optString("mediaType"), body.optString("tv_slug"))) {
                StandInServer.send(exchange, 404, "application/json", "{\"error\":\"not found\"}");
                return;
            }
            String id = UUID.randomUUID().toString();
            JSONObject tokens = new JSONObject().put("requestToken", UUID.randomUUID().toString()).put("token", UUID.randomUUID().toString());
            sessions.put(id, tokens);
            exchange.getResponseHeaders().add("Set-Cookie", "mapple_session=" + id + "; Path=/; HttpOnly");
            exchange.getResponseHeaders().add("Set-Cookie", "mapple_region=us; Path=/");
            StandInServer.send(exchange, 200, "application/json", tokens.toString());
            return;
        }
        if (post && path.equals("/api/encrypt")) {
            JSONObject body = new JSONObject(StandInServer.body(exchange));
            JSONObject session = session(exchange);
            JSONObject data = body.optJSONObject("data");
            if (session == null || data == null || !body.optString("endpoint").equals("stream-encrypted")
                    || !session.getString("requestToken").equals(body.optString("requestToken"))) {
                StandInServer.send(exchange, 403, "application/json", "{\"error\":\"forbidden\"}");
                return;
            }
            String sealed = Base64.getUrlEncoder().withoutPadding().encodeToString(data.toString().getBytes(StandardCharsets.UTF_8));
            StandInServer.send(exchange, 200, "application/json", new JSONObject().put("url", "/api/stream?payload=" + sealed).toString());
            return;
        }
        if (path.equals("/api/stream")) {
            Map<String, String> query = StandInServer.query(exchange);
            JSONObject session = session(exchange);
            if (session == null || !session.getString("requestToken").equals(query.get("requestToken"))
                    || !session.getString("token").equals(query.get("token")) || query.get("payload") == null) {
                StandInServer.send(exchange, 403, "application/json", "{\"success\":false}");
                return;
            }
            JSONObject data = new JSONObject(new String(Base64.getUrlDecoder().decode(query.get("payload")), StandardCharsets.UTF_8));
            String source = data.optString("source");
            String type = data.optString("mediaType");
            String key = type + "-" + data.optInt("mediaId") + (type.equals("tv") ? "-" + data.optString("tv_slug") : "");
            String url;
            switch (source) {
                case "mapple":
                case "s25":
                case "s10":
                    url = BASE + "/hls/" + source + "/" + key + "/master.m3u8";
                    break;
                case "s2":
                    url = BASE + "/playback-unavailable";
                    break;
                default:
                    url = null;
            }
            JSONObject reply = new JSONObject().put("success", url != null);
            if (url != null) reply.put("data", new JSONObject().put("stream_url", url));
            StandInServer.send(exchange, 200, "application/json", reply.toString());
            return;
        }
        if (path.startsWith("/hls/") && path.endsWith("/master.m3u8")) {
            String server = path.split("/")[2];
            StringBuilder master = new StringBuilder("#EXTM3U\n")
                    .append("#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"aud\",NAME=\"English\",LANGUAGE=\"en\",DEFAULT=YES,URI=\"audio/en.m3u8\"\n")
                    .append("#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"aud\",NAME=\"Español\",LANGUAGE=\"es\",URI=\"audio/es.m3u8\"\n");
            if (server.equals("s25")) master.append("#EXT-X-STREAM-INF:BANDWIDTH=16000000,RESOLUTION=3840x2160,AUDIO=\"aud\"\n2160/index.m3u8\n");
            if (!server.equals("s10")) master.append("#EXT-X-STREAM-INF:BANDWIDTH=5000000,RESOLUTION=1920x1080,AUDIO=\"aud\"\n1080/index.m3u8\n");
            master.append("#EXT-X-STREAM-INF:BANDWIDTH=2500000,RESOLUTION=1280x720,AUDIO=\"aud\"\n720/index.m3u8\n");
            StandInServer.send(exchange, 200, "application/vnd.apple.mpegurl", master.toString());
            return;
        }
        if (path.startsWith("/hls/") && path.endsWith(".m3u8")) {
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
