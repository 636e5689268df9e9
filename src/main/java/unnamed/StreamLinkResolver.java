/*
 * Resolves one server's stream URL in two HTTP steps. It first POSTs JSON (media id, type, TV
 * slug, source, the endpoint name and the page's request token) to baseUrl/api/encrypt and takes
 * the url path from the reply. It then GETs that path with the request token and page token
 * appended. The reply's data.stream_url is kept only if the reply reports success, the URL starts
 * with http and lacks playback-unavailable, and its highest playlist height is at least 1080 with
 * a playable stream. Any other outcome yields null.
 */
package unnamed;

import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

public final class StreamLinkResolver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final int mediaId;
    public final String mediaType;
    public final String tvSlug;
    public final String source;
    public final SourcePage sourcePage;
    public final String baseUrl;
    public final String userAgent;
    public final Map streamHeaders;

    public StreamLinkResolver(int mediaId, String mediaType, String tvSlug, String source, SourcePage sourcePage, String baseUrl, String userAgent, Map streamHeaders, Continuation continuation) {
        super(2, continuation);
        this.mediaId = mediaId;
        this.mediaType = mediaType;
        this.tvSlug = tvSlug;
        this.source = source;
        this.sourcePage = sourcePage;
        this.baseUrl = baseUrl;
        this.userAgent = userAgent;
        this.streamHeaders = streamHeaders;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kotlin function entry point: builds a fresh instance that stores the scope, then runs
        // its body with Unit as the resume value.
        return ((StreamLinkResolver) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Continuation continuation, Object obj) {
        // Copies every captured argument, so each invocation runs with its own scope and
        // continuation.
        StreamLinkResolver resolver = new StreamLinkResolver(this.mediaId, this.mediaType, this.tvSlug, this.source, this.sourcePage, this.baseUrl, this.userAgent, this.streamHeaders, continuation);
        resolver.scope = obj;
        return resolver;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    /**
     * LinkFetcher's call for one server: the body run at once on the caller's thread (nothing in it
     * suspends); the server's link as a list, or none. Its `referer` fills the field the first
     * commit names userAgent (buildHeaders takes it as the Referer); `server` is a MappleApi.SERVERS
     * entry.
     */
    public static List<StreamLink> resolve(int mediaId, String mediaType, String tvSlug, Object server, SourcePage sourcePage, String baseUrl, String referer, Map streamHeaders) {
        Object link = new StreamLinkResolver(mediaId, mediaType, tvSlug, (String) server, sourcePage, baseUrl, referer, streamHeaders, null).invokeSuspend(Unit.INSTANCE);
        return CollectionsKt.listOfNotNull((StreamLink) link);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        Results.throwOnFailure(obj);
        // The same request token goes into the POST body and, URL-encoded, onto the GET query.
        String requestToken = this.sourcePage.requestToken;
        try {
            JSONObject put = new JSONObject().put("data", new JSONObject().put("mediaId", this.mediaId).put("mediaType", this.mediaType).put("tv_slug", this.tvSlug).put("source", this.source)).put("endpoint", "stream-encrypted");
            LinkedHashMap headers = this.sourcePage.headers;
            JSONObject put2 = put.put("requestToken", requestToken);
            Lazy httpClient = HttpClient3.client;
            String encryptUrl = this.baseUrl + "/api/encrypt";
            // The boolean is true for this POST and false for the GET below. Both header sets are
            // built from the page's headers and userAgent.
            Map postHeaders = MappleApi.buildHeaders(this.baseUrl, this.userAgent, headers, true);
            String jSONObject = put2.toString();
            Charset charset = Charsets.UTF_8;
            byte[] bytes = jSONObject.getBytes(charset);
            HttpResponse2 encryptResponse = HttpClient3.request(encryptUrl, postHeaders, 65536, "POST", bytes, 0L, 32);
            // Only a 2xx status continues; anything else gives null.
            if (!(200 <= encryptResponse.code && encryptResponse.code < 300)) {
                return null;
            }
            String optString = new JSONObject(new String(encryptResponse.body, charset)).optString("url");
            // optString returns an empty string for a missing field, so a missing or empty url
            // both mean no stream path.
            String streamPath = optString.length() > 0 ? optString : null;
            if (streamPath == null) {
                return null;
            }
            // The tokens are appended with &, so they extend whatever query the returned path
            // already carries. Both are URL-encoded as UTF-8.
            HttpResponse2 streamResponse = HttpClient3.request(this.baseUrl + streamPath + "&requestToken=" + URLEncoder.encode(requestToken, "UTF-8") + "&token=" + URLEncoder.encode(this.sourcePage.token, "UTF-8"), MappleApi.buildHeaders(this.baseUrl, this.userAgent, headers, false), 65536, null, null, 0L, 56);
            byte[] body = streamResponse.body;
            StringUtils.take(new String(body, charset), 100);
            if (200 > streamResponse.code || streamResponse.code >= 300) {
                return null;
            }
            JSONObject jSONObject2 = new JSONObject(new String(body, charset));
            JSONObject optJSONObject = jSONObject2.optJSONObject("data");
            if (optJSONObject == null) {
                return null;
            }
            String streamUrl = optJSONObject.optString("stream_url");
            if (streamUrl == null) {
                return null;
            }
            // A reply without success=true, or a URL that does not start with http or contains
            // playback-unavailable, is rejected.
            if (!jSONObject2.optBoolean("success") || !StringExtensions.startsWith(streamUrl, "http", false) || StringUtils.contains(streamUrl, "playback-unavailable", false)) {
                streamUrl = null;
            }
            if (streamUrl == null) {
                return null;
            }
            int maxPlaylistHeight = AppUtils.getMaxPlaylistHeight(0, streamUrl, this.streamHeaders);
            AppUtils.hasPlayableStream(streamUrl, this.streamHeaders);
            MappleApi.fetchAudioLanguages(streamUrl, this.streamHeaders).toString();
            // Only a stream whose highest playlist height is 1080 or more and that passes the
            // playable check produces a StreamLink, carrying that height and the stream headers.
            if (maxPlaylistHeight >= 1080 && AppUtils.hasPlayableStream(streamUrl, this.streamHeaders)) {
                result = new StreamLink(streamUrl, null, maxPlaylistHeight, this.streamHeaders, true, 16);
            } else {
                result = null;
            }
        } catch (Throwable th) {
            // Every Throwable is wrapped as a failure, and failures are returned as null, so
            // callers see null for network, parse and encoding errors alike.
            result = new FailureResult2(th);
        }
        return !(result instanceof FailureResult2) ? result : null;
    }
}
