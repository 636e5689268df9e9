/*
 * Fetches web resources over OkHttp for a WebView and shares cookies with CookieManager in both
 * directions. fetchWithTimeout fills in default arguments and runs a WebFetchBlock under
 * withTimeoutOrNull, so a fetch that outlasts the timeout yields null. fetchResponse makes one
 * blocking request and wraps the result as a WebResourceResponse paired with a flag telling
 * whether the body looks like an HLS playlist.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.TimeoutKt;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class WebFetcher2 {
    public static WeakReference contextRef;
    public static final WebFetcher2 INSTANCE = new WebFetcher2();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final LinkedHashMap memoryCache = new LinkedHashMap<>();
    public static final ConcurrentHashMap.KeySetView inFlightUrls = ConcurrentHashMap.newKeySet();
    /**
     * Matches paths ending in one of the listed extensions, such as app.js or clip.m4s.
     */
    public static final Regex assetPattern = new Regex("\\.(js|css|png|jpe?g|gif|svg|webp|ico|woff2?|ttf|html?|ts|m4s|mp4|aac|vtt|json)$");

    public static Object fetchWithTimeout(Context context, String url, String method, long timeoutMs, String userAgent,
            Continuation continuation, int defaults) {
        // Bits of defaults mark the arguments that take their default values.
        if ((defaults & 8) != 0) {
            // Example: defaults 0x18 gives a 12000 ms timeout and the default user agent, and
            // because bit 0x20 is clear the WebFetchBlock gets true.
            timeoutMs = 12000L;
        }
        if ((defaults & 0x10) != 0) {
            UserAgents agents = UserAgents.INSTANCE;
            userAgent = UserAgents.defaultUserAgent();
        }
        return TimeoutKt.withTimeoutOrNull(timeoutMs, new WebFetchBlock(url, userAgent, context, method, (defaults & 0x20) == 0, null, null),
                continuation);
    }

    public static Pair fetchResponse(String url, Map headers, String userAgent, String method, boolean detectPlaylist)
            throws IOException {
        String cookie = CookieManager.getInstance().getCookie(url);
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        // User-Agent is set first, and caller headers named User-Agent in any case are skipped, so
        // userAgent always wins.
        builder.header("User-Agent", userAgent);
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            if (!StringsKt.equals(key, "User-Agent", true)) {
                builder.header(key, value);
            }
        }
        // The cookie stored for this URL is sent unless bn3.k0 rejects it.
        if (cookie != null && !bn3.k0(cookie)) {
            builder.header("Cookie", cookie);
        }
        // The method is sent with no request body.
        builder.method(method, null);
        Request request = builder.build();
        Lazy companion = HttpClient3.client;
        OkHttpClient client = HttpClient3.client();
        // execute() is synchronous and blocks the calling thread until the response arrives.
        Response response = client.newCall(request).execute();
        Headers responseHeaders = response.headers();
        // Each Set-Cookie value is written back to CookieManager for the same URL, so the WebView
        // sees cookies set by this request.
        for (String setCookie : (List<String>) responseHeaders.values("Set-Cookie")) {
            CookieManager.getInstance().setCookie(url, setCookie);
        }
        String contentType = response.header("Content-Type");
        // A missing Content-Type is treated as text/html for both the mime type and the playlist
        // check.
        if (contentType == null) {
            contentType = "text/html";
        }
        String mimeType = bn3.F0(bn3.A0(contentType, ';')).toString();
        String charset = bn3.F0(bn3.x0(contentType, "charset=", "")).toString();
        // encoding stays null when bn3.k0 judges the charset part empty.
        String encoding = bn3.k0(charset) ? null : charset;
        TreeMap multimap = (TreeMap) responseHeaders.toMultimap();
        LinkedHashMap joined = new LinkedHashMap<>(MapsKt.mapCapacity(multimap.size()));
        // Repeated headers collapse into one value joined by a comma and a space; for example, two
        // Vary lines become one entry.
        for (Map.Entry entry : (Set<Map.Entry>) multimap.entrySet()) {
            joined.put(entry.getKey(), ListUtils.joinToString((Iterable) entry.getValue(), ", ", null, null, null, 62));
        }
        AbstractMap filtered = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) joined.entrySet()) {
            String key = (String) entry.getKey();
            // Content-Encoding and Content-Length are dropped, matched without regard to case.
            if (!StringsKt.equals(key, "Content-Encoding", true) && !StringsKt.equals(key, "Content-Length", true)) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        ResponseBody body = response.body();
        InputStream stream = body.source().inputStream();
        boolean isPlaylist = false;
        if (detectPlaylist) {
            // Peek at the start of the body to recognise HLS playlists.
            BufferedInputStream buffered = new BufferedInputStream(stream, 65536);
            buffered.mark(4096);
            // When bn3.Z finds json in the content type the peek is 3000 bytes; otherwise it is 16
            // bytes, enough for the #EXTM3U marker.
            byte[] bytes = new byte[bn3.Z(contentType, "json", false) ? 3000 : 16];
            int read;
            String head;
            try {
                // A single read may return fewer bytes than asked, and -1 at end of stream gives
                // an empty head.
                head = new String(bytes, 0, (read = buffered.read(bytes)) < 0 ? 0 : read, Charsets.UTF_8);
                buffered.reset();
            } catch (IOException e) {
                // The response is closed before rethrowing so its body is not left open.
                response.close();
                throw e;
            }
            // After bn3.H0, a head starting with #EXTM3U marks a playlist; otherwise a lowercased
            // content type containing mpegurl, such as application/vnd.apple.mpegurl, does.
            if (!StringsKt.startsWith(bn3.H0(head).toString(), "#EXTM3U", false)) {
                String lower = contentType.toLowerCase(Locale.ROOT);
                if (bn3.Z(lower, "mpegurl", false)) {
                    isPlaylist = true;
                }
            } else {
                isPlaylist = true;
            }
            stream = buffered;
        }
        int code = response.code();
        // Redirects already followed are reported as plain success.
        int status = 300 <= code && code < 400 ? 200 : code;
        String message = response.message();
        // A status message that bn3.k0 judges empty is replaced by OK.
        String reason = bn3.k0(message) ? "OK" : message;
        // The open body stream is handed to the response, so whoever reads it is responsible for
        // closing it.
        WebResourceResponse resourceResponse = new WebResourceResponse(mimeType, encoding, status, reason, filtered, stream);
        Boolean playlist = isPlaylist;
        return new Pair(resourceResponse, playlist);
    }
}
