package unnamed;

/** The navigation-key interface under the name PlayerState uses: the app's routes are {@link Keyed}. */
public interface ScreenRoute extends Keyed {
}
