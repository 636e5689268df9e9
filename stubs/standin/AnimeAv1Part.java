/*
 * Stand-in server, AnimeAV1 part (not part of the app): answers for animeav1.com with pages built
 * from the animated titles (genre 16) of stubs/tmdb/catalogue.json. /catalogo?search= lists the
 * titles whose name holds every word of the query (case ignored) as catalogue cards (an <h3> with
 * the title, then the card's /media/<slug> link; "&" written as &amp;); /media/<slug>/<episode> is an
 * episode page whose script lists its SUB servers as {server:"...",url:"..."} embeds. Other pages
 * are 404.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Locale;

public final class AnimeAv1Part {
    private AnimeAv1Part() {
    }

    public static void register() {
        StandInServer.route("animeav1.com", AnimeAv1Part::site);
    }

    private static String slug(String title) {
        return title.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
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
        JSONObject catalogue = new JSONObject(StandInServer.readData("tmdb/catalogue.json"));
        StringBuilder cards = new StringBuilder();
        String query = StandInServer.query(exchange).getOrDefault("search", "").toLowerCase(Locale.ROOT);
        for (String kind : new String[]{"movies", "shows"}) {
            JSONArray items = catalogue.getJSONArray(kind);
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                JSONArray genres = item.optJSONArray("genres");
                boolean animated = false;
                for (int g = 0; genres != null && g < genres.length(); g++) if (genres.optInt(g) == 16) animated = true;
                if (!animated) continue;
                String title = item.optString(kind.equals("movies") ? "title" : "name");
                if (path.equals("/media/" + slug(title)) || path.startsWith("/media/" + slug(title) + "/")) {
                    String episode = path.substring(path.lastIndexOf('/') + 1);
                    StandInServer.send(exchange, 200, "text/html", "<html><body><h1>" + title.replace("&", "&amp;")
                            + "</h1><script>const data={SUB:[{server:\"Mega\",url:\"https://embed.streamex.ws/e/" + slug(title)
                            + "-1x" + episode + "\"}]};</script></body></html>");
                    return;
                }
                boolean match = !query.isBlank();
                for (String word : query.split("\\s+")) {
                    if (!word.isEmpty() && !title.toLowerCase(Locale.ROOT).contains(word)) match = false;
                }
                if (match) {
                    cards.append("<article class=\"card\"><h3 class=\"title\">").append(title.replace("&", "&amp;"))
                            .append("</h3>\n<div class=\"meta\">").append(kind.equals("movies") ? "Película" : "TV Anime")
                            .append("</div><a href=\"/media/").append(slug(title)).append("\">Ver</a></article>\n");
                }
            }
        }
        if (path.equals("/catalogo")) {
            StandInServer.send(exchange, 200, "text/html", "<html><body><main>" + cards + "</main></body></html>");
            return;
        }
        StandInServer.send(exchange, 404, "text/html", "<html><body>Not found</body></html>");
    }
}
