package unnamed;

/**
 * Plain mutable record. Fields hold Java defaults until assigned.
 */
public final class TransitionState2 {
    public Object value;
    public ComposableFunction2 content;
    public CompositionHandle scope;
    public boolean isEnabled;
    public boolean isVisible;
    public VelocityHolder velocity;
    public MutableStateHolder offsetState;
    public boolean isFinished;
}
