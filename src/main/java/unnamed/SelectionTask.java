package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A text field's drag-selection gesture loop (kind 12: detectDragGesturesWithObserver over the
 * selection controller's touch observer), launched by SourceLoadContinuation kind 0. As with
 * SourceFetchTask, no pointer input reaches layout nodes in this tree, so it ends at once.
 */
public final class SelectionTask implements Function2<Object, Object, Object> {
    public final DensityProvider density;
    public final SelectionController controller;
    public final byte kind;

    public SelectionTask(DensityProvider density, SelectionController controller, Object completion, byte kind) {
        this.density = density;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
