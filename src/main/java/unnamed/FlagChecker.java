/*
 * One-argument predicate over a FocusTargetNode that tests the stored flag and returns a boxed
 * Boolean.
 */
package unnamed;

public final class FlagChecker implements kotlin.jvm.functions.Function1 {
    public final byte kind;
    public final int flag;

    public FlagChecker(int i, byte b) {
        this.kind = b;
        this.flag = i;
    }

    @Override
    public final Object invoke(Object obj) {
        FocusTargetNode it = (FocusTargetNode) obj;
        // Kinds 0 through 3 all call hasFocusFlag with the same flag; any other kind calls
        // checkFocusFlag instead.
        switch (kind) {
            case 0:
                int i = flag;
                return Boolean.valueOf(it.hasFocusFlag(i));
            case 1:
                int i2 = flag;
                return Boolean.valueOf(it.hasFocusFlag(i2));
            case 2:
                int i3 = flag;
                return Boolean.valueOf(it.hasFocusFlag(i3));
            case 3:
                int i4 = flag;
                return Boolean.valueOf(it.hasFocusFlag(i4));
            default:
                int i5 = flag;
                return Boolean.valueOf(it.checkFocusFlag(i5));
        }
    }
}
