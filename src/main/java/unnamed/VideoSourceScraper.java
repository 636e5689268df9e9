package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Searches the configured site for a title, finds the embedded players on its page
 * and resolves them to playable stream URLs.
 */
public final class VideoSourceScraper {

    /**
     * Shared instance; every member of this class is static.
     */
    public static final VideoSourceScraper INSTANCE = new VideoSourceScraper();

    public static final ConcurrentHashMap searchCache = new ConcurrentHashMap<>();

    // Set whenever a request fails or the server answers 403 / 5xx
    public static final FailureFlag failureFlag = new FailureFlag();

    public static final Lazy httpClient;

    // Browser User-Agent sent with every request
    private static final String BROWSER_UA =
        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Safari/537.36";

    static {
        Function0 clientFactory = new Initializer((byte) 20);
        httpClient = LazyKt.lazy(clientFactory);
    }

    /**
     * Cache key is "server1:" + type + normalized title + season, episode and year, joined by "|".
     * A null number prints as "null", so "Dune" (2021, movie) gives
     * "server1:movie|dune|null|null|2021". Titles that differ only in case or punctuation share
     * one entry.
     */
    public static Object cachedRequest(String str, String str2, Integer num, Integer num2, Integer num3, Continuation continuation) {
        return ResultCache.INSTANCE.getOrLoad("server1:" + str2 + "|" + normalizeTitle(str) + "|" + num + "|" + num2 + "|" + num3,
                new PageFetchTask((byte) 1, null, num, num2, num3, str, str2).asLoader(), continuation);
    }

