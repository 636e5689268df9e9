package unnamed;

public final class TrackFactory implements xf0 {
    public final ag0 selector;
    public final vf0 parameters;
    public final int[] offsets;
    public final boolean enabled;

    public TrackFactory(ag0 selector, vf0 parameters, boolean enabled, int[] potentialMultiAdaptionSetIndices) {
        this.selector = selector;
        this.parameters = parameters;
        this.enabled = enabled;
        this.offsets = potentialMultiAdaptionSetIndices;
    }

    @Override
    public l03 c(int groupIndex, dz3 group, int[] formatSupport) {
        ag0 selector = this.selector;
        selector.getClass();
        nf0 evaluator = new nf0(selector, this.parameters);
        int offset = this.offsets[groupIndex];

        hi1 builder = li1.i();
        for (int trackIndex = 0; trackIndex < group.a; ++trackIndex) {
            rf0 f = new rf0(groupIndex, group, trackIndex, this.parameters, formatSupport[trackIndex], this.enabled, evaluator, offset);
            builder.b(f);
        }
        return builder.f();
    }
}
