/*
 * Sends HTTP requests through one lazily built OkHttp client and returns the status, at most
 * maxBytes of the body, the reply headers and the Set-Cookie values. request first swaps masked
 * arguments for their defaults, then builds the request, runs it synchronously and hands the call
 * to read. send, fetch and execute forward to request unchanged. An IOException leaves as an
 * unchecked throw.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's HTTP helper (HttpClient.fetch/execute, HttpClient2.send and HttpClient3
 * are this one class): one shared OkHttp client, and one call that sends a request and reads at
 * most maxBytes of the reply. The last argument is Kotlin's defaults mask: bit 2 maxBytes, bit 3
 * method, bit 4 body, bit 5 timeout take their defaults.
 */
public final class HttpClient3 {
    /**
     * 16 * 1024 * 1024 = 16,777,216 bytes, the read cap when mask value 4 is set.
     */
    public static final int DEFAULT_MAX_BYTES = 16 * 1024 * 1024;
    public static final long DEFAULT_TIMEOUT_MS = 15000L;

    /** The shared client, built on first use. */
    public static final Lazy client = LazyKt.lazy(() -> new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .followRedirects(true)
            .followSslRedirects(true)
            .build());

    private HttpClient3() {
    }

    public static OkHttpClient client() {
        return (OkHttpClient) client.getValue();
    }

    public static OkHttpClient createClient() {
        return client();
    }

    public static HttpResponse2 request(String url, Map headers, int maxBytes, String method, byte[] body, long timeoutMs, int defaults) {
        // Each set mask value replaces its argument: 4 maxBytes, 8 method, 16 body, 32 timeoutMs.
        if ((defaults & 4) != 0) maxBytes = DEFAULT_MAX_BYTES;
        if ((defaults & 8) != 0) method = null;
        if ((defaults & 16) != 0) body = null;
        if ((defaults & 32) != 0) timeoutMs = DEFAULT_TIMEOUT_MS;
        // With no method given, a body picks POST and no body picks GET.
        if (method == null) method = body == null ? "GET" : "POST";
        Request.Builder builder = new Request.Builder().url(url);
        String type = null;
        if (headers != null) {
            for (Object entry : headers.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                builder.header(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                // The last content-type header, matched in any letter case, becomes the body's
                // media type; without one the body is sent untyped.
                if ("content-type".equalsIgnoreCase(String.valueOf(e.getKey()))) type = String.valueOf(e.getValue());
            }
        }
        // OkHttp rejects POST and PUT without a body, so those get an empty one; other bodiless
        // methods send none.
        RequestBody requestBody = body == null ? (method.equals("POST") || method.equals("PUT") ? RequestBody.create(new byte[0], null) : null)
                : RequestBody.create(body, type == null ? null : okhttp3.MediaType.parse(type));
        builder.method(method, requestBody);
        Call call = client().newCall(builder.build());
        try {
            return read(call, maxBytes, timeoutMs);
        } catch (IOException e) {
            // The original IOException is thrown as is, not wrapped, so callers catching Throwable
            // see its real type.
            throw HttpClient3.<RuntimeException>sneaky(e);
        }
    }

    /** request(url, headers) with every default (GET, no body, 16 MiB, 15 s), as Kotlin callers call it. */
    public static HttpResponse2 request(String url, Map headers) {
        // 60 = 4 + 8 + 16 + 32, so every zero and null argument passed here is replaced by its
        // default.
        return request(url, headers, 0, null, null, 0L, 60);
    }

    /** Kotlin throws checked exceptions unchecked; the callers catch IOException as Throwable. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable error) throws T {
        throw (T) error;
    }

    private static HttpResponse2 read(Call call, int maxBytes, long timeoutMs) throws IOException {
        // A positive timeout bounds the whole call; zero or less leaves only the client's 10 s
        // connect and 15 s read timeouts.
        if (timeoutMs > 0) call.timeout().timeout(timeoutMs, TimeUnit.MILLISECONDS);
        // try-with-resources closes the response, releasing its connection, once the bytes are
        // read.
        try (Response response = call.execute()) {
            Map<String, String> replyHeaders = new LinkedHashMap<>();
            // Each name keeps the one value response.header returns, the last of repeated ones;
            // all Set-Cookie values are kept apart below.
            for (String name : response.headers().names()) replyHeaders.put(name, response.header(name));
            ResponseBody responseBody = response.body();
            byte[] bytes = new byte[0];
            if (responseBody != null) {
                try (InputStream in = responseBody.byteStream()) {
                    // readNBytes stops at maxBytes or end of stream, so a longer body is cut off;
                    // a negative cap becomes 0 and reads nothing.
                    bytes = in.readNBytes(Math.max(0, maxBytes));
                }
            }
            HttpResponse2 reply = new HttpResponse2(response.code(), bytes, replyHeaders);
            reply.cookies = response.headers("Set-Cookie");
            return reply;
        }
    }

    public static HttpResponse2 send(String url, Map headers, int maxBytes, String method, byte[] body, long timeoutMs, int defaults) {
        return request(url, headers, maxBytes, method, body, timeoutMs, defaults);
    }

    public static HttpResponse2 fetch(String url, Map headers, int maxBytes, String method, byte[] body, long timeoutMs, int defaults) {
        return request(url, headers, maxBytes, method, body, timeoutMs, defaults);
    }

    public static HttpResponse2 execute(String url, Map headers, int maxBytes, String method, byte[] body, long timeoutMs, int defaults) {
        return request(url, headers, maxBytes, method, body, timeoutMs, defaults);
    }
}
