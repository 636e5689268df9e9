package unnamed;

/**
 * Makes the data source a loader reads from (media3 DataSource.Factory: TypedHolder's OkHttp kind
 * makes a {@link TransitionImpl}).
 */
public interface LayoutTransitionProvider {
    LayoutTransition createTransition();
}
