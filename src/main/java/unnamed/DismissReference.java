package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound function reference (Kotlin's FunctionReferenceImpl) that R8 merged with others, hence
 * the kind byte: kind 8 is `manager::dismiss` (UpdateManager.dismiss, the update dialog's Later /
 * Hide / Close).
 */
public final class DismissReference extends FunctionReferenceImpl implements Function0 {
    public final byte kind;

    public DismissReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((UpdateManager) this.receiver).dismiss();
        return Unit.INSTANCE;
    }
}
