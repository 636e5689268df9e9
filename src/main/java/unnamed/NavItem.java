package unnamed;

/** The navigation entry a destination's content lambda receives (Navigation's NavBackStackEntry). */
public interface NavItem {
}
