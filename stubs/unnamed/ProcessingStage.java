package unnamed;

/**
 * Stand-in for media3's AudioProcessor (androidx.media3 can't be had): one stage of an audio
 * sink's PCM processing chain.
 */
public interface ProcessingStage {
}
