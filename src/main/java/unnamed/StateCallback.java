package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas over a state, merged by kind (ContentLambda6). Kind 26: the rename-list
 * dialog's on-screen keyboard key: appends the typed character to the name. Kinds 23, 24, 25
 * (GameListContent's tiles): the focused tile's value (its id) becomes the selected title. Other
 * kinds' bodies are not in the first commit.
 */
public final class StateCallback implements Function1<Object, Object> {
    public final MutableState state;
    public final byte kind;

    public StateCallback(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 23:
            case 24:
            case 25:
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 26: {
                String current = (String) this.state.getValue();
                this.state.setValue((current == null ? "" : current) + value);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("StateCallback kind " + this.kind);
        }
    }
}
