package unnamed;

/**
 * How a shape is drawn: filled (FillStyle.INSTANCE) or stroked (StrokeStyle).
 */
public abstract class DrawStyle {
}
