package unnamed;

import android.graphics.Shader;
import java.util.List;

/**
 * R8 name of Compose's LinearGradient brush: colours (boxed {@link a00} or {@link PackedColor}) at
 * the stops (null spreads them evenly) along the line from start to end (packed offsets; an infinite
 * coordinate stands for the area's size). Draws as {@link GradientBrush}.
 */
public final class mw1 extends BrushValue {
    private final GradientBrush gradient;

    public mw1(List colors, Object stops, long start, long end) {
        this.gradient = new GradientBrush(qh.boxed(colors), (List) stops, start, end);
    }

    @Override
    public Shader createShader(long size) {
        return this.gradient.createShader(size);
    }
}
