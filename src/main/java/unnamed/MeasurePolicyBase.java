package unnamed;

import java.util.List;

public abstract class MeasurePolicyBase {
    public final int depth;
    public MeasureScope measurable;
    
    public MeasurePolicyBase(final int depth) {
        this.depth = depth;
    }
    
    public abstract MeasureScope measure(final MeasureScope measureScope, final List list);
    
    public abstract SettingsStore intrinsicSize(final IntrinsicMeasureScope intrinsicMeasureScope, final SettingsStore settingsStore);
    
    /**
     * Both lifecycle hooks do nothing by default, so subclasses override them only when they need
     * attach or detach work.
     */
    public void onAttach(final IntrinsicMeasureScope intrinsicMeasureScope) {
    }
    
    public void onDetach() {
    }
}
