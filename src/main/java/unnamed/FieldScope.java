package unnamed;

/** The receiver of ScreenLambda kind 3 (a text field decoration's scope). */
public interface FieldScope {
}
