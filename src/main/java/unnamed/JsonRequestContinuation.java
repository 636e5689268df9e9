package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Frame for client.pollConfig. A JSONException thrown on resumption propagates out of
 * invokeSuspend.
 */
public final class JsonRequestContinuation extends Continuation2 {
    public final ApiClient client;
    public Object result;
    public JSONObject json;
    public int state;

    public JsonRequestContinuation(ApiClient apiClient, Continuation2 continuation) {
        super(continuation);
        client = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        result = obj;
        state |= Integer.MIN_VALUE;
        return client.pollConfig(this);
    }
}
