package unnamed;

/**
 * Stand-in for media3's Ogg StreamReader (androidx.media3 can't be had) as its seeker uses it:
 * granule positions and times convert through the stream's sample rate.
 */
public class OggStreamReader {
    public final long sampleRate;

    public OggStreamReader(long sampleRate) {
        this.sampleRate = sampleRate;
    }

    public final long convertGranuleToTime(long granule) {
        return granule * 1000000L / this.sampleRate;
    }

    public final long convertTimeToGranule(long timeUs) {
        return this.sampleRate * timeUs / 1000000L;
    }
}
