package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Merged two-argument node blocks (R8), chosen by kind. Kind 27 is the block a layout applies to
 * its node on every composition: a node that was deactivated (kept in the slot table for reuse)
 * must not be updated. Other kinds are appended by their users.
 */
public final class ByteKey implements Function2 {
    public final byte kind;

    public ByteKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object node, Object value) {
        switch (this.kind) {
            case 27:
                if (((ComposerEventKey) node).c0) {
                    Preconditions.fail("Apply is called on a deactivated node");
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("ByteKey kind " + this.kind);
        }
    }
}
