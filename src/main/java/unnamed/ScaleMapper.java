/*
 * Maps values between a range and its scaled form. Kind 0 clamps the input to [min, max] before
 * the forward map. Other kinds apply the inverse map and clamp its result, so both directions stay
 * in range. For example, with min 0 and max 10, an input of 12 is mapped as 10.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScaleMapper extends LambdaBase implements Function1 {
    public final byte kind;
    public final ScaleRange owner;

    public ScaleMapper(ScaleRange range, byte b) {
        super(1);
        this.kind = b;
        this.owner = range;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        ScaleRange range = this.owner;
        switch (kind) {
            case 0:
                double value = ((Number) obj).doubleValue();
                return range.forward.map(RemoteConfig.clamp(value, range.min, range.max));
            default:
                double input = ((Number) obj).doubleValue();
                return RemoteConfig.clamp(range.inverse.map(input), range.min, range.max);
        }
    }
}
