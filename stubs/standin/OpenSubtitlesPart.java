/*
 * Stand-in server, OpenSubtitles part (not part of the app): answers for rest.opensubtitles.org
 * (the REST search the player's subtitle lookup asks, SubtitleSearch.downloadSubtitle) and
 * dl.opensubtitles.org (the files), from stubs/tmdb/catalogue.json and stubs/subtitles/subtitles.json.
 * /search/[episode-<e>/]imdbid-<digits>[/season-<s>][/sublanguageid-<ids,...>] (an X-User-Agent is
 * required) lists, for a catalogue film (or a show's episode its season has), one SRT file per
 * language and release: SubFormat, SubSumCD, IDSubtitleFile, SubDownloadLink, LanguageName, ISO639,
 * SubEncoding, SubLastTS (the release's share of the runtime), SubDownloadsCnt, SubHearingImpaired,
 * SubFileName. A file's link answers its SRT gzip-compressed: cues that name the title and language.
 * Every request's path is kept in `requests`.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPOutputStream;

public final class OpenSubtitlesPart {
    /** The paths asked of the two hosts, oldest first. */
    public static final List<String> requests = new CopyOnWriteArrayList<>();

    private OpenSubtitlesPart() {
    }

    public static void register() {
        StandInServer.route("rest.opensubtitles.org", OpenSubtitlesPart::site);
        StandInServer.route("dl.opensubtitles.org", OpenSubtitlesPart::site);
    }

    /** The catalogue title with this IMDb id: {title, year, minutes}, or null (a show's only with episode e of season s). */
    static JSONObject title(String imdbId, int season, int episode) throws IOException, JSONException {
        JSONObject catalogue = new JSONObject(StandInServer.readData("tmdb/catalogue.json"));
        for (String kind : new String[]{"movies", "shows"}) {
            boolean movie = kind.equals("movies");
            JSONArray items = catalogue.getJSONArray(kind);
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                if (!imdbId.equals(item.optString("imdb_id"))) continue;
                if (movie == (season > 0)) return null;
                if (!movie) {
                    boolean has = false;
                    JSONArray seasons = item.optJSONArray("seasons");
                    for (int j = 0; seasons != null && j < seasons.length(); j++) {
                        JSONObject s = seasons.getJSONObject(j);
                        has |= s.optInt("season_number") == season && episode >= 1 && episode <= s.optInt("episode_count");
                    }
                    if (!has) return null;
                }
                String date = item.optString(movie ? "release_date" : "first_air_date");
                return new JSONObject().put("title", item.optString(movie ? "title" : "name")).put("year", date.length() >= 4 ? date.substring(0, 4) : "")
                        .put("minutes", movie ? item.optInt("runtime") : item.optInt("episode_run_time"));
            }
        }
        return null;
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
        requests.add(path);
        JSONObject data = new JSONObject(StandInServer.readData("subtitles/subtitles.json"));
        if (path.startsWith("/search/")) {
            if (exchange.getRequestHeaders().getFirst("X-User-Agent") == null) {
                StandInServer.send(exchange, 403, "application/json", "{\"error\":\"no user agent\"}");
                return;
            }
            String imdb = null, languages = null;
            int season = 0, episode = 0;
            // Only the imdbid, season, episode and sublanguageid segments are read here; any other
            // segment, such as a text query, is skipped. So unlike the OpenSubtitles REST search,
            // a search without an imdbid always answers an empty list.
            for (String part : path.substring("/search/".length()).split("/")) {
                int dash = part.indexOf('-');
                String key = dash < 0 ? part : part.substring(0, dash), value = dash < 0 ? "" : part.substring(dash + 1);
                if (key.equals("imdbid")) imdb = "tt" + value;
                else if (key.equals("season")) season = Integer.parseInt(value);
                else if (key.equals("episode")) episode = Integer.parseInt(value);
                else if (key.equals("sublanguageid")) languages = "," + value + ",";
            }
            JSONObject title = imdb == null ? null : title(imdb, season, episode);
            JSONArray found = new JSONArray();
            JSONArray langs = data.getJSONArray("languages"), releases = data.getJSONArray("releases");
            for (int l = 0; title != null && l < langs.length(); l++) {
                JSONObject lang = langs.getJSONObject(l);
                if (languages != null && !languages.contains("," + lang.getString("id") + ",") && !languages.contains(",all,")) continue;
                for (int r = 0; r < releases.length(); r++) {
                    JSONObject release = releases.getJSONObject(r);
                    String id = imdb.substring(2) + season + episode + l + r;
                    long seconds = Math.round(title.getInt("minutes") * 60 * release.getDouble("share"));
                    // SubFormat, SubSumCD and SubEncoding are fixed here as srt, 1 and UTF-8 for
                    // every entry, whereas the OpenSubtitles service reports each file's own
                    // format, disc count and encoding.
                    found.put(new JSONObject().put("SubFormat", "srt").put("SubSumCD", "1").put("IDSubtitleFile", id)
                            .put("SubDownloadLink", "https://dl.opensubtitles.org/en/download/src-api/file/" + imdb + "-" + season + "-" + episode + "-" + l + "-" + id + ".gz")
                            .put("LanguageName", lang.getString("name")).put("ISO639", lang.getString("iso639")).put("SubEncoding", "UTF-8")
                            .put("SubLastTS", String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60))
                            .put("SubDownloadsCnt", String.valueOf(release.getInt("downloads"))).put("SubHearingImpaired", release.getBoolean("hearing_impaired") ? "1" : "0")
                            .put("SubFileName", title.getString("title").replace(' ', '.') + "." + title.getString("year") + "." + release.getString("release") + "." + lang.getString("id") + ".srt"));
                }
            }
            StandInServer.send(exchange, 200, "application/json", found.toString());
            return;
        }
        if (path.startsWith("/en/download/src-api/file/") && path.endsWith(".gz")) {
            String[] key = path.substring("/en/download/src-api/file/".length(), path.length() - 3).split("-");
            JSONObject title = key.length == 5 ? title(key[0], Integer.parseInt(key[1]), Integer.parseInt(key[2])) : null;
            int l = key.length == 5 ? Integer.parseInt(key[3]) : -1;
            JSONArray langs = data.getJSONArray("languages");
            if (title != null && l >= 0 && l < langs.length()) {
                send(exchange, srt(title.getString("title"), langs.getJSONObject(l).getString("name")));
                return;
            }
        }
        StandInServer.send(exchange, 404, "text/plain", "Not found");
    }

    /** Three cues naming the title and the language, 2 s apart. */
    static String srt(String title, String language) {
        StringBuilder text = new StringBuilder();
        for (int i = 1; i <= 3; i++) {
            text.append(i).append("\n00:00:0").append(i * 2).append(",000 --> 00:00:0").append(i * 2 + 1).append(",500\n")
                    .append(title).append(" (").append(language).append(") line ").append(i).append("\n\n");
        }
        return text.toString();
    }

    private static void send(HttpExchange exchange, String text) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(text.getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", "application/x-gzip");
        exchange.sendResponseHeaders(200, bytes.size());
        try (OutputStream out = exchange.getResponseBody()) {
            bytes.writeTo(out);
        }
    }
}
