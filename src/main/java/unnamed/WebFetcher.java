/*
 * HTTP helpers for a media lookup. request is the shared fetch path: hosts accepted by HostChecker
 * go through HttpClient3, other hosts go through HttpURLConnection. The body is capped at a byte
 * limit and gunzipped when needed, and any exception sets gate.failed and returns null.
 * measureSpeed turns one timed request into bits per second. findReleaseYear searches the watch
 * site, checks up to three result pages and returns an id found in one of them. The watch base and
 * the Referer value come from a JSON object in RemoteConfig.config, and fall back to an empty
 * string when it is absent.
 */
package unnamed;

import android.os.SystemClock;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;
import kotlin.sequences.Sequence;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class WebFetcher {

    public static final List SUPPORTED_HOSTS = CollectionUtils.listOf(new String[]{"quasar", "scrapify", "fsonic", "lookmovie"});
    /**
     * Only request writes this flag, and only ever sets it to true.
     */
    public static final FailureFlag gate = new FailureFlag();

    /** The same flags under StreamSourceLambda's name: the fetcher's health (failed once a request or lookup threw). */
    public static final FailureFlag health = gate;

    /** The watch site's id for a title (StreamSourceLambda's name of findReleaseYear): null when none is found. */
    public static Integer lookupId(String title, String type, Integer year) throws UnsupportedEncodingException {
        // A null title returns null at once, without any request.
        return title == null ? null : findReleaseYear(title, type, year);
    }

    public static Object fetchMovieInfo(Integer num, String str, String str2, Integer num2, Integer num3, Integer num4, Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The lambda takes these arguments in a different order from this method's parameters, so
        // keep the two in step when changing either one.
        return BuildersKt.withContext(dispatcher, new StreamSourceLambda(str2, num2, num3, num, str, num4, null), continuation);
    }

    public static String firstLine(String str) {
        // Skips blank lines and lines starting with "#" (case-sensitive), then returns the next
        // line trimmed. Input with no such line gives null. For example, "\n# x\n  a  " gives "a".
        LineIterator lines = new LineIterator(str);
        String str2;
        do {
            if (!lines.hasNext()) {
                str2 = null;
                break;
            }
            str2 = (String) lines.next();
        } while (StringUtils.isBlank(str2) || StringExtensions.startsWith(str2, "#", false));
        if (str2 != null) {
            return StringUtils.trim(str2).toString();
        }
        return null;
    }

    public static Map getRefererHeaders() {
        JSONObject config = RemoteConfig.config;
        JSONObject jSONObjectOptJSONObject;
        String str2;
        // optString gives an empty string for a missing key, so a null here means only that the
        // config or its nested object is absent.
        if (config != null && (jSONObjectOptJSONObject = config.optJSONObject("pressplay")) != null) {
            str2 = jSONObjectOptJSONObject.optString("referer");
        } else {
            str2 = null;
        }
        return Collections.singletonMap("Referer", str2 == null ? "" : str2);
    }

    public static String getWatchBase() {
        JSONObject config = RemoteConfig.config;
        JSONObject jSONObjectOptJSONObject;
        String str;
        if (config != null && (jSONObjectOptJSONObject = config.optJSONObject("pressplay")) != null) {
            str = jSONObjectOptJSONObject.optString("watch");
        } else {
            str = null;
        }
        return str == null ? "" : str;
    }

    public static FetchResponse request(int i, String str, Map map, boolean z) {
        HttpURLConnection httpURLConnection = null;
        try {
            HostChecker hostChecker = HostChecker.INSTANCE;
            HttpResponse2 httpResponseFetch;
            // A malformed URL throws here and ends up in the catch below, which returns null.
            if (HostChecker.isSupported(new URL(str).getHost())) {
                HttpClient3.client();
                // The fast flag z picks 8000 instead of 15000, the same choice as the read timeout
                // on the fallback path.
                httpResponseFetch = HttpClient3.fetch(str, map, i, null, null, z ? 8000L : 15000L, 24);
            } else {
                httpResponseFetch = null;
            }
            // The fallback connection is used both for unsupported hosts and when the client
            // returns null.
            if (httpResponseFetch == null) {
                httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
            }
            int responseCode;
            if (httpResponseFetch != null) {
                responseCode = httpResponseFetch.code;
            } else {
                // The connect timeout is always 10 s; only the read timeout depends on z.
                httpURLConnection.setConnectTimeout(10000);
                httpURLConnection.setReadTimeout(z ? 8000 : 15000);
                httpURLConnection.setInstanceFollowRedirects(true);
                // Header keys and values must be Strings; any other type throws
                // ClassCastException, which the outer catch turns into null.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    httpURLConnection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                }
                responseCode = httpURLConnection.getResponseCode();
            }
            InputStream inputStream;
            if (httpResponseFetch != null) {
                inputStream = new ByteArrayInputStream(httpResponseFetch.body);
            } else if (200 <= responseCode && responseCode < 300) {
                inputStream = httpURLConnection.getInputStream();
            } else {
                inputStream = httpURLConnection.getErrorStream();
            }
            byte[] byteArray;
            if (inputStream != null) {
                try {
                    // reads at most i bytes
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byte[] bArr = new byte[8192];
                    int read;
                    // The cap also applies to client responses, since their body is read through a
                    // stream too. With i = 196608, at most 24 reads of 8192 bytes are made, and
                    // the loop stops early at end of stream.
                    for (int i2 = 0; i2 < i; i2 += read) {
                        read = inputStream.read(bArr, 0, Math.min(8192, i - i2));
                        if (read <= 0) {
                            break;
                        }
                        byteArrayOutputStream.write(bArr, 0, read);
                    }
                    byteArray = byteArrayOutputStream.toByteArray();
                } catch (Throwable th) {
                    // The stream is closed with its close error attached to th, and th is rethrown
                    // to the outer catch, which returns null.
                    Closeables.closeSuppressed(inputStream, th);
                    throw th;
                }
                inputStream.close();
            } else {
                byteArray = new byte[0];
            }
            // gzip magic bytes; on a decompression failure the raw bytes are kept
            if (byteArray.length >= 2 && byteArray[0] == 31 && byteArray[1] == -117) {
                Object unzipped;
                try {
                    GZIPInputStream gzipInputStream = new GZIPInputStream(new ByteArrayInputStream(byteArray));
                    try {
                        unzipped = CollectionUtils.readAll(gzipInputStream);
                    } catch (Throwable th) {
                        Closeables.closeSuppressed(gzipInputStream, th);
                        throw th;
                    }
                    gzipInputStream.close();
                } catch (Throwable th) {
                    unzipped = new FailureResult2(th);
                }
                if (!(unzipped instanceof FailureResult2)) {
                    byteArray = (byte[]) unzipped;
                }
            }
            // The response keeps non-2xx codes, so callers must check status themselves.
            return new FetchResponse(responseCode, byteArray);
        } catch (Exception e) {
            gate.failed = true;
            return null;
        } finally {
            // finally disconnects the fallback connection on every path, including the null
            // return.
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }

    public static long measureSpeed(String str, Map map) {
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        // The speed test uses a 196608-byte cap and the short timeout.
        FetchResponse fetchResponseRequest = request(196608, str, map, true);
        if (fetchResponseRequest != null) {
            int status = fetchResponseRequest.status;
            byte[] bArr;
            String strTrimStart;
            // Responses are discarded when they are non-2xx or empty, or when their first 64
            // bytes, decoded as UTF-8 and left-trimmed, start with "<" or contain "<html" in any
            // case. Such HTML pages count as failures and score 0.
            if (200 > status || status >= 300 || (bArr = fetchResponseRequest.body).length == 0
                    || StringExtensions.startsWith(strTrimStart = StringUtils.trimStart(new String(ArrayUtil.copyRange(bArr, 0, Math.min(bArr.length, 64)), Charsets.UTF_8)).toString(), "<", false)
                    || StringUtils.contains(strTrimStart, "<html", true)) {
                fetchResponseRequest = null;
            }
            if (fetchResponseRequest != null) {
                byte[] body = fetchResponseRequest.body;
                long elapsed = SystemClock.elapsedRealtime() - jElapsedRealtime;
                long millis = elapsed < 1L ? 1L : elapsed;
                // Bytes times 8000 divided by milliseconds gives bits per second. Elapsed time is
                // clamped to 1 ms to avoid dividing by zero, and it includes connection setup. For
                // example, 196608 bytes in 1500 ms gives 1048576.
                return body.length * 8000L / millis;
            }
        }
        return 0L;
    }

    public static String resolveUrl(String base, String relative) {
        try {
            return new URL(new URL(base), relative).toString();
        } catch (Throwable t) {
            Object result = new FailureResult2(t);
            // FailureResult2 always matches here, so any resolution failure returns relative
            // unchanged.
            return result instanceof FailureResult2 ? relative : (String) result;
        }
    }

    public static Integer findReleaseYear(String tmdbTitle, String type, Integer year) throws UnsupportedEncodingException {
        // Any type other than "tv", null included, searches movie paths.
        String kind = "tv";
        if (!Strings.equal(type, "tv")) {
            kind = "movie";
        }
        // Form encoding turns spaces into "+".
        String query = URLEncoder.encode(tmdbTitle, "UTF-8");
        String searchUrl = StringHelpers.concat3(getWatchBase(), "/explore?q=", query);
        Map map = Collections.singletonMap("Referer", getWatchBase().concat("/"));
        // Only status 200 counts as success; a redirect or error status ends the search with null.
        FetchResponse searchResponse = request(420000, searchUrl, map, false);
        if (searchResponse == null || searchResponse.status != 200) {
            return null;
        }
        // ISO-8859-1 maps every byte to one char, so decoding cannot fail on non-UTF-8 bytes. The
        // pattern captures watch paths of the chosen kind and stops at a quote, "?" or "#".
        Sequence matches = new Regex(StringHelpers.concat3("href=\"(/watch/", kind, "-[^\"?#]+)\"")).findAll(new String(searchResponse.body, Charsets.ISO_8859_1), 0);
        ListItemFunction groupFunction = new ListItemFunction((byte) 14);
        Integer i = null;
        // The matches are mapped through groupFunction, de-duplicated and cut to the first three,
        // so no more than three pages are fetched. A failed page is skipped, and the search moves
        // on.
        for (String path : (List<String>) SequenceOps.toList(SequenceOps.take(SequenceOps.distinct(new SequenceView(matches, groupFunction, (byte) 3)), 3))) {
            String pageUrl = StringFormat.format(getWatchBase(), path);
            Map pageHeaders = Collections.singletonMap("Referer", getWatchBase().concat("/"));
            FetchResponse fetchResponseRequest = request(460000, pageUrl, pageHeaders, false);
            if (fetchResponseRequest == null || fetchResponseRequest.status != 200) {
                continue;
            }
            String html = new String(fetchResponseRequest.body, Charsets.ISO_8859_1);
            // Takes the first run of digits after the pattern as the id; a page without it, or
            // with a value that does not parse as an int, is skipped.
            MatchResult a = StringHelpers.matchAt(0, "moviesapi\\.to/(?:movie|tv)/(\\d+)", html, html);
            if (a != null) {
                String gettmdbId = a.getGroupValues().get(1);
                if (gettmdbId != null) {
                    Integer hiddenTmdbId = StringExtensions.toIntOrNull(gettmdbId);
                    if (hiddenTmdbId != null) {
                        // Reads a four-digit year from 1900 to 2099 in parentheses inside the page
                        // title.
                        MatchResult b = StringHelpers.matchAt(0, "<title>[^<]*\\(((?:19|20)\\d{2})\\)", html, html);
                        String strYear;
                        Integer y;
                        if (b != null && (strYear = b.getGroupValues().get(1)) != null) {
                            y = StringExtensions.toIntOrNull(strYear);
                        } else {
                            y = null;
                        }
                        // When both years are known and differ by more than 1, the page's id is
                        // kept only as a fallback, and only the first such id. For example, a
                        // wanted year of 2010 with a page year of 2012 is set aside, while 2011
                        // returns at once. A missing year on either side is accepted.
                        if (year != null && y != null && Math.abs(y.intValue() - year.intValue()) > 1) {
                            if (i == null) {
                                i = hiddenTmdbId;
                            }
                            continue;
                        }
                        return hiddenTmdbId;
                    }
                }
            }
        }
        // Gives the fallback id when no page matched closely, or null when none yielded an id.
        return i;
    }
}
