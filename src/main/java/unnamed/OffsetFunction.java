package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Slide offset lambdas (R8-merged). Kind 0 = slideInVertically's: for a full size (boxed packed
 * IntSize, width high, height low) the offset is (0, initialOffsetY(height)).
 */
public final class OffsetFunction implements Function1 {
    public final Function1 initialOffset;
    public final byte kind;

    public OffsetFunction(Function1 initialOffset, byte kind) {
        this.initialOffset = initialOffset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        switch (this.kind) {
            default: {
                int height = (int) ((Long) size).longValue();
                int y = ((Integer) this.initialOffset.invoke(height)).intValue();
                return Long.valueOf(y & 0xFFFFFFFFL);
            }
        }
    }
}
