/*
 * Stand-in server, SubtitleCat part (not part of the app): answers for www.subtitlecat.com (the
 * player's subtitle category search, SubtitleSearch.parseSearchResults / loadCategory) from
 * stubs/tmdb/catalogue.json and stubs/subtitles/subtitles.json. /index.php?search=<term> lists the
 * catalogue titles whose name holds the term (any case) as <a href="subs/<id>/<Slug>.html">Title
 * (Year)</a>; that page links one SRT per language (/subs/<id>/<Slug>-<code>.srt), which answers
 * cues naming the title and language. Every request's path (with query) is kept in `requests`.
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

public final class SubtitleCatPart {
    /** The paths (with query) asked of www.subtitlecat.com, oldest first. */
    public static final List<String> requests = new CopyOnWriteArrayList<>();

    private SubtitleCatPart() {
    }

    public static void register() {
        StandInServer.route("www.subtitlecat.com", SubtitleCatPart::site);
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
        JSONArray langs = new JSONObject(StandInServer.readData("subtitles/subtitles.json")).getJSONArray("languages");
        String term = StandInServer.query(exchange).getOrDefault("search", "").toLowerCase(Locale.ROOT).trim();
        StringBuilder page = new StringBuilder("<html><body><table>");
        for (String kind : new String[]{"movies", "shows"}) {
            boolean movie = kind.equals("movies");
            JSONArray items = catalogue.getJSONArray(kind);
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                String title = item.optString(movie ? "title" : "name");
                String date = item.optString(movie ? "release_date" : "first_air_date");
                String base = "/subs/" + item.optInt("id") + "/" + title.replaceAll("[^A-Za-z0-9]+", "_");
                if (path.equals("/index.php") && !term.isEmpty() && title.toLowerCase(Locale.ROOT).contains(term)) {
                    page.append("<tr><td><a href=\"").append(base.substring(1)).append(".html\">").append(title)
                            .append(" (").append(date.length() >= 4 ? date.substring(0, 4) : "").append(")</a></td></tr>");
                } else if (path.equals(base + ".html")) {
                    for (int l = 0; l < langs.length(); l++) {
                        String code = langs.getJSONObject(l).getString("iso639");
                        page.append("<tr><td>").append(langs.getJSONObject(l).getString("name")).append("</td><td><a id=\"download_").append(code)
                                .append("\" href=\"").append(base).append("-").append(code).append(".srt\">Download</a></td></tr>");
                    }
                } else if (path.startsWith(base + "-") && path.endsWith(".srt")) {
                    String code = path.substring(base.length() + 1, path.length() - 4);
                    for (int l = 0; l < langs.length(); l++) {
                        if (langs.getJSONObject(l).getString("iso639").equals(code)) {
                            StandInServer.send(exchange, 200, "text/plain", OpenSubtitlesPart.srt(title, langs.getJSONObject(l).getString("name")));
                            return;
                        }
                    }
                }
            }
        }
        if (path.equals("/index.php") || path.endsWith(".html") && page.indexOf("<tr>") >= 0) {
            StandInServer.send(exchange, 200, "text/html", page.append("</table></body></html>").toString());
            return;
        }
        StandInServer.send(exchange, 404, "text/html", "<html><body>Not found</body></html>");
    }
}
