package unnamed;

/** The receiver of ScreenLambda kind 5 (an animated content scope). */
public interface AnimationScope {
}
