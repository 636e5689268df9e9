package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;

/**
 * The content ScreenLambda kind 6 remembers (kind 14: the state content, the two slots and the
 * state). Nothing builds kind 6 and its body exists nowhere in the tree, so it is not written.
 */
public final class ContainerContent implements Function2 {
    public final ComposableLambda stateContent;
    public final Function2 first;
    public final ComposableLambda second;
    public final MutableState state;
    public final byte kind;

    public ContainerContent(ComposableLambda stateContent, Function2 first, ComposableLambda second, MutableState state, byte kind) {
        this.stateContent = stateContent;
        this.first = first;
        this.second = second;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("ScreenLambda kind 6's content: its body exists nowhere in the tree");
    }
}
