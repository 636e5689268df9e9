/*
 * A Function1 that, when invoked with a ContentDrawer, null-checks it, passes the stored
 * ContentDrawScope to ComparisonUtil.runIgnoringLayoutErrors and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LifecycleFunction implements Function1 {
    public final byte opcode;
    public final ContentDrawScope target;

    public LifecycleFunction(ContentDrawScope target) {
        this.opcode = 0;
        this.target = target;
    }

    /**
     * The tag only selects opcode 1; it is not stored, and invoke does not read the opcode.
     */
    public LifecycleFunction(ContentDrawScope target, VariantTag tag) {
        this.opcode = 1;
        this.target = target;
    }

    @Override
    public Object invoke(Object p0) {
        ContentDrawer drawer = (ContentDrawer) p0;
        Unit unit = Unit.INSTANCE;
        drawer.getClass();
        ComparisonUtil.runIgnoringLayoutErrors(target);
        return unit;
    }
}