    /** Loads an embed player page and extracts the stream URL it plays, or null. */
    public static String extractEmbedUrl(String embedUrl) throws JSONException {
        Pair userAgent = new Pair("User-Agent", BROWSER_UA);
        JSONObject config = RemoteConfig.config;
        String result = null;
        JSONObject server;
        String embedReferer;
        // Without config or a "server1" object the Referer header is still sent, with an empty
        // value.
        if (config != null && (server = config.optJSONObject("server1")) != null) {
            embedReferer = server.optString("embedReferer");
        } else {
            embedReferer = null;
        }
        Object empty = "";
        String referer = embedReferer == null ? "" : embedReferer;
        // Only the first 262144 bytes of the player page are read. Script past that point is never
        // searched.
        RawResponse response = executeRequest(262144, embedUrl, t02.i0(userAgent, new Pair("Referer", referer)));
        if (response != null) {
            int code = response.code;
            // A non-2xx answer is handled like a failed request, so the method returns null.
            if (200 > code || code >= 300) {
                response = null;
            }
            if (response != null) {
                String html = new String(response.body, sx.a);
                Object host;
                try {
                    host = new URI(embedUrl).getHost();
                } catch (Throwable th) {
                    host = new i33(th);
                }
                // A URL that does not parse, or has no host, passes an empty host to the bridge.
                String embedHost = (String) (host instanceof i33 ? null : host);
                if (embedHost == null) {
                    embedHost = "";
                }
                // Unpack an eval-packed script: every word is an index (in the given radix) into the word list
                Object unpacked;
                try {
                    // Groups: 1 packed body, 2 radix, 3 word count, 4 "|"-separated word list.
                    // Escaped quotes are allowed inside both quoted parts. Only the first packed
                    // block in the page is unpacked.
                    Pattern pattern = Pattern.compile("\\}\\('((?:\\\\.|[^'\\\\])*)',\\s*(\\d+),\\s*(\\d+),\\s*'((?:\\\\.|[^'\\\\])*)'\\.split\\('\\|'\\)");
                    Matcher matcher = pattern.matcher(html);
                    MatchResult packedMatch = mm1.n(matcher, 0, html);
                    if (packedMatch == null) {
                        unpacked = "";
                    } else {
                        // Undoes the JavaScript string escapes for quotes and backslashes in the
                        // packed body.
                        String packed = in3.T(in3.T((String) packedMatch.getGroupValues().get(1), "\\'", "'"), "\\\\", "\\");
                        int radix = Integer.parseInt((String) packedMatch.getGroupValues().get(2));
                        List words = bn3.v0((CharSequence) packedMatch.getGroupValues().get(4), new String[]{"|"}, 6);
                        unpacked = new Regex("\\b\\w+\\b").replace(packed, new PackerWordMapper(radix, words));
                    }
                } catch (Throwable th) {
                    unpacked = new i33(th);
                }
                // The unpacked text is appended to the HTML, so the searches below find
                // declarations in either part.
                String script = html + "\n" + (String) (!(unpacked instanceof i33) ? unpacked : empty);
                // Captures the identifier used as the first source's file (`sources: [{ file:
                // name`). \x24 is '$', so '$' is allowed in identifiers.
                Sequence sourceMatches = TextHelpers.findAll("sources\\s*:\\s*\\[\\s*\\{\\s*file:\\s*([A-Za-z_\\x24][\\w\\x24]*)", script);
                ValueTransformer groupTransformer = new ValueTransformer((byte) 15);
                ChainedIterable sourceVariables = new ChainedIterable(sourceMatches, groupTransformer, (byte) 3);
                ValueTransformer filterTransformer = new ValueTransformer((byte) 16);
                for (String variable : (List<String>) mc3.V(mc3.R(new FilteringSequence(sourceVariables, true, filterTransformer)))) {
                    String quoted = Pattern.quote(variable);
                    // Matches `name = fn("payload".split("sep"` for that identifier. Group 2 is
                    // the payload and group 3 the separator.
                    Pattern pattern = Pattern.compile("\\b" + quoted
                            + "\\s*=\\s*([A-Za-z_\\x24][A-Za-z0-9_\\x24]*)\\s*\\(\\s*\"([^\"]+)\"\\s*\\.\\s*split\\s*\\(\\s*\"((?:\\\\.|[^\"\\\\])*)\"\\s*\\)");
                    Matcher matcher = pattern.matcher(script);
                    MatchResult assignment = mm1.n(matcher, 0, script);
                    if (assignment == null) {
                        continue;
                    }
                    String separator = (String) assignment.getGroupValues().get(3);
                    if (in3.V(separator, "\\", false)) {
                        separator = bn3.b0(separator, 1);
                    }
                    ScriptBridge unusedBridge = ScriptBridge.instance;
                    ScriptBridge bridge = ScriptBridge.instance;
                    String streamUrl;
                    // Without a bridge nothing can be decoded, so every variable ends in the
                    // failure branch below.
                    if (bridge != null) {
                        JSONObject request = new JSONObject().put("payload", assignment.getGroupValues().get(2)).put("separator", separator)
                                .put("host", embedHost);
                        JSONObject reply = bridge.call("closeload", request);
                        if (reply != null) {
                            streamUrl = reply.optString("url");
                        } else {
                            streamUrl = null;
                        }
                    } else {
                        streamUrl = null;
                    }
                    // Only a reply beginning with "http" is accepted. Anything else flags a
                    // failure and moves on to the next variable.
                    if (streamUrl != null && in3.V(streamUrl, "http", false)) {
                        return streamUrl;
                    }
                    VideoSourceScraper.failureFlag.failed = true;
                }
                // Fallback: the first quoted http(s) URL after "file:" in the raw HTML, not in the
                // unpacked script.
                MatchResult fileMatch = TextHelpers.find(0, "file:\\s*\"(https?://[^\"]+)", html, html);
                if (fileMatch != null) {
                    result = (String) fileMatch.getGroupValues().get(1);
                }
            }
        }
        return result;
    }

    /** Fetches a page HTML (for episode URL discovery). Returns null on any non-2xx. */
    public static String fetchPage(String str) {
        // Body is capped at 524288 bytes. A non-2xx answer returns null, so callers treat it like
        // a missing page.
        RawResponse rawResponseExecuteRequest = executeRequest(524288, str, defaultHeaders());
        String str2 = null;
        if (rawResponseExecuteRequest != null) {
            int code = rawResponseExecuteRequest.code;
            if (200 > code || code >= 300) {
                rawResponseExecuteRequest = null;
            }
            if (rawResponseExecuteRequest != null) {
                str2 = new String(rawResponseExecuteRequest.body, sx.a);
            }
        }
        return str2;
    }

