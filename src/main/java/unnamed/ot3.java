package unnamed;

/**
 * A text field's state under its shrunk name (LambdaAction kind 28): i() = whether the field has
 * focus, l() = its current value, d = its layout state.
 */
public abstract class ot3 {
    public xu1 d;

    public abstract boolean i();

    public abstract wt3 l();
}
