package unnamed;

/**
 * Stand-in for media3's AudioSink (androidx.media3 can't be had; the player stand-in {@link zu0}
 * decodes and plays no audio): the sink an audio renderer writes to, described by the processors it
 * runs PCM through and the output capabilities it assumes.
 */
public final class OutputSink {
    public final ContextHolder processorChain;
    public final OutputCapabilities capabilities;

    public OutputSink(ContextHolder processorChain, OutputCapabilities capabilities) {
        this.processorChain = processorChain;
        this.capabilities = capabilities;
    }
}
