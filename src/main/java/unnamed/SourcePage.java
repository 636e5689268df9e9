package unnamed;

import java.util.LinkedHashMap;

/**
 * A Mapple media session (SessionTokenLoader.load): the request token and the token that
 * StreamLinkResolver sends with each server's stream request, and the session's cookies
 * (name to value), sent back as the Cookie header.
 */
public final class SourcePage {
    public final String requestToken;
    public final String token;
    public final LinkedHashMap headers;

    public SourcePage(String requestToken, String token, LinkedHashMap headers) {
        this.requestToken = requestToken;
        this.token = token;
        this.headers = headers;
    }
}
