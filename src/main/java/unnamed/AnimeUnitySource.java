/*
 * Resolves a playable stream link for an anime episode by scraping a streaming site. getStreams
 * tries title candidates through searchByTitle, which posts a title search and keeps records whose
 * anilist_id matches the query. scrapeAnimePage then loads each record's page, picks the episode
 * from the embedded episode list, asks the site for an embed link, and hands it to
 * resolveVixCloudHydra, which turns the embed page into a playlist URL. Requests share the lazily
 * built client and the static CSRF token state. Exceptions, 5xx and 403 responses set
 * failureState.failed instead of being thrown.
 */
package unnamed;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import okhttp3.Cookie;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * AnimeUnity stream source.
 *
 * Flow:
 *   1. Fetch homepage to get a fresh CSRF token (cached 30 min)
 *   2. POST to /archivio/get-animes with the title, keep records with the Anilist id
 *   3. Fetch anime page, parse <video-player episodes="..."> attribute
 *   4. Find matching episode object
 *   5. GET /embed-url/{episodeId} → resolve VixCloud embed URL
 *   6. GET VixCloud embed → pull masterPlaylist params → construct playlist URL
 *   7. GET the playlist and take its highest resolution
 */
public abstract class AnimeUnitySource {

    /**
     * Site root, used as the prefix for the search, anime page and embed-url paths, and sent with
     * a trailing slash as the Referer to the embed host.
     */
    private static final String BASE            = "https://www.animeunity.so";
    /**
     * Token lifetime in milliseconds: 30 * 60 * 1000 = 1,800,000.
     */
    private static final long   TOKEN_TTL_MS    = 30L * 60 * 1000;
    /**
     * Sent on every request built here, both through fetchPage and on the search POST.
     */
    private static final String DEFAULT_USER_AGENT =
            "Mozilla/5.0 (Linux; Android 11) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Mobile Safari/537.36";

    /**
     * Set to true on any fetch exception, on any 5xx or 403 status, and on 419 for the search;
     * nothing in this class ever clears it.
     */
    public static final FailureFlag failureState = new FailureFlag();

    // CSRF token cache
    public static volatile String cachedCsrfToken = null;
    /**
     * Time of the last homepage fetch that returned a body, set even when no token was found in
     * it; the initial 0 makes the first search fetch the homepage.
     */
    public static volatile long   tokenFetchedAt  = 0;

    public static final ConcurrentHashMap pageCache = new ConcurrentHashMap<>();

    // Cookies by name
    public static final ConcurrentHashMap cookieJar = new ConcurrentHashMap<>();

    /**
     * One client shared by fetchPage and the search POST, created on first getValue and cast to
     * OkHttpClient at each use.
     */
    public static final LazyValue httpClient = new LazyValue(new Initializer((byte) 15));

    /**
     * GETs url with the default User-Agent, then applies extraHeaders; header() replaces, so an
     * extra User-Agent entry overrides the default. It returns the body text only for a 2xx
     * response that has a body, and null otherwise. A 404 therefore yields null without setting
     * the failure flag. The response is closed in finally after the body has been read, and
     * extraHeaders must be non-null.
     */
    public static String fetchPage(String url, Map<String, String> extraHeaders) {
        try {
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            builder.header("User-Agent", DEFAULT_USER_AGENT);
            for (Map.Entry<String, String> e : extraHeaders.entrySet()) {
                builder.header(e.getKey(), e.getValue());
            }
            OkHttpClient client = (OkHttpClient) httpClient.getValue();
            Response response = client.newCall(builder.build()).execute();
            try {
                if (response.code() >= 500 || response.code() == 403) failureState.failed = true;
                ResponseBody body = response.body();
                return response.isSuccessful() && body != null ? body.string() : null;
            } finally {
                response.close();
            }
        } catch (Exception e) {
            failureState.failed = true;
            return null;
        }
    }

