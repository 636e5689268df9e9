package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

/**
 * Lambdas over the keys of one JSON object, chosen by kind: kind 0 maps a key to (key, value);
 * kind 1 keeps the keys whose value is not null (FeatureFlags2.parseFlags).
 */
public final class KeyTransform implements Function1<Object, Object> {
    public final JSONObject json;
    public final byte kind;

    public KeyTransform(JSONObject json, byte kind) {
        this.json = json;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        switch (this.kind) {
            case 0:
                return new Pair(key, this.json.opt((String) key));
            default:
                return !this.json.isNull((String) key);
        }
    }
}
