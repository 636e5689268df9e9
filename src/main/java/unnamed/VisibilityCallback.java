/*
 * Compose callback for a SearchFieldState, with two behaviours chosen by type. Type 0 maps a
 * Boolean to owner.e() on true or owner.permissionDenied() on false. Any other type receives a
 * DisposableEffectScope and returns an x5 tagged 15 bound to the owner.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class VisibilityCallback implements Function1 {
    public final SearchFieldState owner;
    public final byte type;

    public VisibilityCallback(SearchFieldState owner, byte type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.type;
        SearchFieldState owner = this.owner;
        switch (b) {
            case 0:
                Boolean visible = (Boolean) obj;
                if (visible.booleanValue()) {
                    owner.e();
                } else {
                    owner.permissionDenied();
                }
                return Unit.INSTANCE;
            default:
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                // getClass only forces a NullPointerException on a null scope; the scope is not
                // otherwise used.
                scope.getClass();
                return new x5(owner, (byte) 15);
        }
    }
}
