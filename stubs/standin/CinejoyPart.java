/*
 * Stand-in server, Cinejoy part (not part of the app): answers for the Cinejoy hosts that the
 * remote config names (cinejoy.api = https://api.cinejoy.example, cinejoy.enc =
 * https://enc.cinejoy.example), with streams for the titles of stubs/tmdb/catalogue.json.
 * The enc service takes the API query (/enc-cinejoy?url=...), opens a session with a fresh AES key
 * and AAD and answers {result: {data, state: {responseKey, aad}}} (base64url); POST /g with the
 * decoded data blob answers the session's streams as 12-byte IV + AES-GCM ciphertext (tag
 * included) of {data: {stream: [...]}}, under that key and AAD. Server "Lisbon" gives an HLS
 * playlist on cdn.cinejoy.example (1080p, plus 2160p for titles after 2020), "Nebula" file
 * qualities; unknown titles or episodes give an empty stream list. The playlists are served too.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CinejoyPart {
    private static final SecureRandom random = new SecureRandom();
    /** Open sessions: id -> {key, aad, query}. */
    private static final Map<String, String[]> sessions = new ConcurrentHashMap<>();
    private static JSONObject catalogue;

    private CinejoyPart() {
    }

    public static void register() {
        StandInServer.route("enc.cinejoy.example", CinejoyPart::enc);
        StandInServer.route("api.cinejoy.example", CinejoyPart::api);
        StandInServer.route("cdn.cinejoy.example", CinejoyPart::cdn);
    }

    private static synchronized JSONObject catalogue() throws IOException, JSONException {
        if (catalogue == null) catalogue = new JSONObject(StandInServer.readData("tmdb/catalogue.json"));
        return catalogue;
    }

    private static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static byte[] randomBytes(int n) {
        byte[] bytes = new byte[n];
        random.nextBytes(bytes);
        return bytes;
    }

    private static void enc(HttpExchange exchange) throws IOException {
        String url = StandInServer.query(exchange).get("url");
        if (!exchange.getRequestURI().getPath().equals("/enc-cinejoy") || url == null || !url.startsWith("https://api.cinejoy.example/")) {
            StandInServer.send(exchange, 400, "application/json", "{\"error\":\"bad url\"}");
            return;
        }
        try {
            String id = UUID.randomUUID().toString();
            byte[] key = randomBytes(32);
            byte[] aad = randomBytes(16);
            sessions.put(id, new String[]{b64(key), b64(aad), url});
            JSONObject reply = new JSONObject().put("result", new JSONObject()
                    .put("data", b64(("cj1:" + id).getBytes(StandardCharsets.UTF_8)))
                    .put("state", new JSONObject().put("responseKey", b64(key)).put("aad", b64(aad))));
            StandInServer.send(exchange, 200, "application/json", reply.toString());
        } catch (JSONException e) {
            StandInServer.send(exchange, 500, "application/json", "{}");
        }
    }

    private static void api(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().equals("/g") || !"POST".equals(exchange.getRequestMethod())) {
            StandInServer.send(exchange, 404, "application/json", "{}");
            return;
        }
        byte[] body;
        try (java.io.InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String blob = new String(body, StandardCharsets.UTF_8);
        String[] session = blob.startsWith("cj1:") ? sessions.remove(blob.substring(4)) : null;
        if (session == null) {
            StandInServer.send(exchange, 403, "application/json", "{\"error\":\"no session\"}");
            return;
        }
        try {
            JSONObject payload = new JSONObject().put("data", new JSONObject().put("stream", streams(session[2])));
            byte[] iv = randomBytes(12);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Base64.getUrlDecoder().decode(session[0]), "AES"), new GCMParameterSpec(128, iv));
            cipher.updateAAD(Base64.getUrlDecoder().decode(session[1]));
            byte[] sealed = cipher.doFinal(payload.toString().getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[12 + sealed.length];
            System.arraycopy(iv, 0, out, 0, 12);
            System.arraycopy(sealed, 0, out, 12, sealed.length);
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream stream = exchange.getResponseBody()) {
                stream.write(out);
            }
        } catch (Exception e) {
            StandInServer.send(exchange, 500, "application/json", "{}");
        }
    }

    /** The streams the API query names: the title must be in the catalogue (and the episode in its season). */
    private static JSONArray streams(String query) throws Exception {
        Map<String, String> params = new java.util.LinkedHashMap<>();
        String raw = URI.create(query).getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            params.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        JSONArray out = new JSONArray();
        int tmdb;
        try {
            tmdb = Integer.parseInt(params.getOrDefault("tmdb", ""));
        } catch (NumberFormatException e) {
            return out;
        }
        boolean movie = "movie".equals(params.get("type"));
        JSONArray list = catalogue().optJSONArray(movie ? "movies" : "shows");
        JSONObject title = null;
        for (int i = 0; list != null && i < list.length(); i++) if (list.getJSONObject(i).optInt("id") == tmdb) title = list.getJSONObject(i);
        if (title == null) return out;
        String key = movie ? "m" + tmdb : null;
        if (!movie) {
            int season = parse(params.get("season"));
            int episode = parse(params.get("episode"));
            JSONArray seasons = title.optJSONArray("seasons");
            for (int i = 0; seasons != null && i < seasons.length(); i++) {
                JSONObject s = seasons.getJSONObject(i);
                if (s.optInt("season_number") == season && episode >= 1 && episode <= s.optInt("episode_count")) key = "t" + tmdb + "s" + season + "e" + episode;
            }
            if (key == null) return out;
        }
        String date = title.optString(movie ? "release_date" : "first_air_date");
        boolean uhd = date.length() >= 4 && !date.startsWith("T") && Integer.parseInt(date.substring(0, 4)) > 2020;
        if ("Lisbon".equals(params.get("server"))) {
            out.put(new JSONObject().put("type", "hls").put("playlist", "https://cdn.cinejoy.example/hls/" + key + (uhd ? "/uhd" : "/hd") + "/master.m3u8"));
        } else if ("Nebula".equals(params.get("server"))) {
            JSONObject qualities = new JSONObject()
                    .put("1080p", new JSONObject().put("url", "https://cdn.cinejoy.example/file/" + key + "/1080.mp4"))
                    .put("720p", new JSONObject().put("url", "https://cdn.cinejoy.example/file/" + key + "/720.mp4"))
                    .put("auto", new JSONObject().put("url", "https://cdn.cinejoy.example/file/" + key + "/auto.mp4"));
            out.put(new JSONObject().put("type", "file").put("qualities", qualities));
        }
        return out;
    }

    private static int parse(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return -1;
        }
    }

    private static void cdn(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.matches("/hls/[a-z0-9]+/(uhd|hd)/master\\.m3u8")) {
            StringBuilder body = new StringBuilder("#EXTM3U\n");
            if (path.contains("/uhd/")) body.append("#EXT-X-STREAM-INF:BANDWIDTH=16000000,RESOLUTION=3840x1600\nv2160.m3u8\n");
            body.append("#EXT-X-STREAM-INF:BANDWIDTH=5000000,RESOLUTION=1920x800\nv1080.m3u8\n");
            body.append("#EXT-X-STREAM-INF:BANDWIDTH=2500000,RESOLUTION=1280x534\nv720.m3u8\n");
            StandInServer.send(exchange, 200, "application/vnd.apple.mpegurl", body.toString());
        } else if (path.matches("/hls/[a-z0-9]+/(uhd|hd)/v\\d+\\.m3u8")) {
            StandInServer.sendMediaPlaylist(exchange);
        } else if (path.endsWith(".ts") || path.endsWith(".mp4")) {
            byte[] bytes = new byte[188];
            exchange.getResponseHeaders().set("Content-Type", path.endsWith(".ts") ? "video/mp2t" : "video/mp4");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream stream = exchange.getResponseBody()) {
                stream.write(bytes);
            }
        } else {
            StandInServer.send(exchange, 404, "text/plain", "not found");
        }
    }
}
