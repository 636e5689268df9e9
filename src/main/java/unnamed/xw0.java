package unnamed;

import java.util.ArrayList;

/**
 * R8-merged one-argument lambdas (kind byte). 0: the sparkline's draw: the point values as a line
 * across the area, the lowest at the bottom and the highest at the top (one value: a flat line in
 * the middle; none: nothing), 2 px wide in the colour.
 */
public final class xw0 implements q31 {
    private final ArrayList points;
    private final long color;
    public final byte kind;

    public xw0(ArrayList points, long color, byte kind) {
        this.points = points;
        this.color = color;
        this.kind = kind;
    }

    private static long offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    @Override
    public Object a(Object value) {
        ContentDrawer scope = (ContentDrawer) value;
        int count = this.points.size();
        if (count == 0) {
            return kotlin.Unit.INSTANCE;
        }
        long size = scope.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
        double min = Double.POSITIVE_INFINITY;
        double max = Double.NEGATIVE_INFINITY;
        for (Object point : this.points) {
            double v = ((Number) point).doubleValue();
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        double range = max - min;
        float step = count > 1 ? width / (count - 1) : 0.0F;
        long previous = 0L;
        for (int i = 0; i < count; i++) {
            double v = ((Number) this.points.get(i)).doubleValue();
            float y = range > 0.0 ? (float) (height - (v - min) / range * height) : height / 2.0F;
            long current = offset(count > 1 ? i * step : width / 2.0F, y);
            if (i > 0) {
                ContentDrawer.C(scope, this.color, previous, current, 2.0F, 0);
            }
            previous = current;
        }
        if (count == 1) {
            ContentDrawer.C(scope, this.color, offset(0.0F, height / 2.0F), offset(width, height / 2.0F), 2.0F, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
