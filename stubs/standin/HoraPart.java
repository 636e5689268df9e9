/*
 * Stand-in server, hora part (not part of the app): answers for hora.sports.example (remote config
 * sports.hora), the live-channel site whose channels the schedule in stubs/sports/schedule.json
 * links as https://hora.sports.example/embed/channel/<id>. /api/play/<id> tells whether the channel
 * is on air ({"ready":true,"url":<its HLS playlist>} for a channel the schedule links, else
 * {"ready":false}); /embed/channel/<id> is the channel's page, holding the same playlist link, and
 * /live/<id>/index.m3u8 that live playlist (as the live.sports.example feeds').
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

public final class HoraPart {
    private static final String HOST = "hora.sports.example";

    private HoraPart() {
    }

    public static void register() {
        StandInServer.route(HOST, HoraPart::handle);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/api/play/")) {
                String id = path.substring("/api/play/".length());
                JSONObject reply = new JSONObject().put("ready", onAir(id));
                if (onAir(id)) reply.put("url", playlist(id));
                StandInServer.send(exchange, 200, "application/json", reply.toString());
            } else if (path.startsWith("/embed/channel/") && onAir(path.substring("/embed/channel/".length()))) {
                String id = path.substring("/embed/channel/".length());
                StandInServer.send(exchange, 200, "text/html", "<html><body><script>var src = \"" + playlist(id) + "\";</script></body></html>");
            } else if (path.matches("/live/[0-9]+/index\\.m3u8") && onAir(path.split("/")[2])) {
                SportsPart.sendLivePlaylist(exchange);
            } else if (path.matches("/live/seg[0-9]+\\.ts")) {
                SportsPart.sendSegment(exchange);
            } else {
                StandInServer.send(exchange, 404, "application/json", "{\"error\":\"not found\"}");
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static String playlist(String id) {
        return "https://" + HOST + "/live/" + id + "/index.m3u8";
    }

    /** Whether a stream of the schedule links this channel's page. */
    private static boolean onAir(String id) throws IOException, JSONException {
        String page = "https://" + HOST + "/embed/channel/" + id;
        JSONArray events = new JSONObject(StandInServer.readData("sports/schedule.json")).optJSONArray("events");
        for (int i = 0; events != null && i < events.length(); i++) {
            JSONObject event = events.getJSONObject(i);
            for (String key : new String[]{"streams", "sources"}) {
                JSONArray streams = event.optJSONArray(key);
                for (int j = 0; streams != null && j < streams.length(); j++) {
                    if (page.equals(streams.getJSONObject(j).optString("url"))) return true;
                }
            }
        }
        return false;
    }
}
