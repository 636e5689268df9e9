package unnamed;

/**
 * Stand-in for media3's DefaultAudioSink.DefaultAudioProcessorChain (androidx.media3 can't be
 * had): the processors an audio sink runs PCM through, in order.
 */
public final class ContextHolder {
    public final ProcessingStage[] stages;

    public ContextHolder(ProcessingStage... stages) {
        this.stages = stages;
    }
}
