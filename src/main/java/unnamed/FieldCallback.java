package unnamed;

/** The text field's decoration callback handed on by ScreenLambda kind 3 to the field renderer. */
public interface FieldCallback {
}
