/*
 * Adapts KeyActions.evaluate to a two-argument function taking a LayoutAligner and a Float, and
 * returns the result boxed as a Float. The variant byte only picks the boolean flag: variant 0
 * passes false and any other variant passes true, always with the same weights array.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class WeightedSpline implements Function2 {
    public final byte variant;
    public final SplineWeight[] weights;

    public WeightedSpline(SplineWeight[] weights, byte variant) {
        this.variant = variant;
        this.weights = weights;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        LayoutAligner layoutAligner = (LayoutAligner) obj;
        float floatValue = ((Float) obj2).floatValue();
        SplineWeight[] weightArr = weights;
        float result;
        switch (variant) {
            case 0:
                result = KeyActions.evaluate(layoutAligner, false, weightArr, floatValue);
                break;
            default:
                result = KeyActions.evaluate(layoutAligner, true, weightArr, floatValue);
                break;
        }
        return Float.valueOf(result);
    }

}
