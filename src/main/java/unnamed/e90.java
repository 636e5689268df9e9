package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The selection manager's autofill request of a text field's semantics node (kinds 0 and 4, set
 * when the node is made and when the manager changes): asks the platform autofill to fill the
 * host view the node is in.
 */
public final class e90 implements Function0<Unit> {
    public final g90 node;
    public final byte kind;

    public e90(g90 node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        ComposerEventKey layoutNode = this.node.layoutNode;
        Owner owner = layoutNode != null ? layoutNode.z : null;
        if (owner instanceof AndroidComposeView) {
            AutofillManager autofill = ((AndroidComposeView) owner).getAutofillManager_2();
            if (autofill != null && autofill.k.manager != null) {
                autofill.k.manager.requestAutofill((AndroidComposeView) owner);
            }
        }
        return Unit.INSTANCE;
    }
}
