package unnamed;

/**
 * The Compose runtime's ValueHolder (internal there) as R8 left it: how a CompositionLocal's
 * provided value is read from the composition-local map in force (static, lazy or state-backed).
 */
public interface ValueProvider {
    Object provide(ComposeState map);
}
