package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A text field's tap/press gesture loop (kind 0: detectPreDragGesturesWithObserver over a
 * SourceSelector), launched by SourceLoadContinuation kind 0. This tree dispatches no pointer
 * input to layout nodes (a TV app driven by D-pad keys; no gesture detectors), so the
 * loop has no events to read and ends at once.
 */
public final class SourceFetchTask implements Function2<Object, Object, Object> {
    public final DensityProvider density;
    public final SourceSelector observer;
    public final byte kind;

    public SourceFetchTask(DensityProvider density, SourceSelector observer, Object completion, byte kind) {
        this.density = density;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
