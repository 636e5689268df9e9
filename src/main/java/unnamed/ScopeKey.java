package unnamed;

/** The key under which a {@link Evaluator} resolves a value in its scope. */
public interface ScopeKey {
}
