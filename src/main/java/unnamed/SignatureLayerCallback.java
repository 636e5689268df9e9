package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The poster intro's brand signature layer (graphicsLayer block, kind 0): the signature fades in
 * with the timeline's eased value fPow (alpha 0 -> 1) while the row slides.
 */
public final class SignatureLayerCallback implements Function1<Object, Object> {
    public final float progress;
    public final byte kind;

    public SignatureLayerCallback(float progress, byte kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ((LayerScope) scope).setAlpha(this.progress);
        return Unit.INSTANCE;
    }
}
