package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;

/**
 * One-value callbacks over two captured values, merged by kind (ContentLambda5's episode section).
 * Kind 14: an episode's press hands it with the section's episode list (the state's value) to the
 * play callback. Kind 13 (the section's map and an entry) is in no first-commit file: it throws.
 */
public final class PairCallback implements q31 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairCallback(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        if (this.kind == 14) {
            return ((Function2) this.first).invoke(value, ((State) this.second).getValue());
        }
        throw new UnsupportedOperationException("PairCallback kind " + this.kind + ": its body is in no first-commit file");
    }
}