    /**
     * Returns the links from the first matching record whose page yields any, or an empty list
     * when no title finds a record or no record's page produces a stream.
     */
    public static List<StreamLink> getStreams(SearchQuery2 query, boolean dubbed) throws IOException, JSONException {
        // Title candidates: the second title, then the first one
        List<String> titleCandidates = (List<String>) ListUtils.toList(ListUtils.toSet(kotlin.collections.ArraysKt.filterNotNull(
                new String[]{(String) ListUtils.getOrNull(1, query.anime.titles),
                        (String) ListUtils.firstOrNull(query.anime.titles)})));

        // Try each title until we find a match
        List<JSONObject> matches = new ArrayList<>();
        // Stops at the first title whose search returns at least one record; nulls are filtered
        // out and the set conversion drops a repeated title, so equal titles cause one search.
        for (String title : titleCandidates) {
            matches = searchByTitle(query.anime.id, title);
            if (!matches.isEmpty()) break;
        }

        if (matches.isEmpty()) {
            Objects.toString(ListUtils.firstOrNull(query.anime.titles));
            return Collections.emptyList();
        }

        // Prefer dubbed or sub match if multiple results
        matches.sort(new DubbedComparator(dubbed));

        // Records are tried in DubbedComparator order; each page path combines the record's id and
        // slug, e.g. id 123 and slug "foo" give /anime/123-foo.
        for (JSONObject m : matches) {
            String animePage = BASE + "/anime/" + m.optInt("id") + "-" + m.optString("slug");
            List<StreamLink> links = scrapeAnimePage(animePage, query.episode, query.anime.format);
            if (!links.isEmpty()) {
                Object firstTitle = ListUtils.firstOrNull(query.anime.titles);
                m.optString("slug");
                Objects.toString(firstTitle);
                return links;
            }
        }

        return Collections.emptyList();
    }

    // Title search

    private static List<JSONObject> searchByTitle(int anilistId, String animeTitle)
            throws IOException, JSONException {
        // Refetch when the token is missing or at least TOKEN_TTL_MS old. A failed homepage fetch
        // leaves both fields untouched, so the next search retries. A page without the meta tag
        // stores null but stamps the time, and the null check forces another fetch next call.
        if (System.currentTimeMillis() - tokenFetchedAt >= TOKEN_TTL_MS
                || cachedCsrfToken == null) {
            String homeHtml = fetchPage(BASE, Collections.emptyMap());
            if (homeHtml != null) {
                MatchResult token = Utils.matchAt(0,
                        "name=\"csrf-token\" content=\"([^\"]+)\"", homeHtml, homeHtml);
                // Group 1 is the content attribute of the csrf-token meta tag.
                cachedCsrfToken = token != null ? (String) ((List) token.getGroupValues()).get(1) : null;
                tokenFetchedAt  = System.currentTimeMillis();
            }
        }

        // Only title and offset 0 carry real values; every other filter, including dubbed, is sent
        // as false whatever the caller asked for.
        String payload = new JSONObject()
                .put("title",   animeTitle)
                .put("type",    false)
                .put("year",    false)
                .put("order",   false)
                .put("status",  false)
                .put("genres",  false)
                .put("offset",  0)
                .put("dubbed",  false)
                .put("season",  false)
                .toString();

        Request.Builder reqBuilder = new Request.Builder();
        reqBuilder.url(BASE + "/archivio/get-animes");
        reqBuilder.header("User-Agent",       DEFAULT_USER_AGENT);
        reqBuilder.header("X-Requested-With", "XMLHttpRequest");
        reqBuilder.header("Accept",           "application/json");

        // JSON body; a content type without charset gets "; charset=utf-8" appended
        MediaType contentType = MediaType.get("application/json");
        Charset charset = Charsets.UTF_8;
        Charset declaredCharset = contentType.charset(null);
        // For the fixed "application/json" type the declared charset is null, so this branch runs
        // and the payload is encoded as UTF-8.
        if (declaredCharset == null) {
            String withCharset = contentType + "; charset=utf-8";
            contentType = null;
            try {
                contentType = MediaType.get(withCharset);
            } catch (IllegalArgumentException e) {
                // the body is sent without a content type
            }
        } else {
            charset = declaredCharset;
        }
        byte[] bytes = payload.getBytes(charset);
        int length = bytes.length;
        // Checks that offset 0 and the full length fit the array before the whole byte array
        // becomes the POST body.
        Util.checkOffsetAndCount(bytes.length, 0L, length);
        reqBuilder.method("POST", RequestBody.create(bytes, contentType, 0, length));

        // Both token headers are optional: with no cached CSRF token or no XSRF-TOKEN cookie, the
        // request is still sent without that header.
        String csrfToken = cachedCsrfToken;
        if (csrfToken != null) reqBuilder.header("X-CSRF-TOKEN", csrfToken);

        // The cookie value is URL-decoded before being echoed, e.g. a stored "%3D" is sent as "=".
        Cookie xsrfCookie = (Cookie) cookieJar.get("XSRF-TOKEN");
        if (xsrfCookie != null) {
            reqBuilder.header(
                "X-XSRF-TOKEN",
                URLDecoder.decode(xsrfCookie.value(), "UTF-8")
            );
        }

        List<JSONObject> records;
        try {
            OkHttpClient client = (OkHttpClient) httpClient.getValue();
            Response resp = client.newCall(reqBuilder.build()).execute();
            try {
                // Unlike fetchPage, a 419 status also marks failure here.
                if (resp.code() >= 500 || resp.code() == 403 || resp.code() == 419)
                    failureState.failed = true;
                if (!resp.isSuccessful()) {
                    records = Collections.emptyList();
                } else {
                    ResponseBody content = resp.body();
                    String body = content != null ? content.string() : null;
                    // A null or empty body is parsed as "", which makes the JSONObject constructor
                    // throw; that error, like any other, lands in the catch below and yields no
                    // records.
                    JSONArray array = new JSONObject(body == null ? "" : body).optJSONArray("records");
                    if (array == null) {
                        records = Collections.emptyList();
                    } else {
                        records = new ArrayList<>();
                        int count = array.length();
                        for (int i = 0; i < count; i++) {
                            JSONObject record = array.optJSONObject(i);
                            // Array entries that are not objects are skipped.
                            if (record != null) {
                                records.add(record);
                            }
                        }
                    }
                }
            } finally {
                resp.close();
            }
        } catch (Throwable e) {
            failureState.failed = true;
            records = Collections.emptyList();
        }

        List<JSONObject> results = new ArrayList<>();
        for (JSONObject record : records) {
            // Keep records with the requested Anilist id, once per AnimeUnity id
            if (record.optInt("anilist_id") == anilistId) {
                boolean exists = false;
                if (!results.isEmpty()) {
                    for (JSONObject item : results) {
                        if (item.optInt("id") == record.optInt("id")) {
                            exists = true;
                            break;
                        }
                    }
                }
                if (!exists) results.add(record);
            }
        }
        return results;
    }

