package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument lambdas over a state, merged by kind (ContentLambda6's rename-list dialog keyboard,
 * whose name is the String state): 22 space (appends " "), 23 delete (drops the last character),
 * 24 clear (empties the name). Other kinds' bodies are not in the first commit.
 */
public final class StateAction implements Function0<Object> {
    public final MutableState state;
    public final byte kind;

    public StateAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String current = this.kind >= 22 && this.kind <= 24 ? (String) this.state.getValue() : null;
        if (current == null) {
            current = "";
        }
        switch (this.kind) {
            case 22:
                this.state.setValue(current + " ");
                return Unit.INSTANCE;
            case 23:
                if (!current.isEmpty()) {
                    this.state.setValue(current.substring(0, current.length() - 1));
                }
                return Unit.INSTANCE;
            case 24:
                this.state.setValue("");
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("StateAction kind " + this.kind);
        }
    }
}
