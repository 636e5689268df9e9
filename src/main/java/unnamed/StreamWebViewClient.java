/*
 * WebViewClient that watches a page's requests for .m3u8 playlists and reports them to the
 * interceptor, together with the request's Referer and Origin headers. For each request it either
 * lets the WebView load it or fetches it through WebFetcher2 and returns that response.
 * shouldInterceptRequest wraps interceptRequest so that any throwable ends in null, which leaves
 * the request to the WebView. shouldOverrideUrlLoading separately decides which top-level
 * navigations to cancel.
 */
package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class StreamWebViewClient extends WebViewClient {
    public final String allowedHost;
    public final ProfileTile interceptor;
    public final String userAgent;

    public StreamWebViewClient(ProfileTile interceptor, String userAgent, String allowedHost) {
        this.interceptor = interceptor;
        this.userAgent = userAgent;
        this.allowedHost = allowedHost;
    }

    public final WebResourceResponse interceptRequest(WebResourceRequest webResourceRequest) {
        Object wrapResult;
        String uri = webResourceRequest.getUrl().toString();
        Map<String, String> requestHeaders = webResourceRequest.getRequestHeaders();
        // Only Referer and Origin are copied, keeping the key spelling the request used. These
        // copied headers are what the interceptor receives.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
            String str = entry.getKey();
            if (StringExtensions.equalsIgnoreCase(str, "Referer") || StringExtensions.equalsIgnoreCase(str, "Origin")) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        // This is the path without the query, lowercased. A path ending in .m3u8 is recorded and
        // left to the WebView even when it lies under /ads.
        String lowerCase = StringOps.substringBefore(uri, '?').toLowerCase(Locale.ROOT);
        boolean z = false;
        if (StringExtensions.endsWith(lowerCase, ".m3u8", false)) {
            this.interceptor.recordRequest(uri, linkedHashMap);
            return null;
        }
        String lowerCase2 = uri.toLowerCase(Locale.ROOT);
        // Outside this branch the URL, cut at '#', contains .m3u8 and its path has no /ads, as
        // when a playlist is named in a query parameter. Such requests are recorded and left to
        // the WebView.
        if (!StringOps.contains(StringOps.substringBefore(lowerCase2, '#'), ".m3u8", false) || StringOps.contains(lowerCase, "/ads", false)) {
            boolean isAllowedHost = HostChecker.isAllowed(webResourceRequest.getUrl().getHost());
            // OPTIONS is fetched only for hosts that HostChecker allows. For other hosts it fails
            // the GET check below and is left to the WebView.
            if (CommonUtils.matches(webResourceRequest.getMethod(), "OPTIONS") && isAllowedHost) {
                try {
                    Map<String, String> requestHeaders2 = webResourceRequest.getRequestHeaders();
                    wrapResult = (WebResourceResponse) WebFetcher2.fetchResponse(uri, requestHeaders2, this.userAgent, "OPTIONS", false).getFirst();
                } catch (Throwable th) {
                    wrapResult = new FailureResult2(th);
                }
                // A failed fetch returns null, so the WebView makes the request itself.
                if (wrapResult instanceof FailureResult2) {
                    return null;
                }
                return (WebResourceResponse) wrapResult;
            } else if (!CommonUtils.matches(webResourceRequest.getMethod(), "GET")) {
                return null;
            } else {
                Iterator it = webResourceRequest.getRequestHeaders().entrySet().iterator();
                Object obj;
                do {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                } while (!StringExtensions.equalsIgnoreCase((String) ((Map.Entry) obj).getKey(), "Accept"));
                Map.Entry entry2 = (Map.Entry) obj;
                // The Accept header is found case-insensitively. A missing header counts as empty,
                // which does not contain text/html.
                String str2 = entry2 != null ? (String) entry2.getValue() : null;
                if (str2 == null) {
                    str2 = "";
                }
                // Sub-resources that are neither HTML nor known assets are fetched through the proxy
                if (!webResourceRequest.isForMainFrame() && !StringOps.contains(str2, "text/html", false)) {
                    String path = StringOps.substringBefore(uri, '?').toLowerCase(Locale.ROOT);
                    // A sub-resource whose path matches assetPattern keeps z false. It is then
                    // fetched only when its host is allowed.
                    if (!WebFetcher2.assetPattern.matches(path)) {
                        z = true;
                    }
                }
                // Requests that need neither the proxy flag nor an allowed host are left to the
                // WebView.
                if (!z && !isAllowedHost) {
                    return null;
                }
                Object obj2;
                try {
                    WebFetcher2 web2 = WebFetcher2.INSTANCE;
                    Map<String, String> requestHeaders3 = webResourceRequest.getRequestHeaders();
                    // z is passed through to the fetch. The returned pair holds the response and a
                    // flag that says whether to record the request.
                    obj2 = WebFetcher2.fetchResponse(uri, requestHeaders3, this.userAgent, "GET", z);
                } catch (Throwable th2) {
                    obj2 = new FailureResult2(th2);
                }
                kotlin.Pair pair2 = (kotlin.Pair) (obj2 instanceof FailureResult2 ? null : obj2);
                if (pair2 == null) {
                    return null;
                }
                WebResourceResponse webResourceResponse = (WebResourceResponse) pair2.getFirst();
                if ((Boolean) pair2.getSecond()) {
                    this.interceptor.recordRequest(uri, linkedHashMap);
                }
                return webResourceResponse;
            }
        } else {
            this.interceptor.recordRequest(uri, linkedHashMap);
            return null;
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        Object obj;
        try {
            obj = interceptRequest(webResourceRequest);
        } catch (Throwable th) {
            obj = new FailureResult2(th);
        }
        if (obj instanceof FailureResult2) {
            return null;
        }
        return (WebResourceResponse) obj;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Sub-frame loads and redirects are never overridden, so the WebView follows them.
        if (!webResourceRequest.isForMainFrame() || webResourceRequest.isRedirect()) {
            return false;
        }
        String str = this.allowedHost;
        // A top-level navigation is cancelled when allowedHost is null or its host does not match.
        // Only a matching host loads in place.
        return str == null || !CommonUtils.matches(webResourceRequest.getUrl().getHost(), str);
    }
}
