package unnamed;

import java.util.Map;

/** A reply read by HttpClient3: status code, body (at most the bytes asked for) and headers. */
public final class HttpResponse2 {
    public final int code;
    public final byte[] body;
    public final Map<String, String> headers;

    public HttpResponse2(int code, byte[] body, Map<String, String> headers) {
        this.code = code;
        this.body = body;
        this.headers = headers;
    }

    /** Every Set-Cookie value of the reply, in order (headers keeps one value per name). */
    public java.util.List<String> cookies = java.util.Collections.emptyList();

    public java.util.List<String> cookieHeaders() {
        return cookies;
    }
}
