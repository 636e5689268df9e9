package unnamed;

/**
 * The state of a layout node's subcompositions; i(false) tells it the node is reused.
 */
public interface Stateful {
    void i(boolean deactivate);
}
