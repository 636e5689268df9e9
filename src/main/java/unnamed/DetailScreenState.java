package unnamed;

/** The detail screen's state as LambdaContent's default kind holds it; {@link DetailScreenData} is the loaded one. */
public interface DetailScreenState {
}
