package unnamed;

/** A codec's listener/configuration object as BoundCallback and VideoCodecFactory hold it; they call nothing on it. */
public interface CodecConfig {
}
