package unnamed;

/**
 * R8 name of Compose's Density as measure blocks and composition locals hand it out: A(dp) = toPx,
 * U(dp) = roundToPx. Density extends it, so any density value is one.
 */
public interface bh0 extends DensityScale {
    /** dp → px. */
    default float A(float dp) {
        return toPx(dp);
    }

    /** dp → whole px (roundToPx). */
    default int U(float dp) {
        return roundToPx(dp);
    }

    /** The density (pixels per dp), as LambdaAction's draw and layer scopes read it. */
    default float b() {
        return getDensity();
    }
}
