package unnamed;

/** The player screen's state as LambdaContent kind 3 holds it; {@link PlayerScreenData} is the loaded one. */
public interface PlayerScreenState {
}
