package unnamed;

/** The text field's decoration spec that ScreenLambda kind 3 (the field's label slot) is built with; the body reads nothing of it. */
public final class FieldSpec {
}
