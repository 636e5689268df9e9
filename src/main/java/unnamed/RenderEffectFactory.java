/*
 * Builds the background output sink. When useRenderEffect is off or the device is below API 28, it
 * defers to the superclass. Otherwise it fills one RendererConfig with a mixing matrix for each
 * input channel count from 1 to 8. Each matrix comes from per-channel left and right weights,
 * normalized by their column sums, with each sum floored at 1. The config becomes the sink
 * builder's only processing stage, and output capabilities are added when SerializerHolder.CODEC
 * evaluates to true.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;

public final class RenderEffectFactory extends SinkFactoryBase {
    public final boolean useRenderEffect;

    public RenderEffectFactory(Context context, boolean useRenderEffect) {
        super(context);
        this.useRenderEffect = useRenderEffect;
        // Sets the inherited enabled flag on every instance.
        this.enabled = true;
    }

    @Override // unnamed.SinkFactoryBase
    public final OutputSink buildBackground(Context context) {
        context.getClass();
        if (!this.useRenderEffect || Build.VERSION.SDK_INT < 28) {
            return super.buildBackground(context);
        }
        Lazy codec = SerializerHolder.CODEC;
        RendererConfig config = new RendererConfig();
        // Matrices are built for counts 1 through 8 and collected in config.mixingMatrices.
        for (int channels = 1; channels < 9; channels++) {
            Float partial = 0.7f;
            Float zero = 0.0f;
            float rightTotal = 1.0f;
            Float one = 1.0f;
            int index = 0;
            List weights;
            // Each pair is (left weight, right weight) for one input channel; one channel sends
            // full weight to both sides.
            if (channels == 1) {
                weights = CollectionUtils.listOfSingle(new Pair(one, one));
            } else if (channels == 2) {
                weights = CollectionUtils.listOf(new Pair[]{new Pair(one, zero), new Pair(zero, one)});
            } else if (channels == 3) {
                weights = CollectionUtils.listOf(new Pair[]{new Pair(one, zero), new Pair(zero, one), new Pair(one, one)});
            } else if (channels == 4) {
                weights = CollectionUtils.listOf(new Pair[]{new Pair(one, zero), new Pair(zero, one), new Pair(partial, zero), new Pair(zero, partial)});
            } else if (channels == 5) {
                weights = CollectionUtils.listOf(new Pair[]{new Pair(one, zero), new Pair(zero, one), new Pair(one, one), new Pair(partial, zero), new Pair(zero, partial)});
            } else {
                ArrayList weightList = new ArrayList(channels);
                weights = weightList;
                for (int channel = 0; channel < channels; channel++) {
                    // For six or more channels, the pairs run (1,0), (0,1), (1,1), (0,0), then
                    // (0.7,0) on even channels and (0,0.7) on odd ones; for six that gives (1,0),
                    // (0,1), (1,1), (0,0), (0.7,0), (0,0.7).
                    weightList.add(channel != 0
                            ? channel != 1
                            ? channel != 2
                            ? channel != 3 ? channel % 2 == 0 ? new Pair(partial, zero) : new Pair(zero, partial)
                            : new Pair(zero, zero) : new Pair(one, one) : new Pair(zero, one) : new Pair(one, zero));
                }
            }
            Iterator it = weights.iterator();
            double rightSum = 0.0d;
            double leftSum = 0.0d;
            while (it.hasNext()) {
                leftSum += ((Number) ((Pair) it.next()).getFirst()).floatValue();
            }
            float leftTotal = (float) leftSum;
            // Flooring at 1 keeps small sums from boosting any weight; with four channels the left
            // sum is 1.7, so the left weights become 1/1.7 ≈ 0.588 and 0.7/1.7 ≈ 0.412.
            if (leftTotal < 1.0f) {
                leftTotal = 1.0f;
            }
            Iterator it2 = weights.iterator();
            while (it2.hasNext()) {
                rightSum += ((Number) ((Pair) it2.next()).getSecond()).floatValue();
            }
            float rightValue = (float) rightSum;
            if (!(rightValue < 1.0f)) {
                rightTotal = rightValue;
            }
            // Coefficients are interleaved per input channel as [left0, right0, left1, right1,
            // ...], so the length is channels * 2.
            float[] coefficients = new float[channels * 2];
            for (Object entry : weights) {
                int next = index + 1;
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                Pair pair = (Pair) entry;
                float left = ((Number) pair.getFirst()).floatValue();
                float right = ((Number) pair.getSecond()).floatValue();
                int slot = index * 2;
                coefficients[slot] = left / leftTotal;
                coefficients[slot + 1] = right / rightTotal;
                index = next;
            }
            MixingMatrix matrix = new MixingMatrix(channels, coefficients);
            int inputChannels = matrix.inputChannels;
            // Stored under the matrix's own inputChannels value, so an equal key replaces an
            // earlier entry.
            config.mixingMatrices.put(inputChannels, matrix);
        }
        SinkBuilder builder = new SinkBuilder(context);
        // Array covariance lets this cast succeed only if RendererConfig is a subtype of
        // ProcessingStage.
        ProcessingStage[] stages = (ProcessingStage[]) new RendererConfig[]{config};
        builder.processorChain = new ContextHolder(stages);
        if (((Boolean) SerializerHolder.CODEC.getValue()).booleanValue()) {
            builder.capabilities = new OutputCapabilities(OutputCapabilities.createProfiles(2, new int[]{2}), OutputCapabilities.DEFAULT_ROUTE, OutputCapabilities.DEFAULT_DEVICE);
        }
        return builder.build();
    }
}
