/*
 * Abstract base holding a fixed depth and a settable measurable snapshot. Subclasses implement
 * measure and intrinsicSize. onAttach and onDetach are empty hooks they may override.
 */
package unnamed;

import java.util.List;

public abstract class MeasurePolicyBase {
    public final int depth;
    public InsetsSnapshot measurable;
    
    public MeasurePolicyBase(final int depth) {
        this.depth = depth;
    }
    
    public abstract InsetsSnapshot measure(final InsetsSnapshot measureScope, final List list);
    
    public abstract TypedHolder intrinsicSize(final InsetsAnimation intrinsicMeasureScope, final TypedHolder settingsStore);
    
    public void onAttach(final InsetsAnimation intrinsicMeasureScope) {
    }
    
    public void onDetach() {
    }
}
