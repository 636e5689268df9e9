package unnamed;

/** The inclusion rules of text selection. SEGMENT: a segment counts when the area holds its centre. */
public final class RangeRules {
    public static final RangeRule SEGMENT = new RangeRule() {
        @Override
        public boolean accepts(FloatRect segment, FloatRect area) {
            return area.contains(segment.center());
        }
    };

    private RangeRules() {
    }
}
