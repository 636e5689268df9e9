package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/**
 * AnimatedContent's size node (SizeModifierNode): the content is measured as it is; with a size
 * animation ({@code shape}, a deferred animation of the transition over packed IntSizes) the node
 * takes the animated size, heading for the content's measured size, and places the content at its
 * top start. {@code colors} is the SizeTransform state, {@code indication} the transition scope.
 */
public final class AnimatedNode extends Node implements IntrinsicMeasurePolicy {
    public Transition.DeferredAnimation shape;
    public State colors;
    public TransitionScope indication;

    public AnimatedNode(Transition.DeferredAnimation shape, State colors, TransitionScope indication) {
        this.shape = shape;
        this.colors = colors;
        this.indication = indication;
    }

    @Override
    public CacheSource measure(LayoutScope scope, MeasurableNode measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        long measured = ((long) placeable.width << 32) | (placeable.height & 4294967295L);
        long size = measured;
        if (this.shape != null) {
            Function1 spec = segment -> AnimationSpecKt.spring(1.0f, 400.0f, Long.valueOf(4294967297L));
            Function1 target = state -> Long.valueOf(measured);
            size = (Long) this.shape.animate(spec, target).getValue();
        }
        return scope.layout((int) (size >> 32), (int) size, java.util.Collections.emptyMap(), (Function1) placementScope -> {
            LayoutAligner.placeAt((LayoutAligner) placementScope, placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
