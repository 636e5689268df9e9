package unnamed;

/** The receiver of ScreenLambda kind 6. */
public interface ContainerScope {
}
