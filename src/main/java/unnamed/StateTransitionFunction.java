/*
 * Lets one function object, chosen by opcode, record inputs into a shared ResultHolder: cases 0, 1
 * and 3 store a matching input, case 2 stores the first pending update, and the default case
 * gathers link annotations into a list.
 */
package unnamed;

import java.util.List;

public final class StateTransitionFunction implements EventEmitter {
    public final byte opcode;
    public final ResultHolder state;

    public StateTransitionFunction(ResultHolder state, byte opcode) {
        this.opcode = opcode;
        this.state = state;
    }

    @Override
    public Object apply(Object p0) {
        switch (this.opcode) {
            case 0:
                MatchedItem message = (MatchedItem)p0;
                this.state.value = message;
                return true;
            case 1:
                StatusItem model = (StatusItem)p0;
                if (Intrinsics.areEqual(model.getStatus(), "waiting")) {
                    this.state.value = p0;
                    // A waiting item is captured and false is returned; any other status gives
                    // true without touching the state.
                    return false;
                }
                return true;
            case 2:
                UpdateCommand command = (UpdateCommand)p0;
                // Only the first command with a pending update is kept, since later ones find the
                // holder filled; the result is true either way.
                if (this.state.value == null && command.pendingUpdate) {
                    this.state.value = p0;
                } else if (this.state.value != null) {
                    command.getClass();
                }
                return true;
            case 3:
                TraversableNode traversable = (TraversableNode)p0;
                if (((Node)traversable).node.attached) {
                    this.state.value = p0;
                    return false;
                }
                return true;
            default:
                TraversableNode annotated = (TraversableNode)p0;
                annotated.getClass();
                LinkItem linkAnnotation = ((AnnotatedNode)annotated).annotation;
                // The list is created on the first annotation and appended to afterwards, and the
                // subtree under each annotated node is skipped.
                List links = (List)this.state.value;
                if (links != null) {
                    links.add(linkAnnotation);
                } else {
                    links = ApiEvent.mutableListOf(new LinkItem[]{linkAnnotation});
                }

                this.state.value = links;
                return TraversalAction.SkipSubtreeAndContinueTraversal;
        }
    }
}
