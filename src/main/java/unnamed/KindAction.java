/*
 * No-argument action that calls owner.perform and returns the unit value. The kind byte picks a
 * switch branch, but both branches make the same call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class KindAction implements Function0 {
    public final byte kind;
    public final ActionOwner owner;

    public KindAction(ActionOwner actionOwner, byte b) {
        this.kind = b;
        this.owner = actionOwner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.perform();
                break;
            default:
                this.owner.perform();
                break;
        }
        return UnitValue.INSTANCE;
    }
}
