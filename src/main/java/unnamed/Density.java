package unnamed;

/**
 * The density that composition locals and measure scopes hand out; every implementer is also a
 * DensityScale, so a value read under either name converts the same way.
 */
public interface Density extends DensityScale, ScreenDensity, PixelDensity {
}
