package unnamed;

public interface StateHolder {
    StateValue getState();

    void setState(StateValue state);

    /**
     * Returns null unless overridden.
     */
    default StateValue merge(StateValue restored, StateValue current, StateValue initial) {
        return null;
    }
}
