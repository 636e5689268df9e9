/*
 * Modifier node that registers itself with a TextInputSession while attached and keeps its latest
 * layout coordinates in observable state. onAttach reports an illegal state if the session already
 * holds a node, then claims the slot. onDetach hands the node to session.detach.
 */
package unnamed;

public final class TextInputNode extends ModifierNode implements TransformSource2, Listener2 {
    public TextInputSession inputSession;
    public LayoutHolder textFieldState;
    public SelectionController textLayoutState;
    public final androidx.compose.runtime.MutableState coordinatesState;

    public TextInputNode(TextInputSession inputSession, LayoutHolder textFieldState, SelectionController textLayoutState) {
        this.inputSession = inputSession;
        this.textFieldState = textFieldState;
        this.textLayoutState = textLayoutState;
        // Holds null until the first setLayoutCoordinates call.
        this.coordinatesState = MixedUtils.createHolder(null);
    }

    @Override
    public final void onAttach() {
        TextInputSession textInputSession = this.inputSession;
        if (textInputSession.node != null) {
            ErrorUtils.illegalState("Expected textInputModifierNode to be null");
        }
        textInputSession.node = this;
    }

    @Override
    public final void onDetach() {
        this.inputSession.detach(this);
    }

    @Override
    public final void setLayoutCoordinates(RootNode rootNode) {
        this.coordinatesState.setValue(rootNode);
    }
}
