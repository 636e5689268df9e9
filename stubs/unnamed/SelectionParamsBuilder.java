package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for media3's TrackSelectionParameters.Builder under PlayerUtils.kt's name: starts from
 * given parameters; setTypeDisabled switches a track type off or on, addOverride forces one track
 * of a group (replacing the group's earlier override).
 */
public final class SelectionParamsBuilder {
    final Set<Integer> disabledTypes = new LinkedHashSet<>();
    final Map<TrackGroupInfo, SelectionOverride> overrides = new LinkedHashMap<>();

    public SelectionParamsBuilder() {
    }

    public SelectionParamsBuilder(SelectionParams params) {
        this.disabledTypes.addAll(params.disabledTypes);
        this.overrides.putAll(params.overrides);
    }

    public SelectionParamsBuilder setTypeDisabled(int trackType, boolean disabled) {
        if (disabled) {
            this.disabledTypes.add(trackType);
        } else {
            this.disabledTypes.remove(trackType);
        }
        return this;
    }

    public SelectionParamsBuilder addOverride(SelectionOverride override) {
        this.overrides.put(override.group, override);
        return this;
    }

    /** media3's clearOverridesOfType: drops the overrides of that track type (the quality picker's "Auto"). */
    public SelectionParamsBuilder clearOverridesOfType(int trackType) {
        this.overrides.values().removeIf(override -> override.group.type == trackType);
        return this;
    }
}