    /**
     * Walks page, episode list, embed link and playlist in turn, returning one link or an empty
     * list at the first step that fails.
     */
    private static List<StreamLink> scrapeAnimePage(
            String animePageUrl, int absoluteEpisode, String animeType) {

        // 1. Fetch the anime page HTML
        String html = fetchPage(animePageUrl, Collections.emptyMap());
        if (html == null) return Collections.emptyList();

        // 2. Extract <video-player episodes="...">
        MatchResult attrMatch = Utils.matchAt(0,
                "<video-player[^>]*\\bepisodes=\"([^\"]+)\"", html, html);
        // Uses the first video-player tag with an episodes attribute; group 1 is the still
        // HTML-escaped attribute value.
        if (attrMatch == null) return Collections.emptyList();

        String raw = (String) ((List) attrMatch.getGroupValues()).get(1);
        if (raw == null) return Collections.emptyList();

        // 3. Parse the HTML-escaped JSON episode array
        JSONArray episodes;
        try {
            // &quot; is decoded before &amp;, so "&amp;quot;" becomes a literal "&quot;" rather
            // than a quote.
            episodes = new JSONArray(StringExtensions.replace(StringExtensions.replace(StringExtensions.replace(raw,
                    "&quot;", "\""), "&amp;", "&"), "&#039;", "'"));
        } catch (Throwable e) {
            // A malformed attribute yields no links rather than an exception.
            episodes = null;
        }
        if (episodes == null) return Collections.emptyList();

        // 4. Find the episode matching absoluteEpisode; a MOVIE falls back to its first episode
        JSONObject targetEp = null;
        int count = episodes.length();
        for (int i = 0; i < count; i++) {
            JSONObject ep = episodes.optJSONObject(i);
            if (ep == null) continue;
            Double num = StringsKt.toDoubleOrNull(ep.optString("number"));
            // An episode number is truncated before comparing, so for episode 3 an entry "3.5"
            // also matches, and the first such entry wins. For a MOVIE the first non-null entry is
            // kept provisionally while targetEp is null; a later entry whose number matches
            // exactly replaces it and ends the loop.
            if ((num != null && num.intValue() == absoluteEpisode)
                    || ("MOVIE".equals(animeType) && targetEp == null)) {
                Double compareNum = StringsKt.toDoubleOrNull(ep.optString("number"));
                if (compareNum != null && compareNum.intValue() == absoluteEpisode) {
                    targetEp = ep;
                    break;
                }
                targetEp = ep; // MOVIE fallback: first episode
            }
        }

        if (targetEp == null) return Collections.emptyList();

        // An episode without an id reads as 0.
        int episodeId = targetEp.optInt("id");

        // 5. Resolve embed URL via AnimeUnity API
        String embedApiUrl = BASE + "/embed-url/" + episodeId;
        String embedResponse = fetchPage(embedApiUrl,
                Collections.singletonMap("X-Requested-With", "XMLHttpRequest"));
        if (embedResponse == null) return Collections.emptyList();

        // 6. Resolve VixCloud embed → construct playlist URL
        String embedLink = StringsKt.trim(embedResponse).toString();
        if (!embedLink.startsWith("https://")) return Collections.emptyList();

        String finalUrl = resolveVixCloudHydra(embedLink);
        if (finalUrl == null) return Collections.emptyList();

        // 7. Highest RESOLUTION height of the playlist, 1080 when none is given
        String playlist = fetchPage(finalUrl, Collections.emptyMap());
        // Only an HLS master playlist, text starting with #EXTM3U, is accepted, and the returned
        // link points at finalUrl itself rather than a variant.
        if (playlist == null || !playlist.startsWith("#EXTM3U")) return Collections.emptyList();

        // Takes the maximum height across every RESOLUTION=WxH attribute, counting an unparsable
        // height as 0. Example: 1280x720 and 1920x1080 give 1080. No RESOLUTION at all, or only
        // zero heights, falls back to 1080.
        java.util.Iterator resolutions = Utils.wrapWith("RESOLUTION=\\d+x(\\d+)", playlist).iterator();
        Integer best = null;
        if (resolutions.hasNext()) {
            Integer height = StringExtensions.toIntOrNull(
                    (String) ((List) ((MatchResult) resolutions.next()).getGroupValues()).get(1));
            best = height != null ? height : 0;
            while (resolutions.hasNext()) {
                Integer nextHeight = StringExtensions.toIntOrNull(
                        (String) ((List) ((MatchResult) resolutions.next()).getGroupValues()).get(1));
                Integer candidate = nextHeight != null ? nextHeight : 0;
                if (best.compareTo(candidate) < 0) {
                    best = candidate;
                }
            }
        }
        int quality = best != null ? best : 0;
        if (quality <= 0) {
            quality = 1080;
        }

        return Collections.singletonList(new StreamLink(
                finalUrl,
                null,
                quality,
                Collections.emptyMap(),
                true,
                16
        ));
    }

