package unnamed;

import android.util.SparseArray;

/**
 * Stand-in for media3's ChannelMixingAudioProcessor (androidx.media3 can't be had): mixes input
 * channels to the output with the matrix registered for the input's channel count.
 */
public class RendererConfig implements ProcessingStage {
    public final SparseArray<MixingMatrix> mixingMatrices = new SparseArray<>();

    public void putChannelMixingMatrix(MixingMatrix matrix) {
        this.mixingMatrices.put(matrix.inputChannels, matrix);
    }
}
