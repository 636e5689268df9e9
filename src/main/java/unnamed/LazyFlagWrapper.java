/*
 * A FlagSource that forwards isPaused, collect and scale to a delegate, but answers isReady and
 * isDone itself. Those come from two lazily computed states, each built by a FlagFactory over the
 * same LayoutHelper with variant bytes 1 and 0. Both states must yield a Boolean.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class LazyFlagWrapper implements FlagSource {
    public final FlagSource delegate;
    public final State lazyFlagB;
    public final State lazyFlagC;

    public LazyFlagWrapper(FlagSource flagSource, LayoutHelper scalingLinesDistance) {
        this.delegate = flagSource;
        this.lazyFlagB = StateHolderFactory.lazyOf(new FlagFactory(scalingLinesDistance, (byte) 0));
        this.lazyFlagC = StateHolderFactory.lazyOf(new FlagFactory(scalingLinesDistance, (byte) 1));
    }

    @Override
    public final boolean isReady() {
        // The cast unboxes the state's value, so a null value here throws NullPointerException.
        return (Boolean) this.lazyFlagC.getValue();
    }

    @Override
    public final boolean isPaused() {
        return this.delegate.isPaused();
    }

    @Override
    public final boolean isDone() {
        return (Boolean) this.lazyFlagB.getValue();
    }

    @Override
    public final Object collect(SuspendTaskTypes.ScrollPriority flowOrChannel, Function2 function2, ContinuationImpl continuation) {
        return this.delegate.collect(flowOrChannel, function2, continuation);
    }

    @Override
    public final float scale(float f) {
        return this.delegate.scale(f);
    }
}
