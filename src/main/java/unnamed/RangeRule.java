package unnamed;

/** Compose's TextInclusionStrategy: whether a segment's bounds count as inside an area. */
public interface RangeRule {
    boolean accepts(FloatRect segment, FloatRect area);
}
