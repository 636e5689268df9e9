/*
 * Reports one dimension of the owner's state as a float each time it is invoked: kind 0 reads the
 * width, and any other kind reads the height.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DimensionSupplier implements Function0 {
    public final byte kind;
    public final SizeOwner owner;

    public DimensionSupplier(SizeOwner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int h;
        byte kind = this.kind;
        SizeOwner owner = this.owner;
        switch (kind) {
            case 0:
                h = owner.state.width.getIntValue();
                break;
            default:
                h = owner.state.height.getIntValue();
                break;
        }
        // The int is widened to float and then boxed, because Function0.invoke returns Object.
        return (float) h;
    }
}
