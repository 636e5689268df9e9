package unnamed;

import java.util.List;

/** Brush factories (shared facade: append): fromColors = Brush.linearGradient(colors) (Offset.Zero to Offset.Infinite). */
public final class ColorGradients {
    public static GradientBrush fromColors(List colors) {
        return new GradientBrush(colors, null, 0L, GradientBrush.INFINITE);
    }

    private ColorGradients() {
    }
}
