package unnamed;

/**
 * The density as some files read it from the composition local; Density extends it, so any
 * density value is one.
 */
public interface ScreenDensity extends DensityScale {
}
