package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * The composer under the names ReviewsSection and ContentLambda5 give it: a {@link UiComposer}
 * (every call goes to the runtime's composer) whose node emission reads startBlock() =
 * startReusableNode, startGroup(factory) = createNode, skipToGroupEnd() = useNode (those files
 * call it only between startBlock and endBlock) and endBlock(true) = endNode; skipCurrentGroup()
 * is the real skipToGroupEnd and getCurrentState() the current locals.
 */
public class SlotComposer extends UiComposer {
    public SlotComposer(Composer composer) {
        super(composer);
    }

    /** The SlotComposer view of a composer (a SlotComposer as it is). */
    public static SlotComposer wrap(Object composer) {
        return composer instanceof SlotComposer ? (SlotComposer) composer : new SlotComposer((Composer) composer);
    }

    /** The compound key hash under ScaffoldSlot's name (refreshed after every call). */
    public long keyHash;

    @Override
    protected void sync() {
        super.sync();
        this.keyHash = this.T;
    }

    /** ScaffoldSlot's name of startReusableNode (the Box node it emits). */
    public final void startRestartGroup() {
        d0();
    }

    public final ComposeState getCurrentState() {
        return currentCompositionLocals();
    }

    public final void startBlock() {
        d0();
    }

    public final void startGroup(Function0 factory) {
        k(factory);
    }

    /** In node emission (the only place these files call it): useNode. */
    @Override
    public void skipToGroupEnd() {
        m0();
    }

    public final void endBlock(boolean node) {
        p(node);
    }

    public final void skipCurrentGroup() {
        U();
    }
}
