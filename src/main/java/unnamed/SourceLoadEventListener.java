package unnamed;

/**
 * A scope that snapshot reads are observed through (Compose's OwnerScope): observation through
 * it stays valid while {@code isReady()}.
 */
public interface SourceLoadEventListener {
    boolean isReady();
}
