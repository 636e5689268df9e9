package unnamed;

/**
 * A text field's layout state under its shrunk name (LambdaAction kind 28): d() = the layout result
 * of its text, null before the first layout.
 */
public abstract class xu1 {
    public abstract nu3 d();
}
