package unnamed;

/** Compose animation's AnimatedContentTransitionScope as ScreenEventHandler kind 14 takes it (a transitionSpec's receiver; nothing is read from it). */
public interface TransitionScope {
}
