package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for media3's TrackSelectionParameters (androidx.media3 cannot be had here), under the
 * name PlayerUtils.kt uses: the track types that are switched off and, per track group, the track
 * forced by an override. The player stand-in {@link zu0} applies them to its tracks.
 */
public final class SelectionParams {
    public static final SelectionParams DEFAULT = new SelectionParams(new SelectionParamsBuilder());

    public final Set<Integer> disabledTypes;
    public final Map<TrackGroupInfo, SelectionOverride> overrides;

    public SelectionParams(SelectionParamsBuilder builder) {
        this.disabledTypes = Collections.unmodifiableSet(new LinkedHashSet<>(builder.disabledTypes));
        this.overrides = Collections.unmodifiableMap(new LinkedHashMap<>(builder.overrides));
    }
}
