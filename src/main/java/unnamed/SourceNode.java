package unnamed;

import kotlin.jvm.functions.Function1;

/** The node of SourceElement: holds the element's callback, swapped in place when the element changes. */
public final class SourceNode extends ModifierNode {
    public Function1 source;

    public SourceNode(Function1 source) {
        this.source = source;
    }
}
