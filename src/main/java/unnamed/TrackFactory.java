/*
 * Builds the preference list for one track group. It creates one nf0 evaluator from the selector
 * and parameters, then one rf0 entry for each track in the group. Each entry gets the shared
 * evaluator, that track's format support and the offset stored for the group.
 */
package unnamed;

public final class TrackFactory implements xf0 {
    public final ag0 selector;
    public final SelectionParams parameters;
    public final int[] offsets;
    public final boolean enabled;

    public TrackFactory(ag0 selector, SelectionParams parameters, boolean enabled, int[] potentialMultiAdaptionSetIndices) {
        this.selector = selector;
        this.parameters = parameters;
        this.enabled = enabled;
        this.offsets = potentialMultiAdaptionSetIndices;
    }

    @Override
    public PreferenceList c(int groupIndex, TrackGroupInfo group, int[] formatSupport) {
        ag0 selector = this.selector;
        selector.getClass();
        nf0 evaluator = new nf0(selector, this.parameters);
        // groupIndex must be within offsets, and formatSupport must hold at least group.length
        // entries, or indexing throws.
        int offset = this.offsets[groupIndex];

        ImmutableListBuilder builder = PreferenceList.builder();
        for (int trackIndex = 0; trackIndex < group.length; ++trackIndex) {
            rf0 f = new rf0(groupIndex, group, trackIndex, this.parameters, formatSupport[trackIndex], this.enabled, evaluator, offset);
            builder.b(f);
        }
        return builder.f();
    }
}
