/*
 * Singleton with value-style equality: every UnitValue equals every other and all share hash 0.
 * Loading the class calls MathUtil.L once each with 0, 1 and 2, after INSTANCE is created.
 */
package unnamed;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    static {
        MathUtil.L(0);
        MathUtil.L(1);
        MathUtil.L(2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The && true has no effect, so equality here depends only on the instanceof test.
            return (obj instanceof UnitValue) && true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
