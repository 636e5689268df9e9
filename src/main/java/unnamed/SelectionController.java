package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * A text field's selection manager (Compose's TextFieldSelectionManager) as the text field code
 * drives it: it shows or hides the selection toolbar (`toolbarShown`, snapshot state) and sets
 * which selection handles the field's state shows.
 */
public class SelectionController {
    public ActionHolder state;
    public final MutableState toolbarShown = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public SelectionController(ActionHolder state) {
        this.state = state;
    }

    public final void showToolbar(boolean show) {
        this.toolbarShown.setValue(Boolean.valueOf(show));
    }

    public final void setHandleState(SelectionType handleState) {
        ActionHolder fieldState = this.state;
        if (fieldState != null) {
            fieldState.selectionType.setValue(handleState);
        }
    }
}
