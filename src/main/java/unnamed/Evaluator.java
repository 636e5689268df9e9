package unnamed;

/**
 * R8-merged interface of small policies: evaluate resolves a value under a scope key; getType is
 * the policy's type code; isEquivalent compares two elements by their keys; pruneLowUsage keeps at
 * most a few elements per key in an ordered set.
 */
public interface Evaluator {
    Object evaluate(ScopeKey scopeKey, Object value);

    int getType();

    boolean isEquivalent(Object first, Object second);

    void pruneLowUsage(SetSource setSource);
}