    /**
     * The Referer is the site root with a trailing slash. An empty site gives just "/".
     */
    public static Map defaultHeaders() {
        return t02.i0(
            new Pair("User-Agent", BROWSER_UA),
            new Pair("Platform",   "android"),
            new Pair("Referer",    getSite() + "/")
        );
    }

    /**
     * Returns "" when there is no config or no "server1" object. org.json's optString already
     * returns "" for a missing key.
     */
    public static String getPlayReferer() {
        JSONObject jSONObject = RemoteConfig.config;
        JSONObject server;
        String strOptString;
        if (jSONObject != null && (server = jSONObject.optJSONObject("server1")) != null) {
            strOptString = server.optString("playReferer");
        } else {
            strOptString = null;
        }
        return strOptString == null ? "" : strOptString;
    }

    /** Reads the current site URL from RemoteConfig. */
    public static String getSite() {
        JSONObject jSONObject = RemoteConfig.config;
        JSONObject server;
        String strOptString;
        if (jSONObject != null && (server = jSONObject.optJSONObject("server1")) != null) {
            strOptString = server.optString("site");
        } else {
            strOptString = null;
        }
        return strOptString == null ? "" : strOptString;
    }

    /**
     * Executes an HTTP GET with [headers], truncating the body to [maxBytes].
     * Returns null on failure.
     */
    public static RawResponse executeRequest(int maxBytes, String url, Map headers) {
        Response response;
        try {
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                builder.header((String) entry.getKey(), (String) entry.getValue());
            }
            OkHttpClient client = (OkHttpClient) VideoSourceScraper.httpClient.getValue();
            Request request = builder.build();
            response = client.newCall(request).execute();
        } catch (Exception e) {
            VideoSourceScraper.failureFlag.failed = true;
            return null;
        }
        RawResponse result;
        try {
            ResponseBody body = response.body();
            byte[] bytes;
            if (body != null) {
                bytes = body.bytes();
            } else {
                // A response without a body yields a zero-length body, not null.
                bytes = new byte[0];
            }
            int code = response.code();
            if (code >= 500 || code == 403) {
                VideoSourceScraper.failureFlag.failed = true;
            }
            // Example: a 300000-byte body with maxBytes 262144 keeps its first 262144 bytes.
            result = new RawResponse(response.code(), bytes.length > maxBytes ? Arrays.copyOf(bytes, maxBytes) : bytes);
        } catch (Throwable th) {
            try {
                // The read failure is rethrown and, when it is an Exception, caught right here,
                // ending as null with the flag set. An Error propagates to the caller.
                er.j(response, th);
                throw th;
            } catch (Exception e) {
                VideoSourceScraper.failureFlag.failed = true;
                return null;
            }
        }
        try {
            // A failure while closing discards the result that was already read.
            response.close();
            return result;
        } catch (Exception e) {
            VideoSourceScraper.failureFlag.failed = true;
            return null;
        }
    }

    /** Normalize a title string for loose matching — lowercase, keep only letters and digits. */
    public static String normalizeTitle(String title) {
        String lower = title.toLowerCase(Locale.ROOT);
        StringBuilder builder = new StringBuilder();
        int length = lower.length();
        for (int i = 0; i < length; i++) {
            char c = lower.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * Searches the site for the title, picks the best match of the given type and year,
     * and returns up to two playable stream links from its page.
     */
    public static List findStream(String str, String str2, Integer num, Integer num2, Integer num3)
            throws UnsupportedEncodingException {
        String site = getSite();
        String query = URLEncoder.encode(str, "UTF-8");
        // URLEncoder writes spaces as "+", so they are turned into "%20": "the office" becomes
        // "the%20office". Search results beyond 64000 bytes are cut off, fail to parse and give no
        // match.
        RawResponse rawResponseExecuteRequest = executeRequest(64000, site + "/api/search?q=" + query.replace("+", "%20") + "&page=1&lang=en&limit=20", defaultHeaders());
        JSONObject jSONObject;
        if (rawResponseExecuteRequest != null) {
            byte[] response = rawResponseExecuteRequest.body;
            int code = rawResponseExecuteRequest.code;
            if (200 <= code && code < 300) {
                String str3 = new String(response, sx.a);
                Object data;
                try {
                    data = new JSONObject(str3).optJSONArray("data");
                } catch (Throwable th) {
                    data = new i33(th);
                }
                JSONArray jSONArray = (JSONArray) (data instanceof i33 ? null : data);
                if (jSONArray == null) {
                    bn3.E0(str3, 200);
                    jSONObject = null;
                } else {
                    String strNormalizeTitle = normalizeTitle(str);
                    // A title with no letters or digits can never match, so the result is empty.
                    if (strNormalizeTitle.length() != 0) {
                        int length = jSONArray.length();
                        int bestScore = 0;
                        jSONObject = null;
                        for (int i = 0; i < length; i++) {
                            JSONObject candidate = jSONArray.optJSONObject(i);
                            // Only published entries of exactly the requested type are scored.
                            if (candidate != null && hm1.q(candidate.optString("status"), "published")
                                    && hm1.q(candidate.optString("type"), str2)) {
                                String strNormalizeTitle2 = normalizeTitle(candidate.optString("title"));
                                String strNormalizeTitle3 = normalizeTitle(candidate.optString("original_title"));
                                int score;
                                // Scoring: 100 when either title matches exactly. 50 when the
                                // query has at least 4 characters and either title contains the
                                // other. Otherwise 0.
                                if (!strNormalizeTitle.equals(strNormalizeTitle2) && !strNormalizeTitle.equals(strNormalizeTitle3)) {
                                    if (strNormalizeTitle.length() >= 4 && strNormalizeTitle2.length() > 0
                                            && (bn3.Z(strNormalizeTitle, strNormalizeTitle2, false) || bn3.Z(strNormalizeTitle2, strNormalizeTitle, false))
                                            || strNormalizeTitle.length() >= 4 && strNormalizeTitle3.length() > 0
                                            && (bn3.Z(strNormalizeTitle, strNormalizeTitle3, false) || bn3.Z(strNormalizeTitle3, strNormalizeTitle, false))) {
                                        score = 50;
                                    } else {
                                        score = 0;
                                    }
                                } else {
                                    score = 100;
                                }
                                // Year is taken from the first four characters of release_date. An
                                // unparsable year is null.
                                Integer releaseYear = in3.X(bn3.E0(candidate.optString("release_date"), 4));
                                // A candidate is dropped when both years are known and differ by
                                // more than 2. A 50-point match also needs both years known and
                                // within 1. A 0-point candidate passes but never beats the
                                // starting best of 0.
                                if ((num3 == null || releaseYear == null
                                        || Math.abs(releaseYear.intValue() - num3.intValue()) <= 2) && (1 > score
                                        || score >= 100 || num3 != null && releaseYear != null
                                        && Math.abs(releaseYear.intValue() - num3.intValue()) <= 1)) {
                                    // An exact year adds 20: exact title plus year scores 120,
                                    // containment plus year scores 70. On equal scores the earlier
                                    // entry is kept.
                                    if (score > 0 && num3 != null) {
                                        int year = num3;
                                        if (releaseYear != null && releaseYear.intValue() == year) {
                                            score += 20;
                                        }
                                    }
                                    if (score > bestScore) {
                                        bestScore = score;
                                        jSONObject = candidate;
                                    }
                                }
                            }
                        }
                        if (bestScore < 50) {
                            jSONArray.length();
                        }
                        // Anything under 50 counts as no match.
                        if (jSONObject == null || bestScore < 50) {
                            jSONObject = null;
                        }
                    } else {
                        jSONObject = null;
                    }
                }
            } else {
                in3.S(bn3.E0(new String(response, sx.a), 160), '\n', ' ');
                jSONObject = null;
            }
        } else {
            jSONObject = null;
        }

        List emptyList = xq0.k;
        if (jSONObject != null) {
            Iterable slugs = gm1.X(new String[]{jSONObject.optString("slug"), jSONObject.optString("slug_en")});
            ArrayList nonBlankSlugs = new ArrayList<>();
            for (Object slug : slugs) {
                if (!bn3.k0((String) slug)) {
                    nonBlankSlugs.add(slug);
                }
            }
            Iterator slugIterator = tz.i1(tz.l1(nonBlankSlugs)).iterator();
            String embedPageHtml;
            while (true) {
                if (!slugIterator.hasNext()) {
                    embedPageHtml = null;
                    break;
                }
                String str4 = (String) slugIterator.next();
                String pageUrl = getSite() + "/" + str2 + "/" + str4;
                // For non-movies both season and episode are required. If either is null every
                // slug is skipped and the result is empty.
                if (!hm1.q(str2, "movie")) {
                    if (num != null && num2 != null) {
                        String html = fetchPage(pageUrl);
                        if (html == null) {
                            continue;
                        }
                        // Groups: 1 href, 2 season, 3 episode. The first link whose season and
                        // episode both match is used.
                        Sequence links = TextHelpers.findAll("href\\s*=\\s*[\"']([^\"']*season-(\\d+)/episode-(\\d+)[^\"']*)[\"']", html);
                        e51 linkIterator = new e51(links);
                        Object found;
                        while (true) {
                            if (!linkIterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = linkIterator.next();
                            MatchResult link = (MatchResult) found;
                            Integer intOrNull = in3.X((String) link.getGroupValues().get(2));
                            int season = num;
                            if (intOrNull == null || intOrNull.intValue() != season) {
                                continue;
                            }
                            Integer intOrNull2 = in3.X((String) link.getGroupValues().get(3));
                            int episode = num2;
                            if (intOrNull2 != null && intOrNull2.intValue() == episode) {
                                break;
                            }
                        }
                        MatchResult matchResultA = (MatchResult) found;
                        String href;
                        if (matchResultA != null) {
                            href = (String) matchResultA.getGroupValues().get(1);
                        } else {
                            href = null;
                        }
                        String urlStr;
                        if (href != null) {
                            Object resolved;
                            try {
                                // The trailing slash makes a relative href like
                                // "season-1/episode-2" resolve beneath the slug path instead of
                                // replacing its last segment.
                                resolved = new URI(pageUrl + "/").resolve(bn3.F0(href).toString()).toString();
                            } catch (Throwable th2) {
                                resolved = new i33(th2);
                            }
                            if (resolved instanceof i33) {
                                resolved = null;
                            }
                            urlStr = (String) resolved;
                        } else {
                            urlStr = null;
                        }
                        if (urlStr == null) {
                            // Built path used when no link matched or the href did not resolve.
                            urlStr = pageUrl + "/season-" + num + "/episode-" + num2;
                        }
                        embedPageHtml = fetchPage(urlStr);
                        // A page counts only when it contains "data-embed". Otherwise the next
                        // slug is tried.
                        if (embedPageHtml != null && bn3.Z(embedPageHtml, "data-embed", false)) {
                            break;
                        }
                    }
                    continue;
                }
                embedPageHtml = fetchPage(pageUrl);
                if (embedPageHtml != null && bn3.Z(embedPageHtml, "data-embed", false)) {
                    break;
                }
            }
            if (embedPageHtml == null) {
                jSONObject.optString("slug");
                return emptyList;
            }
            ArrayList arrayList = new ArrayList<>();
            embeds:
            for (String embedUrl : (List<String>) mc3.V(mc3.R(mc3.T(new Regex("data-(?:server-)?embed\\s*=\\s*([\"'])(.*?)\\1",
                    RegexOption.DOT_MATCHES_ALL).findAll(embedPageHtml, 0), new ValueTransformer((byte) 17))))) {
                Object host;
                try {
                    host = new URI(embedUrl).getHost();
                } catch (Throwable th3) {
                    host = new i33(th3);
                }
                if (host instanceof i33) {
                    host = null;
                }
                String embedHost = (String) host;
                if (embedHost == null) {
                    continue;
                }
                Object refererHost;
                try {
                    refererHost = new URI(getPlayReferer()).getHost();
                } catch (Throwable th4) {
                    refererHost = new i33(th4);
                }
                if (refererHost instanceof i33) {
                    refererHost = null;
                }
                String embedPlayReferer = (String) refererHost;
                // Only embeds served from the play referer's host or its subdomains are used
                if (embedPlayReferer == null || !embedHost.equals(embedPlayReferer) && !in3.O(embedHost, ".".concat(embedPlayReferer), false)) {
                    continue;
                }
                Object extracted;
                try {
                    // Any exception from extraction skips just this embed.
                    extracted = extractEmbedUrl(embedUrl);
                } catch (Throwable th5) {
                    extracted = new i33(th5);
                }
                if (extracted instanceof i33) {
                    extracted = null;
                }
                String streamUrl = (String) extracted;
                if (streamUrl == null) {
                    continue;
                }
                // A stream URL already collected is skipped before it is probed.
                if (!arrayList.isEmpty()) {
                    int size = arrayList.size();
                    int i = 0;
                    while (i < size) {
                        Object existing = arrayList.get(i);
                        i++;
                        if (hm1.q(((StreamLink) existing).url, streamUrl)) {
                            continue embeds;
                        }
                    }
                }
                // Probe reads at most 65536 bytes and sends the play referer. Only a response
                // recognised as an #EXTM3U playlist gets a height. Anything else is skipped.
                RawResponse rawResponseExecuteRequest2 = executeRequest(65536, streamUrl,
                        t02.i0(new Pair("User-Agent", BROWSER_UA), new Pair("Referer", getPlayReferer())));
                Integer height;
                if (rawResponseExecuteRequest2 != null) {
                    int code2 = rawResponseExecuteRequest2.code;
                    if (200 > code2 || code2 >= 300) {
                        rawResponseExecuteRequest2 = null;
                    }
                    if (rawResponseExecuteRequest2 != null) {
                        String str5 = new String(rawResponseExecuteRequest2.body, sx.a);
                        if (!in3.V(str5, "#EXTM3U", false)) {
                            height = null;
                        } else {
                            // Highest RESOLUTION height in the playlist, 1080 when none is given
                            Sequence resolutions = TextHelpers.findAll("RESOLUTION=\\d+x(\\d+)", str5);
                            e51 resolutionIterator = new e51(resolutions);
                            int maxHeight = 0;
                            while (resolutionIterator.hasNext()) {
                                Integer value = in3.X((String) ((MatchResult) resolutionIterator.next()).getGroupValues().get(1));
                                // Example: 1280x720 and 1920x1080 give 1080. A value that does not
                                // parse counts as 0.
                                maxHeight = Math.max(maxHeight, value != null ? value.intValue() : 0);
                            }
                            if (maxHeight <= 0) {
                                maxHeight = 1080;
                            }
                            height = maxHeight;
                        }
                    } else {
                        height = null;
                    }
                } else {
                    height = null;
                }
                if (height == null) {
                    continue;
                }
                int heightValue = height;
                bn3.E0(streamUrl, 96);
                // Each link carries the play referer as its Referer header.
                arrayList.add(new StreamLink(streamUrl, null, heightValue,
                        Objects.requireNonNull(Collections.singletonMap("Referer", getPlayReferer())), true, 16));
                // Collection stops after two playable links.
                if (arrayList.size() >= 2) {
                    break;
                }
            }
            if (!arrayList.isEmpty()) {
                return arrayList;
            }
            return emptyList;
        }
        return emptyList;
    }
}
