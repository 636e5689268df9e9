package unnamed;

import java.util.LinkedHashMap;

import org.json.JSONObject;

/**
 * Opens a Mapple media session for a title (LinkFetcher): POSTs {mediaId, mediaType, tv_slug} to
 * the site's /api/media-session (MappleApi.postMediaSession, which keeps the cookies the reply
 * sets) and reads "requestToken" and "token" from the reply. No reply, or a reply without both
 * tokens, gives null (LinkFetcher then asks no server).
 */
public final class SessionTokenLoader {
    public static SourcePage load(String baseUrl, int tmdbId, String mediaType, String tvSlug, String referer) {
        LinkedHashMap cookies = new LinkedHashMap();
        JSONObject payload = new JSONObject();
        try {
            payload.put("mediaId", tmdbId).put("mediaType", mediaType).put("tv_slug", tvSlug);
        } catch (org.json.JSONException e) {
            return null;
        }
        JSONObject reply = MappleApi.postMediaSession(cookies, baseUrl, referer, payload);
        if (reply == null) {
            return null;
        }
        String requestToken = reply.optString("requestToken");
        String token = reply.optString("token");
        if (requestToken.isEmpty() || token.isEmpty()) {
            return null;
        }
        return new SourcePage(requestToken, token, cookies);
    }

    private SessionTokenLoader() {
    }
}
