/*
 * Continuation frame for client.pollConfig, with slots for the client, the resumed result, a
 * JSONObject and a state word. Resuming stores the result, sets the top bit of state, and calls
 * pollConfig again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonRequestContinuation extends ContinuationImpl {
    public final AccountRepository client;
    public Object result;
    public JSONObject json;
    public int state;

    public JsonRequestContinuation(AccountRepository apiClient, Continuation continuation) {
        super(continuation);
        client = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        // pollConfig's return value is passed straight back as this frame's result.
        return client.pollConfig(this);
    }
}
