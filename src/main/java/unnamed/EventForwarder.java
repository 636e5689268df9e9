/*
 * Adapts a two-argument function into a one-argument one, splitting the argument according to the
 * event type byte. Type 0 expects a Kotlin Pair and passes its two halves. Any other type expects
 * an AnimationScope and passes its value plus its velocity vector, converted back through a shared
 * TwoWayConverter. Both paths return the shared unit value.
 */
package unnamed;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.TwoWayConverter;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EventForwarder implements Function1 {
    public final byte eventType;
    public final Function2 target;

    public EventForwarder(Function2 target, byte eventType) {
        this.eventType = eventType;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.eventType;
        UnitValue unit = UnitValue.INSTANCE;
        Function2 handler = this.target;
        switch (kind) {
            case 0:
                Pair event = (Pair)o;
                handler.invoke(event.getFirst(), event.getSecond());
                return unit;
            default:
                TwoWayConverter colorSpace = ComposeHelpers.EASING_PAIR_1;
                AnimationScope measure = (AnimationScope)o;
                handler.invoke(measure.getValue(), colorSpace.getConvertFromVector().invoke(measure.getVelocityVector()));
                return unit;
        }
    }
}
