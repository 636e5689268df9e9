/*
 * Applies one animated value from a Compose State to a graphics layer, with kind choosing which
 * properties are set. Each call reads the State's current value as a Number and writes it, scaled
 * or used directly, into the LayerScope passed in. It returns Unit, so the object fits where a
 * layer-configuring Function1 is expected.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class LayerAnimation implements Function1 {
    public final byte kind; // selects which layer properties apply() drives from the animated value
    public final State valueProvider;

    public LayerAnimation(State valueProvider, byte kind) {
        this.kind = kind;
        this.valueProvider = valueProvider;
    }

    @Override
    public final Object invoke(Object graphicsLayer) {
        switch (kind) {
            case 0:
                LayerScope layer = (LayerScope) graphicsLayer;
                // getClass() acts as a null check, so a null layer throws before any property is
                // set.
                layer.getClass();
                // Alpha reaches only 8% of the value; for example, 1.0 gives 0.08.
                layer.setAlpha(((Number) valueProvider.getValue()).floatValue() * 0.08f);
                return Unit.INSTANCE;
            case 1:
                LayerScope layer2 = (LayerScope) graphicsLayer;
                layer2.getClass();
                // Scale grows by 6% per unit of value; for example, 0.5 gives 1.03, applied
                // equally to both axes.
                float scale = 1.0f + ((Number) valueProvider.getValue()).floatValue() * 0.06f;
                layer2.setScaleX(scale);
                layer2.setScaleY(scale);
                layer2.setPivot(KeyActions.easing(0.5f, 1.0f));
                return Unit.INSTANCE;
            case 2:
                LayerScope layer3 = (LayerScope) graphicsLayer;
                layer3.getClass();
                layer3.setAlpha(((Number) valueProvider.getValue()).floatValue());
                return Unit.INSTANCE;
            case 3:
                LayerScope layer4 = (LayerScope) graphicsLayer;
                layer4.getClass();
                // Tilt and the 1.3 scale are fixed, so only the vertical offset follows the value.
                layer4.setRotationX(-12.0f);
                layer4.setScaleX(1.3f);
                layer4.setScaleY(1.3f);
                // The low 32 bits of packedSize hold a float that is read back with
                // intBitsToFloat, and -0.12 times it is the full offset. For example, 200 gives
                // -24, so a value of 0.5 moves the layer by -12.
                float height = -Float.intBitsToFloat((int) (layer4.packedSize & 4294967295L)) * 0.12f;
                layer4.setTranslationY(((Number) valueProvider.getValue()).floatValue() * height);
                return Unit.INSTANCE;
            case 4:
                LayerScope layer5 = (LayerScope) graphicsLayer;
                layer5.getClass();
                // Kinds 4 and 5 use the value directly as the scale on both axes, so 1.0 keeps the
                // natural size.
                layer5.setScaleX(((Number) valueProvider.getValue()).floatValue());
                layer5.setScaleY(((Number) valueProvider.getValue()).floatValue());
                return Unit.INSTANCE;
            case 5:
                LayerScope layer6 = (LayerScope) graphicsLayer;
                layer6.getClass();
                layer6.setScaleX(((Number) valueProvider.getValue()).floatValue());
                layer6.setScaleY(((Number) valueProvider.getValue()).floatValue());
                return Unit.INSTANCE;
            default:
                LayerScope layer7 = (LayerScope) graphicsLayer;
                layer7.getClass();
                // Any other kind uses the value directly as alpha, the same as kind 2.
                layer7.setAlpha(((Number) valueProvider.getValue()).floatValue());
                return Unit.INSTANCE;
        }
    }
}
