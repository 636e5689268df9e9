package unnamed;

/** An animated value ScreenLambda kind 5 samples each time it runs. */
public interface AnimatedValue {
    float current();
}
