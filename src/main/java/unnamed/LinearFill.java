package unnamed;

import android.graphics.Shader;

import java.util.List;

/**
 * Brush.linearGradient(colors, stops, start, end) under the name ComposeSectionRenderer builds:
 * the project's GradientBrush does the drawing.
 */
public final class LinearFill extends BrushValue {
    public final GradientBrush gradient;

    public LinearFill(List colors, List stops, long start, long end) {
        this.gradient = new GradientBrush(colors, stops, start, end);
    }

    @Override
    public final Shader createShader(long size) {
        return this.gradient.createShader(size);
    }
}
