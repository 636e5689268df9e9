package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Modifier functions under the name ScreenLambda calls them. */
public final class ModifierExt {
    private ModifierExt() {
    }

    /**
     * A focusable part of the person header (ScreenLambda kind 0): the callback gets the FocusState
     * of the focus target after it (onFocusChanged + focus target, as LazyGrid's cells).
     */
    public static Transform clickable(Transform modifier, Function1 onFocusChanged) {
        return modifier.then(new FocusChangedElement(onFocusChanged)).andThen(FocusTargetElement.INSTANCE);
    }

    /** Modifier.background(color, shape) (= UiFunctions.background). */
    public static Transform background(Transform modifier, long color, BasicShape shape) {
        return UiFunctions.background(modifier, color, shape);
    }

    /** Modifier.background(brush, shape) (= ModifierFactory.background; mask as there). */
    public static Transform brushBackground(Transform modifier, Object brush, BasicShape shape, int mask) {
        return ModifierFactory.background(modifier, brush, shape, mask);
    }

    /**
     * Modifier.graphicsLayer in the form the maintenance screen's glow calls it: the mask leaves
     * every property at its default but alpha (bit 2) and rotationZ (bit 8), given here.
     */
    public static Transform graphicsLayer(Transform modifier, float alpha, float unused, float rotationZ, long unused2, BasicShape shape, boolean clip, long unused3, long unused4, int mask) {
        return modifier.andThen(new GraphicsLayerNode.Element(new AlphaRotation((mask & 4) != 0 ? 1.0F : alpha, (mask & 256) != 0 ? 0.0F : rotationZ)));
    }

    /** A layer block setting alpha and rotationZ; equal when both are. */
    static final class AlphaRotation implements Function1<Object, Object> {
        final float alpha;
        final float rotationZ;

        AlphaRotation(float alpha, float rotationZ) {
            this.alpha = alpha;
            this.rotationZ = rotationZ;
        }

        @Override
        public Object invoke(Object layer) {
            ((LayerScope) layer).setAlpha(this.alpha);
            ((LayerScope) layer).setRotationZ(this.rotationZ);
            return Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof AlphaRotation && ((AlphaRotation) other).alpha == this.alpha && ((AlphaRotation) other).rotationZ == this.rotationZ;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(this.alpha) * 31 + Float.hashCode(this.rotationZ);
        }
    }

    /** LaunchedEffect(key1, key2) { block } (= UiFunctions.launchedEffectTwoKeys). */
    public static void launchedEffect(Object key1, Object key2, kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer) {
        UiFunctions.launchedEffectTwoKeys(key1, key2, block, composer);
    }

    /** The text field decoration ScreenLambda kind 3 hands its label to. */
    public static final FieldRenderer FIELD_RENDERER = new FieldRenderer();
}
