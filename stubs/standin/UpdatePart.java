/*
 * Stand-in server, update part (not part of the app): answers for the app's update hosts (the
 * release downloads on github.com that UpdateManager reads, and updates.example that
 * PlatformCompat.fetchUpdateInfo reads) from the releases in stubs/update/releases.json. The last
 * release is the latest. ".../releases/latest/download/<file>" redirects (302) to
 * ".../releases/download/<tag>/<file>"; there "update.json" is the release's manifest, built from
 * the release (versionCode, versionName, notes, https URLs of its assets and their SHA-256: apk ->
 * apkUrl/sha256, app.dm -> dmUrl/dmSha256, app28.dm -> dm28Url/dm28Sha256) unless the release
 * holds an update.json asset of its own (a manifest the operator wrote), and any other file is
 * that asset's bytes. POST ".../releases" with a release in the data file's shape publishes it
 * (replacing one with the same tag) as the new latest, as making a release on the host would.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public final class UpdatePart {
    private static List<JSONObject> releases;

    private UpdatePart() {
    }

    public static void register() {
        StandInServer.route("github.com", UpdatePart::handle);
        StandInServer.route("updates.example", UpdatePart::handle);
    }

    private static synchronized List<JSONObject> releases() throws IOException, JSONException {
        if (releases == null) {
            JSONArray list = new JSONObject(StandInServer.readData("update/releases.json")).getJSONArray("releases");
            releases = new ArrayList<>();
            for (int i = 0; i < list.length(); i++) releases.add(list.getJSONObject(i));
        }
        return releases;
    }

    private static synchronized JSONObject release(String tag) throws IOException, JSONException {
        List<JSONObject> all = releases();
        if (tag == null) return all.isEmpty() ? null : all.get(all.size() - 1);
        for (JSONObject release : all) if (release.getString("tag").equals(tag)) return release;
        return null;
    }

    private static synchronized void publish(JSONObject release) throws IOException, JSONException {
        List<JSONObject> all = releases();
        String tag = release.getString("tag");
        all.removeIf(r -> r.optString("tag").equals(tag));
        all.add(release);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            int at = path.indexOf("/releases");
            if (at < 0) {
                StandInServer.send(exchange, 404, "text/plain", "Not Found");
                return;
            }
            String prefix = path.substring(0, at);
            String rest = path.substring(at + "/releases".length());
            if (exchange.getRequestMethod().equals("POST") && (rest.isEmpty() || rest.equals("/"))) {
                JSONObject release = new JSONObject(StandInServer.body(exchange));
                release.getString("tag");
                release.getInt("versionCode");
                release.getJSONObject("assets").getString("app.apk");
                publish(release);
                StandInServer.send(exchange, 201, "application/json", manifest(exchange, prefix, release).toString());
                return;
            }
            if (rest.startsWith("/latest/download/")) {
                JSONObject latest = release(null);
                if (latest == null) {
                    StandInServer.send(exchange, 404, "text/plain", "Not Found");
                    return;
                }
                String file = rest.substring("/latest/download/".length());
                exchange.getResponseHeaders().set("Location",
                        prefix + "/releases/download/" + latest.getString("tag") + "/" + file);
                StandInServer.send(exchange, 302, "text/plain", "");
                return;
            }
            if (rest.startsWith("/download/")) {
                String[] parts = rest.substring("/download/".length()).split("/", 2);
                JSONObject release = parts.length == 2 ? release(parts[0]) : null;
                if (release == null) {
                    StandInServer.send(exchange, 404, "text/plain", "Not Found");
                    return;
                }
                if (parts[1].equals("update.json") && !release.getJSONObject("assets").has("update.json")) {
                    StandInServer.send(exchange, 200, "application/json", manifest(exchange, prefix, release).toString());
                    return;
                }
                String asset = release.getJSONObject("assets").optString(parts[1], null);
                if (asset == null) {
                    StandInServer.send(exchange, 404, "text/plain", "Not Found");
                    return;
                }
                byte[] bytes = asset.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", parts[1].endsWith(".apk")
                        ? "application/vnd.android.package-archive" : "application/octet-stream");
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
                return;
            }
            StandInServer.send(exchange, 404, "text/plain", "Not Found");
        } catch (JSONException e) {
            StandInServer.send(exchange, 400, "text/plain", e.getMessage());
        }
    }

    /** The update manifest of one release, its asset URLs on the host that was asked. */
    private static JSONObject manifest(HttpExchange exchange, String prefix, JSONObject release) throws JSONException {
        String base = "https://" + exchange.getRequestHeaders().getFirst("Host").replaceFirst(":443$", "")
                + prefix + "/releases/download/" + release.getString("tag") + "/";
        JSONObject assets = release.getJSONObject("assets");
        JSONObject manifest = new JSONObject();
        manifest.put("versionCode", release.getInt("versionCode"));
        manifest.put("versionName", release.optString("versionName", String.valueOf(release.getInt("versionCode"))));
        manifest.put("notes", release.optString("notes"));
        manifest.put("apkUrl", base + "app.apk");
        manifest.put("sha256", sha256(assets.getString("app.apk")));
        if (assets.has("app.dm")) {
            manifest.put("dmUrl", base + "app.dm");
            manifest.put("dmSha256", sha256(assets.getString("app.dm")));
        }
        if (assets.has("app28.dm")) {
            manifest.put("dm28Url", base + "app28.dm");
            manifest.put("dm28Sha256", sha256(assets.getString("app28.dm")));
        }
        return manifest;
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
