package unnamed;

/**
 * Guava's ComparisonChain: compares values in turn until one pair differs. {@code start} is the
 * active chain; once a pair differs, the chain that carries that result ignores later pairs.
 */
public abstract class CompareChain {
    public static final CompareChain start = new Active();
    static final CompareChain LESS = new Inactive(-1);
    static final CompareChain GREATER = new Inactive(1);

    /** Booleans.compare: false before true (compareFalseFirst). */
    public abstract CompareChain compareBoolean(boolean left, boolean right);

    public abstract int result();

    static final class Active extends CompareChain {
        @Override
        public CompareChain compareBoolean(boolean left, boolean right) {
            int c = Boolean.compare(left, right);
            return c < 0 ? LESS : c > 0 ? GREATER : this;
        }

        @Override
        public int result() {
            return 0;
        }
    }

    static final class Inactive extends CompareChain {
        final int result;

        Inactive(int result) {
            this.result = result;
        }

        @Override
        public CompareChain compareBoolean(boolean left, boolean right) {
            return this;
        }

        @Override
        public int result() {
            return this.result;
        }
    }
}
