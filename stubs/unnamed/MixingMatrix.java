package unnamed;

/**
 * Stand-in for media3's ChannelMixingMatrix (androidx.media3 can't be had): the gain of each input
 * channel on each output channel, row by input channel ({@code coefficients.length} =
 * inputChannels x outputChannels).
 */
public final class MixingMatrix {
    public final int inputChannels;
    public final int outputChannels;
    public final float[] coefficients;

    public MixingMatrix(int inputChannels, float[] coefficients) {
        if (inputChannels <= 0 || coefficients.length % inputChannels != 0) {
            throw new IllegalArgumentException("Coefficient count must be a multiple of the input channel count");
        }
        this.inputChannels = inputChannels;
        this.outputChannels = coefficients.length / inputChannels;
        this.coefficients = coefficients;
    }

    public float getMixingCoefficient(int inputChannel, int outputChannel) {
        return this.coefficients[inputChannel * this.outputChannels + outputChannel];
    }
}
