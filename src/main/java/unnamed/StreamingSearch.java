/*
 * Finds a playable HLS stream for a movie or series episode by scraping a streaming site. It
 * searches by title, picks the best-scoring result, reaches the player page and follows its
 * embedded player link. From inline script parameters it rebuilds the master playlist URL, then
 * reads the highest resolution listed in the playlist. Every request goes through fetchUrl, which
 * returns null on failure and sets the shared FailureFlag on network errors and on 403 or 5xx
 * replies. fetchCached wraps a lookup in ResultCache, keyed on the normalized title, and
 * findStreams returns an empty list whenever a step fails.
 */
package unnamed;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class StreamingSearch {
    public static final StreamingSearch INSTANCE = new StreamingSearch();
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
    /**
     * fetchUrl only ever sets this to true, on a failed request, a failed read or close, or a 403
     * or 5xx status.
     */
    public static final FailureFlag state = new FailureFlag();
    /**
     * OkHttpClient built on first use from ClientConfig kind 29 and shared by every request.
     */
    public static final Lazy client;

    static {
        ClientConfig config = new ClientConfig((byte) 29);
        client = LazyKt.lazy(config);
    }

    /**
     * For query "The Office!", type "tv", s=2, e=3 and y=null, the key is
     * "unity:tv|theoffice|2|3|null", so titles that differ only in case or punctuation share one
     * entry.
     */
    public static Object fetchCached(String query, String type, Integer s, Integer e, Integer y, Continuation continuation) {
        String key = "unity:" + type + "|" + normalizeTitle(query) + "|" + s + "|" + e + "|" + y;
        Object task = new PageFetchTask((byte) 2, null, s, e, y, query, type).asLoader();
        ResultCache cache = ResultCache.INSTANCE;
        return cache.getOrLoad(key, (Function1) task, continuation);
    }

    /**
     * Performs a blocking GET and returns the body text of a 2xx reply, or null otherwise. Bit 2
     * of extra discards the given headers, which lets callers pass null; bit 4 raises the body cap
     * from 65536 to 900000 bytes. So 6 means no headers and the large cap, 4 keeps the headers
     * with the large cap, and 2 gives no headers with the small cap.
     */
    public static String fetchUrl(StreamingSearch search, String url, Map headers, int extra) {
        if ((extra & 2) != 0) {
            headers = EmptyMap.INSTANCE;
        }
        int maxBytes;
        if ((extra & 4) != 0) {
            maxBytes = 900000;
        } else {
            maxBytes = 65536;
        }
        Response resp;
        try {
            // A caller header named User-Agent replaces this one, since header() overwrites any
            // earlier value of the same name.
            String mobileUA = "Mozilla/5.0 (Linux; Android 11) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Mobile Safari/537.36";
            Request.Builder request = new Request.Builder();
            request.url(url);
            request.header("User-Agent", mobileUA);
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                request.header((String) entry.getKey(), (String) entry.getValue());
            }
            OkHttpClient asyncClient = (OkHttpClient) client.getValue();
            Request requestBody = request.build();
            Call call = asyncClient.newCall(requestBody);
            resp = call.execute();
        } catch (Exception e) {
            state.failed = true;
            return null;
        }
        String result = null;
        try {
            int status = resp.code();
            // 5xx and 403 set the flag but still fall through; only a 2xx body is read, so these
            // replies end as null.
            if (status >= 500) {
                state.failed = true;
            } else if (status == 403) {
                state.failed = true;
            }
            if (resp.code() / 100 == 2) {
                ResponseBody body = resp.body();
                if (body != null) {
                    byte[] bytes = body.bytes();
                    // The whole body is read first and then cut, so a 2 MB page under the small
                    // cap decodes only its first 65536 bytes; a cut inside a multi-byte character
                    // decodes to a replacement character.
                    byte[] limitedBytes = bytes.length > maxBytes ? Arrays.copyOf(bytes, maxBytes) : bytes;
                    result = new String(limitedBytes, Charsets.UTF_8);
                }
            }
        } catch (Throwable t) {
            try {
                Closeables.closeSuppressed(resp, t);
                throw t;
            } catch (Exception e) {
                state.failed = true;
                return null;
            }
        }
        // Closing runs only after reading succeeded; a failed close throws away the body already
        // read.
        try {
            resp.close();
            return result;
        } catch (Exception e) {
            state.failed = true;
            return null;
        }
    }

    /**
     * Lower-cases with Locale.ROOT and keeps only letters and digits, so "Spider-Man: No Way Home"
     * becomes "spidermannowayhome"; a title made only of punctuation gives an empty string.
     */
    public static String normalizeTitle(String str) {
        String lowerCase = str.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        StringBuilder sb = new StringBuilder();
        int i = 0;
        int length = lowerCase.length();
        while (i < length) {
            char c = lowerCase.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                sb.append(c);
            }
            i++;
        }
        return sb.toString();
    }

    /**
     * Returns at most one StreamLink, or an empty list if any step finds nothing. For any type
     * other than "movie", s and e must be non-null, since they are unboxed once a result is
     * chosen.
     */
    public final List findStreams(String query, String type, Integer s, Integer e, Integer y) throws IOException {
        String encoded = URLEncoder.encode(query, "UTF-8");
        encoded.getClass();
        // URLEncoder writes spaces as +, which is swapped for %20 in the search query.
        String replace = StringExtensions.replace(encoded, "+", "%20");
        String searchUrl = "https://streamingunity.fun/it/search?q=" + replace;
        Map headers = Collections.singletonMap("Accept", "application/json");
        headers.getClass();
        String json = fetchUrl(this, searchUrl, headers, 4);
        Integer height = null;
        JSONObject best = null;
        if (json != null) {
            Object parsed;
            try {
                parsed = new JSONObject(json).optJSONArray("data");
            } catch (Throwable t) {
                parsed = new FailureResult2(t);
            }
            // Unparseable JSON or a missing data array leaves best null, which ends in an empty
            // list.
            JSONArray data = (JSONArray) (parsed instanceof FailureResult2 ? null : parsed);
            if (data != null) {
                String normQuery = normalizeTitle(query);
                // An empty normalized query scores nothing, so no result can be picked.
                if (normQuery.length() != 0) {
                    int bestScore = 0;
                    int count = data.length();
                    for (int i = 0; i < count; i++) {
                        JSONObject item = data.optJSONObject(i);
                        if (item != null && Strings.areEqual(item.optString("type"), type)) {
                            String name = item.optString("name");
                            name.getClass();
                            String normName = normalizeTitle(name);
                            int score;
                            // An exact normalized match scores 100. A substring match scores 70
                            // only when the query has at least 4 characters, so "up" never matches
                            // "upload" by containment.
                            if (normName.equals(normQuery)) {
                                score = 100;
                            } else if (normQuery.length() >= 4 && StringExtensions.contains(normName, normQuery, false)) {
                                score = 70;
                            } else {
                                score = 0;
                            }
                            if (score != 0) {
                                // For movies with a known year, the first four characters of
                                // last_air_date adjust the score: +20 for the same year, -60 for a
                                // gap of more than one year, and no change for a one-year gap or
                                // an unreadable date. An exact title three years off thus drops to
                                // 40.
                                if (Strings.areEqual(type, "movie") && y != null) {
                                    String date = item.optString("last_air_date");
                                    date.getClass();
                                    Integer airYear = StringExtensions.toIntOrNull(StringUtils.take(date, 4));
                                    int itemYear = y.intValue();
                                    if (airYear != null && airYear.intValue() == itemYear) {
                                        score += 20;
                                    } else if (airYear != null && Math.abs(airYear.intValue() - itemYear) > 1) {
                                        score -= 60;
                                    }
                                }
                                // The strict comparison keeps the earliest item when scores tie.
                                if (score > bestScore) {
                                    best = item;
                                    bestScore = score;
                                }
                            }
                        }
                    }
                    // A winner below 60 is discarded: a containment match alone (70) passes, but
                    // the same match with a distant year (10) does not.
                    if (best == null || bestScore < 60) {
                        best = null;
                    }
                }
            }
        }
        if (best != null) {
            int id2 = best.optInt("id");
            String playerPage;
            // Movies go straight to their player page; series first need the episode id taken from
            // the season page.
            if (Strings.areEqual(type, "movie")) {
                String movieUrl = "https://streamingunity.fun/it/iframe/" + id2;
                playerPage = fetchUrl(this, movieUrl, null, 6);
            } else {
                String slug = best.optString("slug");
                slug.getClass();
                s.intValue();
                e.intValue();
                int s2 = s.intValue();
                int e2 = e.intValue();
                String seasonUrl = "https://streamingunity.fun/it/titles/" + id2 + "-" + slug + "/season-" + s2;
                String seasonPage = fetchUrl(this, seasonUrl, null, 6);
                Integer episodeId = null;
                if (seasonPage != null) {
                    // The season page embeds its data as HTML-escaped JSON in a data-page
                    // attribute; the entities are turned back into characters before parsing.
                    MatchResult match = Utils.findFirst$default(0, "data-page=\"([^\"]+)\"", seasonPage, seasonPage);
                    if (match != null) {
                        String group = (String) match.getGroupValues().get(1);
                        if (group != null) {
                            Object parsedPage;
                            try {
                                String rawJson = group;
                                rawJson = StringExtensions.replace(rawJson, "&quot;", "\"");
                                rawJson = StringExtensions.replace(rawJson, "&amp;", "&");
                                rawJson = StringExtensions.replace(rawJson, "&#039;", "'");
                                rawJson = StringExtensions.replace(rawJson, "&lt;", "<");
                                rawJson = StringExtensions.replace(rawJson, "&gt;", ">");
                                parsedPage = new JSONObject(rawJson);
                            } catch (Throwable t) {
                                parsedPage = new FailureResult2(t);
                            }
                            JSONObject json2 = (JSONObject) (parsedPage instanceof FailureResult2 ? null : parsedPage);
                            if (json2 != null) {
                                JSONObject props = json2.optJSONObject("props");
                                if (props != null) {
                                    JSONObject loadedSeason = props.optJSONObject("loadedSeason");
                                    if (loadedSeason != null) {
                                        // Looks in props.loadedSeason.episodes for the entry whose
                                        // number equals e; a missing level at any point leaves
                                        // episodeId null.
                                        JSONArray episodes = loadedSeason.optJSONArray("episodes");
                                        if (episodes != null) {
                                            int episodeCount = episodes.length();
                                            for (int i2 = 0; i2 < episodeCount; i2++) {
                                                JSONObject episode = episodes.optJSONObject(i2);
                                                if (episode != null && episode.optInt("number") == e2) {
                                                    // only the first matching episode is considered
                                                    int foundId = episode.optInt("id");
                                                    if (foundId > 0) {
                                                        episodeId = foundId;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Without an episode id there is no player page, so the search ends with an empty
                // list.
                if (episodeId == null) {
                    return EmptyList.INSTANCE;
                }
                playerPage = fetchUrl(this, StringFormat.format(id2, episodeId, "https://streamingunity.fun/it/iframe/", "?episode_id=", "&next_episode=1"), null, 6);
            }
            if (playerPage != null) {
                // The embed link comes out of HTML, so its "&amp;" is unescaped before the
                // request.
                MatchResult mMatch = Utils.findFirst$default(0, "https://vixcloud\\.[a-z]+/embed/[^\"' ]+", playerPage, playerPage);
                if (mMatch != null) {
                    String embedUrl = StringExtensions.replace(mMatch.getValue(), "&amp;", "&");
                    Map refererHeaders = Collections.singletonMap("Referer", "https://streamingunity.fun/");
                    refererHeaders.getClass();
                    // The embed page is fetched with the search site as Referer and with the large
                    // body cap.
                    String embedPage = fetchUrl(this, embedUrl, refererHeaders, 4);
                    if (embedPage != null) {
                        // Captures the contents of the first params: { ... } block, up to its
                        // first closing brace, for the key-value pairs read below.
                        Pattern pattern = Pattern.compile("params:\\s*\\{(.*?)\\}", RangeFactory.regexFlags(32));
                        pattern.getClass();
                        Matcher matcher = pattern.matcher(embedPage);
                        matcher.getClass();
                        MatchResult parseMatch = IntrinsicsHelper.find(matcher, 0, embedPage);
                        if (parseMatch != null) {
                            String params = (String) parseMatch.getGroupValues().get(1);
                            if (params != null) {
                                MatchResult playMatch = Utils.findFirst$default(0, "masterPlaylist[\\s\\S]*?url:\\s*'([^']+)'", embedPage, embedPage);
                                if (playMatch != null) {
                                    String playlistUrl = (String) playMatch.getGroupValues().get(1);
                                    if (playlistUrl != null) {
                                        // Each 'key': 'value' pair inside the params block becomes
                                        // one query parameter, joined with &.
                                        Sequence seq = Utils.findAll$default("'(\\w+)'\\s*:\\s*'([^']*)'", params);
                                        ValueExtractor kv = new ValueExtractor((byte) 7);
                                        String queryParams = Joiner.join(seq, "&", kv, 30);
                                        Pattern fhd = Pattern.compile("canPlayFHD\\s*=\\s*true");
                                        fhd.getClass();
                                        // When the page sets canPlayFHD = true, h=1 is appended to
                                        // the query.
                                        String fullUrl = fhd.matcher(embedPage).find() ? playlistUrl + "?" + queryParams + "&h=1" : playlistUrl + "?" + queryParams;
                                        String playlistContent = fetchUrl(this, fullUrl, null, 2);
                                        // The playlist is used only if it contains the #EXTM3U
                                        // header; otherwise height stays null and no link is
                                        // returned.
                                        if (playlistContent != null && StringExtensions.contains(playlistContent, "#EXTM3U", false)) {
                                            // Takes the largest height among the RESOLUTION=WxH
                                            // attributes, counting unreadable values as 0; heights
                                            // 480, 720 and 1080 give 1080.
                                            Sequence heights = Utils.findAll$default("RESOLUTION=\\d+x(\\d+)", playlistContent);
                                            java.util.Iterator it = heights.iterator();
                                            if (it.hasNext()) {
                                                Integer firstHeight = StringExtensions.toIntOrNull((String) ((MatchResult) it.next()).getGroupValues().get(1));
                                                Integer maxHeight = firstHeight != null ? firstHeight.intValue() : 0;
                                                while (it.hasNext()) {
                                                    Integer h = StringExtensions.toIntOrNull((String) ((MatchResult) it.next()).getGroupValues().get(1));
                                                    Integer candidate = h != null ? h.intValue() : 0;
                                                    if (maxHeight.compareTo(candidate) < 0) {
                                                        maxHeight = candidate;
                                                    }
                                                }
                                                height = maxHeight;
                                            }
                                            int resolved = height != null ? height.intValue() : 0;
                                            // fall back to 1080p when the playlist lists no usable resolution
                                            height = resolved > 0 ? resolved : 1080;
                                        }
                                        // Height is non-null only when a valid playlist was read,
                                        // and that height becomes the link's quality.
                                        if (height != null) {
                                            int quality = height.intValue();
                                            StringUtils.take(fullUrl, 80);
                                            return CollectionsKt.listOf(new StreamLink(fullUrl, null, quality, EmptyMap.INSTANCE, true, 16));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return EmptyList.INSTANCE;
    }
}
