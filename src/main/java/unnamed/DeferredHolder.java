package unnamed;

/**
 * The composition a host view's owner runs (Compose's WrappedComposition): `view` is the owner
 * view whose event loops and composition locals its content gets (DispatchLambda's default kind).
 */
public final class DeferredHolder {
    public final AndroidComposeView view;

    public DeferredHolder(AndroidComposeView view) {
        this.view = view;
    }
}
