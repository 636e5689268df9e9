package unnamed;

/**
 * What an AAC AudioSpecificConfig says (media3's AacUtil.Config): sample rate, channel count and the
 * codecs string ("mp4a.40.N"). R8 merged it with other small value holders: kind 1 is this config.
 */
public final class AudioConfig {
    public final byte kind;
    public final int sampleRateHz;
    public final int channelCount;
    public final String codecs;

    public AudioConfig(byte kind, int sampleRateHz, int channelCount, String codecs) {
        this.kind = kind;
        this.sampleRateHz = sampleRateHz;
        this.channelCount = channelCount;
        this.codecs = codecs;
    }
}
