package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * One-argument lambdas that R8 merged, told apart by kind. Kind 17: a cookie map entry as
 * "name=value" (MappleApi's Cookie header); 18: a match's first group (MappleApi's audio
 * LANGUAGE). Other kinds: their users append.
 */
public final class ValueSelector implements Function1 {
    private final byte kind;

    public ValueSelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 17: {
                Map.Entry entry = (Map.Entry) value;
                return entry.getKey() + "=" + entry.getValue();
            }
            case 18:
                return ((MatchResult) value).getGroupValues().get(1);
            default:
                throw new UnsupportedOperationException("ValueSelector kind " + kind);
        }
    }
}
