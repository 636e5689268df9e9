package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One element of a modifier that makes a node of the layout node's modifier chain (Compose's
 * ModifierNodeElement): create makes the node the first time; when the modifier is set again with
 * an element that is not equal but of the same class at that place, update gives the existing
 * node the new element's values. Elements compare by value (equals/hashCode).
 */
public abstract class ModifierElement implements Transform {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);

    @Override
    public final boolean isApplicable(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public final Object evaluate(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }
}
