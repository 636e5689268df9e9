package unnamed;

public final class StateHolder3 {
    /**
     * Holds one mutable StateRef, which is null until assigned.
     */
    public StateRef state;
}
