package unnamed;

/** Resolves the value under a scope key, given the value at hand. */
public interface Resolver {
    Object resolve(ScopeKey scopeKey, Object value);
}
