/*
 * Stand-in server, MoviesDrive part (not part of the app): answers for moviesdrive.example (the
 * "MoviesDrive" source, MoviesDriveSourceSearch; remote config extras.moviesdrive) and its file host
 * hubcloud.example, from stubs/tmdb/catalogue.json. /search.php?q= gives {"hits": [{"document":
 * {"post_title", "permalink"}}]}: a movie whose name holds the query as "<name> (<year>) WEB-DL 1080p
 * & 720p", a show's seasons as "<name> (Season <n>) WEB-DL 1080p"; a post page lists the release's
 * links (1080p and 720p; a show's under a "Season <n>" heading as "Episode Links", plus a zip pack);
 * a link's /archive/ page names the HubCloud drive page (a show's one per "EP <nn>"); the drive page
 * sets `var url = '<the file page>'`, whose page lists the file's R2 storage links. Other pages are
 * 404. Every request's path and query is kept in `requests`.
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

public final class MoviesDrivePart {
    /** The paths (with their query) asked of either host, oldest first. */
    public static final List<String> requests = new CopyOnWriteArrayList<>();

    private static final String SITE = "https://moviesdrive.example";
    private static final String CLOUD = "https://hubcloud.example";

    private MoviesDrivePart() {
    }

    public static void register() {
        StandInServer.route("moviesdrive.example", MoviesDrivePart::site);
        StandInServer.route("hubcloud.example", MoviesDrivePart::cloud);
    }

    private static String slug(String name) {
        return name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }

    private static JSONObject catalogue() throws IOException, JSONException {
        return new JSONObject(StandInServer.readData("tmdb/catalogue.json"));
    }

    /** The catalogue item a post slug names ("<name>-<year>" or "<name>-season-<n>"), its season in [1]. */
    private static Object[] post(String slug) throws IOException, JSONException {
        JSONObject catalogue = catalogue();
        JSONArray movies = catalogue.getJSONArray("movies");
        for (int i = 0; i < movies.length(); i++) {
            JSONObject movie = movies.getJSONObject(i);
            if (slug.equals(slug(movie.optString("title")) + "-" + movie.optString("release_date").substring(0, 4))) return new Object[]{movie, null};
        }
        JSONArray shows = catalogue.getJSONArray("shows");
        for (int i = 0; i < shows.length(); i++) {
            JSONObject show = shows.getJSONObject(i);
            JSONArray seasons = show.optJSONArray("seasons");
            for (int j = 0; seasons != null && j < seasons.length(); j++) {
                JSONObject season = seasons.getJSONObject(j);
                if (slug.equals(slug(show.optString("name")) + "-season-" + season.optInt("season_number"))) return new Object[]{show, season};
            }
        }
        return null;
    }

    private static void site(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(query == null ? path : path + "?" + query);
        try {
            if (path.equals("/search.php")) {
                String q = StandInServer.query(exchange).getOrDefault("q", "").toLowerCase(Locale.ROOT).trim();
                JSONArray hits = new JSONArray();
                JSONObject catalogue = catalogue();
                JSONArray movies = catalogue.getJSONArray("movies");
                for (int i = 0; i < movies.length() && !q.isEmpty(); i++) {
                    JSONObject movie = movies.getJSONObject(i);
                    String name = movie.optString("title");
                    String year = movie.optString("release_date").substring(0, 4);
                    if (!name.toLowerCase(Locale.ROOT).contains(q)) continue;
                    hits.put(new JSONObject().put("document", new JSONObject().put("post_title", name + " (" + year + ") WEB-DL 1080p &amp; 720p")
                            .put("permalink", "/" + slug(name) + "-" + year + "/")));
                }
                JSONArray shows = catalogue.getJSONArray("shows");
                for (int i = 0; i < shows.length() && !q.isEmpty(); i++) {
                    JSONObject show = shows.getJSONObject(i);
                    String name = show.optString("name");
                    if (!name.toLowerCase(Locale.ROOT).contains(q)) continue;
                    JSONArray seasons = show.optJSONArray("seasons");
                    for (int j = 0; seasons != null && j < seasons.length(); j++) {
                        int n = seasons.getJSONObject(j).optInt("season_number");
                        hits.put(new JSONObject().put("document", new JSONObject().put("post_title", name + " (Season " + n + ") WEB-DL 1080p")
                                .put("permalink", "/" + slug(name) + "-season-" + n + "/")));
                    }
                }
                StandInServer.send(exchange, 200, "application/json", new JSONObject().put("found", hits.length()).put("hits", hits).toString());
                return;
            }
            String[] parts = path.split("/");
            if (parts.length == 2 && path.endsWith("/")) {
                Object[] found = post(parts[1]);
                if (found != null) {
                    String key = parts[1];
                    StringBuilder page = new StringBuilder("<html><head><script>var x = '<a href=\"" + SITE + "/archive/none\">none</a>';</script></head><body>");
                    if (found[1] == null) {
                        page.append("<h3>Download Links</h3>")
                                .append("<p><a href=\"").append(SITE).append("/archive/").append(key).append("-1080\"><span>1080p WEB-DL [2.1 GB]</span></a></p>")
                                .append("<p><a href=\"").append(SITE).append("/archive/").append(key).append("-720\">720p WEB-DL [1.1 GB]</a></p>");
                    } else {
                        int n = ((JSONObject) found[1]).optInt("season_number");
                        page.append("<h5>Season ").append(n).append("</h5>")
                                .append("<p><a href=\"").append(SITE).append("/archive/").append(key).append("-1080\">1080p Episode Links</a></p>")
                                .append("<p><a href=\"").append(SITE).append("/archive/").append(key).append("-zip\">1080p Zip Pack</a></p>")
                                .append("<p><a href=\"").append(SITE).append("/archive/").append(key).append("-720\">720p Episode Links</a></p>");
                    }
                    StandInServer.send(exchange, 200, "text/html", page.append("</body></html>").toString());
                    return;
                }
            }
            if (parts.length == 3 && parts[1].equals("archive")) {
                String link = parts[2];
                int dash = link.lastIndexOf('-');
                Object[] found = dash > 0 ? post(link.substring(0, dash)) : null;
                if (found != null) {
                    StringBuilder page = new StringBuilder("<html><body>");
                    if (found[1] == null) {
                        page.append("<a href=\"").append(CLOUD).append("/drive/").append(link).append("\">HubCloud</a>");
                    } else {
                        int count = ((JSONObject) found[1]).optInt("episode_count");
                        for (int e = 1; e <= count; e++) {
                            page.append("<h4>EP ").append(e < 10 ? "0" + e : String.valueOf(e)).append("</h4><a href=\"").append(CLOUD)
                                    .append("/drive/").append(link).append("-e").append(e).append("\">HubCloud</a>");
                        }
                    }
                    StandInServer.send(exchange, 200, "text/html", page.append("</body></html>").toString());
                    return;
                }
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        StandInServer.send(exchange, 404, "text/html", "<html><body>Not found</body></html>");
    }

    private static void cloud(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        String[] parts = path.split("/");
        if (parts.length == 3 && parts[1].equals("drive")) {
            StandInServer.send(exchange, 200, "text/html", "<html><head><script>var url = '" + CLOUD + "/video/" + parts[2]
                    + "';</script></head><body>Loading</body></html>");
            return;
        }
        if (parts.length == 3 && parts[1].equals("video")) {
            StandInServer.send(exchange, 200, "text/html", "<html><body><a href=\"https://mdcdn.r2.cloudflarestorage.com/" + parts[2]
                    + ".mkv\">Download [FSL Server]</a></body></html>");
            return;
        }
        StandInServer.send(exchange, 404, "text/html", "<html><body>Not found</body></html>");
    }
}
