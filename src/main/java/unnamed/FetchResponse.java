package unnamed;

/**
 * WebFetcher.request's reply: the HTTP status and the body bytes read (at most the cap asked for,
 * gunzipped when the body was gzip).
 */
public final class FetchResponse {
    public final int status;
    public final byte[] body;

    public FetchResponse(int status, byte[] body) {
        this.status = status;
        this.body = body;
    }
}
