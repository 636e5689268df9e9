/*
 * A modifier node that adds itself as a listener on its CoroutineStepRunner's steps when attached
 * and removes itself on detach. A null callbacks registers nothing, and auto-invalidation is
 * turned off.
 */
package unnamed;

public final class ListenerNode extends ModifierNode {
    public CoroutineStepRunner callbacks;

    @Override
    public boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public void onAttach() {
        CoroutineStepRunner key = this.callbacks;
        if (key != null) {
            // Removing before adding avoids a second entry when the node attaches again without
            // detaching in between.
            key.steps.removeListener(this);
            if (key != null) {
                key.steps.addListener(this);
            }
        }
        this.callbacks = key;
    }

    @Override
    public void onDetach() {
        CoroutineStepRunner key = this.callbacks;
        if (key != null) {
            key.steps.removeListener(this);
        }
    }
}
