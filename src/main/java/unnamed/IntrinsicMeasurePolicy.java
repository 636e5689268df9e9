/*
 * Answers all four intrinsic size queries through the single measure method. Each default wraps
 * the measurable in an IntrinsicRequest that names the mode and dimension, and passes the scope
 * with its layout direction as a DensityWrapper. It then reads one side of the returned result, so
 * an implementation of measure also serves the intrinsic queries.
 */
package unnamed;

public interface IntrinsicMeasurePolicy extends Lifecycle2 {
    CacheSource measure(LayoutScope layoutScope, MeasurableNode measurable, long constraints);

    default int maxIntrinsicHeight(IntrinsicScope scope, MeasurableNode measurable, int i) {
        IntrinsicDimension intrinsicDimension = IntrinsicDimension.Height;
        IntrinsicMode intrinsicMode = IntrinsicMode.Max;
        // Height queries put the given size i into a different slot of the packed constraints than
        // width queries do. They read the answer from getCount, where width queries read
        // getOffset.
        return measure(new DensityWrapper(scope, scope.getLayoutDirection()), new IntrinsicRequest(measurable, intrinsicMode, intrinsicDimension, (byte) 2), ConstraintUtils.packConstraints(0, i, 0, 0, 13)).getCount();
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, MeasurableNode measurable, int i) {
        IntrinsicDimension intrinsicDimension = IntrinsicDimension.Width;
        IntrinsicMode intrinsicMode = IntrinsicMode.Max;
        return measure(new DensityWrapper(scope, scope.getLayoutDirection()), new IntrinsicRequest(measurable, intrinsicMode, intrinsicDimension, (byte) 2), ConstraintUtils.packConstraints(0, 0, 0, i, 7)).getOffset();
    }

    /**
     * Min and max height differ only in the IntrinsicMode passed; the constraints and the value
     * read back are the same.
     */
    default int minIntrinsicHeight(IntrinsicScope scope, MeasurableNode measurable, int i) {
        IntrinsicDimension intrinsicDimension = IntrinsicDimension.Height;
        IntrinsicMode intrinsicMode = IntrinsicMode.Min;
        return measure(new DensityWrapper(scope, scope.getLayoutDirection()), new IntrinsicRequest(measurable, intrinsicMode, intrinsicDimension, (byte) 2), ConstraintUtils.packConstraints(0, i, 0, 0, 13)).getCount();
    }

    /**
     * As with height, min width differs from max width only in the mode.
     */
    default int minIntrinsicWidth(IntrinsicScope scope, MeasurableNode measurable, int i) {
        IntrinsicDimension intrinsicDimension = IntrinsicDimension.Width;
        IntrinsicMode intrinsicMode = IntrinsicMode.Min;
        return measure(new DensityWrapper(scope, scope.getLayoutDirection()), new IntrinsicRequest(measurable, intrinsicMode, intrinsicDimension, (byte) 2), ConstraintUtils.packConstraints(0, 0, 0, i, 7)).getOffset();
    }
}
