/*
 * Requests the sources for one media id, calling VidyChecker.httpGet on the "api" base from the
 * "vidy" object of RemoteConfig.config joined with "/", the id, "/sources?" and the query string.
 */
package unnamed;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class SourcesFetcher implements Callable {
    public final String mediaId;
    public final String queryString;

    public SourcesFetcher(String mediaId, String queryString) {
        this.mediaId = mediaId;
        this.queryString = queryString;
    }

    @Override
    public final Object call() {
        VidyChecker vidyChecker = VidyChecker.INSTANCE;
        JSONObject config = RemoteConfig.config;
        String api = null;
        JSONObject vidy2 = config != null ? config.optJSONObject("vidy") : null;
        if (vidy2 != null) {
            api = vidy2.optString("api");
        }
        // Without a config or "vidy" object the base is empty, giving a path such as
        // "/42/sources?" plus the query.
        if (api == null) {
            api = "";
        }
        return vidyChecker.httpGet(64384, StringFormat.concat(api, "/", this.mediaId, "/sources?", this.queryString), VidyChecker.buildHeaders());
    }

}
