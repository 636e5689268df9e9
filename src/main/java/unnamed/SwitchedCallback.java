/*
 * Runs a stored callback as a one-argument function whose behaviour is picked by a byte tag fixed
 * at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchedCallback implements Function1 {
    public final byte $switch_field;
    public final Function0 $callback;

    public SwitchedCallback(Function0 callback, byte b) {
        this.$switch_field = b;
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object object) {
        byte by;
        Object unit = o34.a;
        // Tags 0, 1, 3 and 4 cast the argument to FlagHolder and call the callback only when its
        // b() is true. Tag 2 calls it without looking at the argument, and tag 5 returns the
        // callback's own result instead of o34.a.
        switch (by = this.$switch_field) {
            case 0: {
                if (((FlagHolder)object).b()) {
                    this.$callback.invoke();
                }
                return unit;
            }
            case 1: {
                if (((FlagHolder)object).b()) {
                    this.$callback.invoke();
                }
                return unit;
            }
            case 2: {
                this.$callback.invoke();
                return unit;
            }
            case 3: {
                if (((FlagHolder)object).b()) {
                    this.$callback.invoke();
                }
                return unit;
            }
            case 4: {
                if (((FlagHolder)object).b()) {
                    this.$callback.invoke();
                }
                return unit;
            }
            case 5: {
                return this.$callback.invoke();
            }
        }
        // Any other tag, for example 7, ends here and calls the callback without a check.
        this.$callback.invoke();
        return unit;
    }
}
