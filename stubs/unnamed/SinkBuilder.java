package unnamed;

import android.content.Context;

/**
 * Stand-in for media3's DefaultAudioSink.Builder (androidx.media3 can't be had): the processor
 * chain (none by default) and output capabilities (16-bit PCM stereo by default) of the sink it
 * builds.
 */
public final class SinkBuilder {
    public final Context context;
    public ContextHolder processorChain = new ContextHolder();
    public OutputCapabilities capabilities = new OutputCapabilities(OutputCapabilities.createProfiles(2, new int[]{2}),
            OutputCapabilities.DEFAULT_ROUTE, OutputCapabilities.DEFAULT_DEVICE);

    public SinkBuilder(Context context) {
        this.context = context;
    }

    public OutputSink build() {
        return new OutputSink(this.processorChain, this.capabilities);
    }
}
