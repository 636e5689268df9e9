/*
 * Stream provider named "Mapple" with a fixed list of server names. Its stream lookup is handed to
 * LinkFetcher. postMediaSession sends a JSON payload with browser-like headers and the session's
 * cookies, adds the response's cookies back into the same map and parses the reply as a JSON
 * object. fetchAudioLanguages downloads an HLS playlist and collects the languages of its audio
 * renditions. Both helpers catch any Throwable and return null or an empty list instead of
 * throwing.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import kotlin.Result.Failure;
import kotlin.coroutines.Continuation;
import kotlin.sequences.Sequence;
import kotlin.text.Charsets;
import kotlin.text.Regex;

public final class MappleApi extends BaseProvider {
    public static final MappleApi MAPPLE;

    public static final List SERVERS;

    static {
        MappleApi instance = new MappleApi("Mapple", false);
        MAPPLE = instance;
        SERVERS = CollectionUtils.listOf(new String[]{"mapple", "s25", "s10", "s2", "s28", "s19", "s12", "s4", "s6", "s7", "s8"});
    }

    public MappleApi(String str, boolean z) {
        super(str, z);
    }

    /**
     * Returns null when the request fails or the body is not a JSON object; for example, a JSON
     * array body makes the JSONObject constructor throw.
     */
    public static final JSONObject postMediaSession(LinkedHashMap cookies, String origin, String referer, JSONObject payload) {
        Object response;
        try {
            // The path is appended as is, so an origin ending in "/" produces a double slash.
            String url = origin.concat("/api/media-session");
            Map headers = buildHeaders(origin, referer, cookies, true);
            String json = payload.toString();
            byte[] bytes = json.getBytes(Charsets.UTF_8);
            response = HttpClient3.request(url, headers, 65536, "POST", bytes, 0L, 32);
        } catch (Throwable t) {
            response = new Failure(t);
        }
        HttpResponse2 resultsWrapper = (HttpResponse2) (response instanceof Failure ? null : response);
        if (resultsWrapper == null) {
            return null;
        }
        // Cookies are merged into the caller's map, so the next buildHeaders call with that map
        // sends them back.
        parseSetCookies(cookies, resultsWrapper);
        Object parsed;
        try {
            parsed = new JSONObject(new String(resultsWrapper.body, Charsets.UTF_8));
        } catch (Throwable t) {
            parsed = new Failure(t);
        }
        return (JSONObject) (!(parsed instanceof Failure) ? parsed : null);
    }

    // Stores every "name=value" cookie of the response into the map
    public static void parseSetCookies(LinkedHashMap map, HttpResponse2 httpResponse) {
        Iterator it = httpResponse.cookieHeaders().iterator();
        while (it.hasNext()) {
            String cookie = StringsKt.A0((String) it.next(), ';');
            String trim = StringsKt.trim(StringsKt.A0(cookie, '=')).toString();
            // An entry is stored only when the trimmed name is non-empty and the a0 check passes;
            // a repeated name overwrites its earlier value.
            if (trim.length() > 0 && StringsKt.a0(cookie, '=')) {
                map.put(trim, StringsKt.trim(StringsKt.y0(cookie, '=')).toString());
            }
        }
    }

    public static Map buildHeaders(String origin, String referer, LinkedHashMap cookies, boolean json) {
        Map headers = MapUtils.mutableHeaders();
        headers.put("User-Agent", "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Mobile Safari/537.36");
        headers.put("Accept", "*/*");
        headers.put("Origin", origin);
        headers.put("Referer", referer);
        // Content-Type is added only for JSON bodies.
        if (json) {
            headers.put("Content-Type", "application/json");
        }
        // Without cookies no Cookie header is sent at all, rather than an empty one; otherwise the
        // entries are joined with "; ".
        if (!cookies.isEmpty()) {
            headers.put("Cookie", CollectionsKt.S0((Iterable) cookies.entrySet(), "; ", null, null, new ValueSelector((byte) 17), 30));
        }
        return MapUtils.readOnly(headers);
    }

    // Collects the LANGUAGE attribute of the audio renditions listed in the playlist
    public static List fetchAudioLanguages(String str, Map map) {
        Object result;
        try {
            Object response;
            try {
                response = HttpClient3.request(str, map, 65536, null, null, 12000L, 24);
            } catch (Throwable t) {
                response = new Failure(t);
            }
            String body = null;
            HttpResponse2 resultsWrapper = (HttpResponse2) (response instanceof Failure ? null : response);
            if (resultsWrapper != null) {
                byte[] data = resultsWrapper.body;
                body = new String(data, Charsets.UTF_8);
            }
            // A failed request gives empty text, which matches nothing, so the result is an empty
            // list.
            String text = body == null ? "" : body;
            // For a line such as #EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID="a",LANGUAGE="en" the group
            // captures en; because [^\n]* cannot cross a line break, a LANGUAGE that appears
            // before TYPE=AUDIO, or on another line, is not captured.
            Sequence matches = new Regex("#EXT-X-MEDIA:TYPE=AUDIO[^\\n]*?LANGUAGE=\"([^\"]*)\"").findAll(text, 0);
            ValueSelector selector = new ValueSelector((byte) 18);
            result = SequenceOps.toList(SequenceOps.distinct(new ChainedIterable(matches, selector, (byte) 3)));
        } catch (Throwable t) {
            result = new Failure(t);
        }
        // Any Throwable during matching also ends in the shared empty list.
        return (List) (result instanceof Failure ? EmptyCollections.LIST : result);
    }

    @Override
    public final Object fetchStreams(int i, Integer num, Integer num2, boolean z, Continuation continuation) {
        return LinkFetcher.INSTANCE.fetchLinks(i, num, num2, z, continuation);
    }
}
