/*
 * Pairs a navigation-event dispatcher with a back-press dispatcher and rejects construction when
 * both are null, so a holder always has at least one of them.
 */
package unnamed;

public final class BackDispatchers {
    public final NavEventDispatcher navigationDispatcher;

    public final BackPressDispatcher backPressedDispatcher;

    public BackDispatchers(NavEventDispatcher navigationDispatcher, BackPressDispatcher backPressedDispatcher) {
        this.navigationDispatcher = navigationDispatcher;
        this.backPressedDispatcher = backPressedDispatcher;
        // The first non-null of the two is picked only to test whether either exists.
        Object dispatcher = (this.navigationDispatcher != null) ? this.navigationDispatcher : this.backPressedDispatcher;
        if (dispatcher == null) {
            ErrorLog.illegalArgument("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }
}
