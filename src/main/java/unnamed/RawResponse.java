package unnamed;

/** A "Server 1" HTTP reply (VideoSourceScraper.executeRequest): status code and body (capped). */
public final class RawResponse {
    public final int code;
    public final byte[] body;

    public RawResponse(int code, byte[] body) {
        this.code = code;
        this.body = body;
    }
}