    // VixCloud resolution

    private static String resolveVixCloudHydra(String embedLink) {
        // Builds the playlist URL from the embed page: the masterPlaylist url, "?", then the
        // params pairs. Returns null when the page, the params block or the url cannot be found.
        Map<String, String> headers = Collections.singletonMap(
                "Referer", BASE + "/");
        String html = fetchPage(embedLink, headers);
        if (html == null) return null;

        // DOTALL lets the block span lines, and the lazy .*? stops it at the first closing brace
        // after "params:".
        java.util.regex.Pattern bigRx = java.util.regex.Pattern.compile(
                "params:\\s*\\{(.*?)\\}", java.util.regex.Pattern.DOTALL);
        java.util.regex.Matcher bigMt = bigRx.matcher(html);

        MatchResult paramBlock = IntrinsicsHelper.findMatch(bigMt, 0, html);
        if (paramBlock == null) return null;
        String paramContent = (String) ((List) paramBlock.getGroupValues()).get(1);
        if (paramContent == null) return null;

        // Takes the first single-quoted url: value found anywhere after masterPlaylist, even
        // several lines later.
        MatchResult urlMt = Utils.matchAt(0,
                "masterPlaylist[\\s\\S]*?url:\\s*'([^']+)'", html, html);
        if (urlMt == null) return null;
        String baseUrl = (String) ((List) urlMt.getGroupValues()).get(1);
        if (baseUrl == null) return null;

        // Quoted key/value pairs of the params block, joined with "&"
        Sequence paramMatches = Utils.wrapWith(
                "'(\\w+)'\\s*:\\s*'([^']*)'", paramContent);
        // Only single-quoted pairs are kept, joined without URL-encoding; e.g. 'token': 'abc',
        // 'expires': '99' gives token=abc&expires=99, and no pairs give an empty query.
        String query = SequencesKt.joinToString(paramMatches, "&", "", "", -1, "...",
                match -> ((MatchResult) match).getGroupValues().get(1) + "=" + ((MatchResult) match).getGroupValues().get(2)
        );

        boolean hasFhd = java.util.regex.Pattern
                .compile("canPlayFHD\\s*=\\s*true")
                .matcher(html).find();

        // With canPlayFHD = true on the page the result is baseUrl?query&h=1, otherwise
        // baseUrl?query.
        return hasFhd
                ? StringFormat.concat4(baseUrl, "?", query, "&h=1")
                : Utils.concat3(baseUrl, "?", query);
    }
}
