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

public final class WebFetcher2 {
    public static WeakReference contextRef;
    public static final WebFetcher2 INSTANCE = new WebFetcher2();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final LinkedHashMap memoryCache = new LinkedHashMap<>();
    public static final ConcurrentHashMap.KeySetView inFlightUrls = ConcurrentHashMap.newKeySet();
    public static final g03 assetPattern = new g03("\\.(js|css|png|jpe?g|gif|svg|webp|ico|woff2?|ttf|html?|ts|m4s|mp4|aac|vtt|json)$");

    /**
     * Bit 8 of defaults sets a 12000 ms timeout and bit 0x10 selects the default user agent. A set
     * 0x20 bit passes false to WebFetchBlock.
     */
    public static Object fetchWithTimeout(Context context, String url, String method, long timeoutMs, String userAgent,
            m80 continuation, int defaults) {
        // Bits of defaults mark the arguments that take their default values.
        if ((defaults & 8) != 0) {
            timeoutMs = 12000L;
        }
        if ((defaults & 0x10) != 0) {
            UserAgents agents = UserAgents.INSTANCE;
            userAgent = UserAgents.defaultUserAgent();
        }
        return sk1.E(timeoutMs, new WebFetchBlock(url, userAgent, context, method, (defaults & 0x20) == 0, null, null),
                continuation);
    }

    public static di2 fetchResponse(String url, Map headers, String userAgent, String method, boolean detectPlaylist)
            throws IOException {
        // Cookies stored for this URL in the WebView CookieManager go out with the request. Each
        // string in the response header list is written back for the same URL.
        String cookie = CookieManager.getInstance().getCookie(url);
        ym builder = new ym((byte) 4);
        builder.v(url);
        builder.r("User-Agent", userAgent);
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // A caller-supplied User-Agent is dropped, so the userAgent argument is the only one
            // sent.
            if (!in3.P(key, "User-Agent")) {
                builder.r(key, value);
            }
        }
        // A null or blank cookie string adds no Cookie header.
        if (cookie != null && !bn3.k0(cookie)) {
            builder.r("Cookie", cookie);
        }
        builder.t(method, null);
        e23 request = builder.j();
        hq3 companion = mb2.a;
        le2 client = mb2.b();
        d33 response = new ly2(client, request).e();
        u91 responseHeaders = response.p;
        for (String setCookie : (List<String>) responseHeaders.f()) {
            CookieManager.getInstance().setCookie(url, setCookie);
        }
        String contentType = d33.b(response, "Content-Type");
        // A missing Content-Type counts as text/html. For example, "application/json;
        // charset=utf-8" yields mime "application/json" and encoding "utf-8", while a blank
        // charset gives a null encoding.
        if (contentType == null) {
            contentType = "text/html";
        }
        String mimeType = bn3.F0(bn3.A0(contentType, ';')).toString();
        String charset = bn3.F0(bn3.x0(contentType, "charset=", "")).toString();
        String encoding = bn3.k0(charset) ? null : charset;
        TreeMap multimap = responseHeaders.d();
        LinkedHashMap joined = new LinkedHashMap<>(u02.g0(multimap.size()));
        for (Map.Entry entry : (Set<Map.Entry>) multimap.entrySet()) {
            // Headers with several values are joined with ", ", because WebResourceResponse takes
            // one value per name.
            joined.put(entry.getKey(), ListUtils.joinToString((Iterable) entry.getValue(), ", ", null, null, null, 62));
        }
        AbstractMap filtered = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) joined.entrySet()) {
            String key = (String) entry.getKey();
            // Content-Encoding and Content-Length are left out of the headers given to the
            // WebView.
            if (!in3.P(key, "Content-Encoding") && !in3.P(key, "Content-Length")) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        f33 body = response.q;
        InputStream stream = body.E().M();
        boolean isPlaylist = false;
        if (detectPlaylist) {
            // Peek at the start of the body to recognise HLS playlists.
            BufferedInputStream buffered = new BufferedInputStream(stream, 65536);
            // The 4096-byte mark covers the largest peek of 3000 bytes, so reset succeeds. JSON
            // content types peek 3000 bytes and all others peek 16.
            buffered.mark(4096);
            byte[] bytes = new byte[bn3.Z(contentType, "json", false) ? 3000 : 16];
            int read;
            // A read of -1 on an empty body gives an empty head.
            String head = new String(bytes, 0, (read = buffered.read(bytes)) < 0 ? 0 : read, sx.a);
            buffered.reset();
            // The body counts as a playlist when the trimmed head starts with "#EXTM3U" or the
            // content type contains "mpegurl".
            if (!in3.V(bn3.H0(head).toString(), "#EXTM3U", false)) {
                String lower = contentType.toLowerCase(Locale.ROOT);
                if (bn3.Z(lower, "mpegurl", false)) {
                    isPlaylist = true;
                }
            } else {
                isPlaylist = true;
            }
            // The buffered stream must replace the original, because the peeked bytes now live in
            // its buffer.
            stream = buffered;
        }
        int code = response.n;
        // Redirects already followed are reported as plain success.
        int status = 300 <= code && code < 400 ? 200 : code;
        String message = response.m;
        String reason = bn3.k0(message) ? "OK" : message;
        // WebResourceResponse rejects status codes from 300 to 399 and an empty reason phrase,
        // which is why both are remapped above.
        WebResourceResponse resourceResponse = new WebResourceResponse(mimeType, encoding, status, reason, filtered, stream);
        Boolean playlist = isPlaylist;
        return new di2(resourceResponse, playlist);
    }
}
