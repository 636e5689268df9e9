/*
 * Stand-in server, sports part (not part of the app): answers for www.thesportsdb.com from the
 * league records in stubs/sports/leagues.json. lookupleague.php?id=N gives that league's record
 * in TheSportsDB's shape ({"leagues":[{idLeague, strLeague, strSport, strFanart1..4}]}, null for an
 * unknown id); a record's `fanart` count says how many fanart pictures it has, each an image link
 * on the same host, served as a placeholder PNG in a colour taken from its path.
 * It also answers the live-sports schedule host live.sports.example (remote config sports.site):
 * /main.json lists the events of stubs/sports/schedule.json with their start times counted from
 * now (seconds since the epoch), each with its streams. The same host is the embed site (remote
 * config sports.embedSite) and its API (sports.embedApi, /api): POST /api/watch {"watchId":
 * "embed:<id>"} gives {"url": <the feed's HLS playlist>} for an /embed/<id> page that a stream of
 * the schedule links. /live/<name>.m3u8, a feed the schedule links (directly or as such a page), is a
 * live media playlist (no end tag) of 6 s segments counted from the clock, each segment a run of
 * MPEG-TS null packets; every other path is 404.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import javax.imageio.ImageIO;

public final class SportsPart {
    private static JSONObject leagues;
    private static JSONObject schedule;

    private SportsPart() {
    }

    public static void register() {
        StandInServer.route("www.thesportsdb.com", SportsPart::sportsDb);
        StandInServer.route("live.sports.example", SportsPart::schedule);
    }

    private static synchronized JSONObject leagues() throws IOException, JSONException {
        if (leagues == null) leagues = new JSONObject(StandInServer.readData("sports/leagues.json"));
        return leagues;
    }

    private static void sportsDb(HttpExchange exchange) throws IOException {
        try {
            answer(exchange);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static void answer(HttpExchange exchange) throws IOException, JSONException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = StandInServer.query(exchange);
        if (path.startsWith("/images/")) {
            image(exchange, path);
        } else if (path.matches("/api/v1/json/[^/]+/lookupleague\\.php")) {
            JSONObject found = null;
            JSONArray all = leagues().optJSONArray("leagues");
            for (int i = 0; all != null && i < all.length(); i++) {
                JSONObject league = all.optJSONObject(i);
                if (String.valueOf(league.optInt("idLeague")).equals(query.get("id"))) found = league;
            }
            JSONObject reply = new JSONObject();
            if (found == null) {
                reply.put("leagues", JSONObject.NULL);
            } else {
                JSONObject record = new JSONObject();
                record.put("idLeague", String.valueOf(found.optInt("idLeague")));
                record.put("strLeague", found.optString("strLeague"));
                record.put("strSport", found.optString("strSport"));
                for (int n = 1; n <= 4; n++) {
                    record.put("strFanart" + n, n <= found.optInt("fanart")
                            ? "https://www.thesportsdb.com/images/media/league/fanart/" + found.optInt("idLeague") + "-" + n + ".jpg"
                            : JSONObject.NULL);
                }
                reply.put("leagues", new JSONArray().put(record));
            }
            StandInServer.send(exchange, 200, "application/json", reply.toString());
        } else {
            StandInServer.send(exchange, 404, "application/json", "{\"error\":\"not found\"}");
        }
    }

    static void image(HttpExchange exchange, String path) throws IOException {
        BufferedImage picture = new BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB);
        Color color = new Color(path.hashCode() & 0xFFFFFF);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 36; y++) picture.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", bytes);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.size());
        try (OutputStream out = exchange.getResponseBody()) {
            bytes.writeTo(out);
        }
    }

    private static void schedule(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String site = "https://live.sports.example";
            synchronized (SportsPart.class) {
                if (schedule == null) schedule = new JSONObject(StandInServer.readData("sports/schedule.json"));
            }
            if (path.equals("/api/watch") && exchange.getRequestMethod().equals("POST")) {
                String id = new JSONObject(StandInServer.body(exchange)).optString("watchId").replaceFirst("^embed:", "");
                if (linked(site + "/embed/" + id)) {
                    StandInServer.send(exchange, 200, "application/json", new JSONObject().put("url", site + "/live/" + id + ".m3u8").toString());
                } else {
                    StandInServer.send(exchange, 404, "application/json", "{\"error\":\"not found\"}");
                }
                return;
            }
            if (path.matches("/live/[A-Za-z0-9-]+\\.m3u8") && (linked(site + path) || linked(site + "/embed/" + path.substring(6, path.length() - 5)))) {
                sendLivePlaylist(exchange);
                return;
            }
            if (path.matches("/live/seg[0-9]+\\.ts")) {
                sendSegment(exchange);
                return;
            }
            if (!path.equals("/main.json")) {
                StandInServer.send(exchange, 404, "application/json", "{\"error\":\"not found\"}");
                return;
            }
            long now = System.currentTimeMillis() / 1000L;
            JSONArray events = schedule.optJSONArray("events");
            JSONArray out = new JSONArray();
            for (int i = 0; events != null && i < events.length(); i++) {
                JSONObject event = new JSONObject(events.getJSONObject(i).toString());
                event.put("timestamp", now + 60L * event.optLong("startsInMinutes"));
                event.remove("startsInMinutes");
                out.put(event);
            }
            StandInServer.send(exchange, 200, "application/json", out.toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** Whether a stream of the schedule links this address. */
    static synchronized boolean linked(String url) throws IOException, JSONException {
        if (schedule == null) schedule = new JSONObject(StandInServer.readData("sports/schedule.json"));
        JSONArray events = schedule.optJSONArray("events");
        for (int i = 0; events != null && i < events.length(); i++) {
            for (String key : new String[]{"streams", "sources"}) {
                JSONArray streams = events.getJSONObject(i).optJSONArray(key);
                for (int j = 0; streams != null && j < streams.length(); j++) {
                    if (url.equals(streams.getJSONObject(j).optString("url"))) return true;
                }
            }
        }
        return false;
    }

    /** A live media playlist: the last three 6 s segments by the clock (segments segN.ts under /live/), no end tag. */
    static void sendLivePlaylist(HttpExchange exchange) throws IOException {
        long sequence = System.currentTimeMillis() / 6000L;
        StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:6\n#EXT-X-MEDIA-SEQUENCE:" + sequence + "\n");
        for (long n = sequence; n < sequence + 3; n++) {
            playlist.append("#EXTINF:6.0,\n/live/seg").append(n).append(".ts\n");
        }
        StandInServer.send(exchange, 200, "application/vnd.apple.mpegurl", playlist.toString());
    }

    /** A segment: 64 MPEG-TS null packets (sync byte, PID 0x1FFF). */
    static void sendSegment(HttpExchange exchange) throws IOException {
        byte[] bytes = new byte[188 * 64];
        for (int i = 0; i < bytes.length; i += 188) {
            bytes[i] = 0x47;
            bytes[i + 1] = 0x1F;
            bytes[i + 2] = (byte) 0xFF;
            bytes[i + 3] = 0x10;
        }
        exchange.getResponseHeaders().set("Content-Type", "video/mp2t");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
