/*
 * Models an exponentially decelerating fling. From a start velocity it derives a log term, then
 * the travel distance and the duration, using a friction factor and a density-scaled constant
 * fixed at construction.
 */
package unnamed;

public final class FlingDecay {
    public final float friction;
    public final float scaledGravity;

    public FlingDecay(float friction, DensityProvider density) {
        this.friction = friction;
        // Earth's gravity in inches/s^2, converted to pixels at 160 dpi and scaled by density
        this.scaledGravity = ((density.getDensity() * 386.0878f) * 160.0f) * 0.84f;
    }

    public final FlingInfo computeSample(float value) {
        // The log term is ln(abs(value) * 0.35 / (friction * scaledGravity)); a zero velocity
        // makes it negative infinity.
        double seconds = computeDeceleration(value);
        double decelerationRateMinusOne = FlingConstants.DECELERATION_RATE - 1.0d;

        double flingPixels = (this.friction * this.scaledGravity) * Math.exp((FlingConstants.DECELERATION_RATE / decelerationRateMinusOne) * seconds);
        // The duration is exp(seconds / (rate - 1)) seconds, converted to milliseconds and
        // truncated by the long cast.
        long durationMillis = (long) (Math.exp(seconds / decelerationRateMinusOne) * 1000.0d);
        return new FlingInfo(value, (float) flingPixels, durationMillis);
    }

    public final double computeDeceleration(float value) {
        return Math.log((double) (Math.abs(value) * 0.35f) / (this.friction * this.scaledGravity));
    }
}
