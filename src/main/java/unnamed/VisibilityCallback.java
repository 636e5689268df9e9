package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class VisibilityCallback implements Function1 {
    public final c94 owner;
    public final byte type;

    public VisibilityCallback(c94 owner, byte type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        byte b = this.type;
        c94 owner = this.owner;
        switch (b) {
            case 0:
                Boolean visible = (Boolean) obj;
                // A null Boolean throws NullPointerException on unboxing.
                if (visible.booleanValue()) {
                    owner.e();
                } else {
                    owner.i.b();
                }
                return Unit.INSTANCE;
            default:
                hl0 scope = (hl0) obj;
                scope.getClass();
                // Every type other than 0 ignores the scope's content and builds an x5 for the
                // owner.
                return new x5(owner, (byte) 15);
        }
    }
}
