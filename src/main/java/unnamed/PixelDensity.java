package unnamed;

/**
 * The density that arrangements get; Density extends it, so any density value is one.
 */
public interface PixelDensity extends DensityScale {
}
