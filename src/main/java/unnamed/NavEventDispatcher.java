package unnamed;

/**
 * The navigation-event dispatcher (androidx.navigationevent's NavigationEventDispatcher) that
 * BackDispatchers may hold instead of the back-press dispatcher. No caller uses a member of it.
 */
public class NavEventDispatcher {
}
