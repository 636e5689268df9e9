package unnamed;

public final class PositiveCheckFunction extends aq3 implements e41 {
    public int label;

    public PositiveCheckFunction(int arity, l80 continuation) {
        super(arity, continuation);
    }

    /**
     * Each call builds a fresh instance holding the number and runs it.
     */
    @Override
    public final Object h(Object p1, Object obj) {
        int number = ((Number) p1).intValue();
        return ((PositiveCheckFunction) n((l80) obj, number)).r(o34.a);
    }

    @Override
    public final l80 n(l80 continuation, Object obj) {
        PositiveCheckFunction function = new PositiveCheckFunction(2, continuation);
        function.label = ((Number) obj).intValue();
        return function;
    }

    @Override
    public final Object r(Object obj) {
        sk1.C(obj);
        // Only values above zero give TRUE; zero and negatives give FALSE.
        return label > 0 ? Boolean.TRUE : Boolean.FALSE;
    }
}
