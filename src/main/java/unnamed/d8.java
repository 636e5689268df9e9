package unnamed;

/**
 * AndroidComposeView under its shrunk name, as an interface of the owner view (LambdaAction kind 0
 * draws hosted Android views only when the layout node's owner is one):
 * getAndroidViewsHandler$ui() = the view group that holds the hosted Android views.
 */
public interface d8 {
    Object getAndroidViewsHandler$ui();
}
