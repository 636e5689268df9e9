package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * One of the two gesture children of MediaRepositoryTask case 5 (kind 1 or 2) over a density and a
 * {@link FrameSpec} observer. The gesture detectors they stand for are not part of this build (no
 * pointer-input gesture code exists and nothing constructs case 5), so running one fails loudly
 * instead of pretending to detect anything.
 */
public final class FrameSpecTask implements Function2<Object, Object, Object> {
    public final DensityProvider density;
    public final FrameSpec frame;
    public final byte kind;

    public FrameSpecTask(DensityProvider density, FrameSpec frame, Object completion, byte kind) {
        this.density = density;
        this.frame = frame;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("pointer-input gesture detector " + kind + " is not part of this build");
    }
}
