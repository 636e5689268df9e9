package unnamed;

/**
 * A handle whose release() frees what it holds (kotlinx's DisposableHandle shape).
 */
public interface SuspendCloseable {
    void release();
}
