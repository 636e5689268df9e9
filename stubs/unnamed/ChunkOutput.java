package unnamed;

/**
 * Stand-in for media3's BaseMediaChunkOutput (androidx.media3 can't be had): the sample queues a
 * chunk writes into (csdBuffers, SampleTrack[]) and the track outputs by index.
 */
public final class ChunkOutput {
    public final Object csdBuffers;
    public final TrackOutput[] trackOutputs;

    public ChunkOutput(SampleTrack[] sampleTracks, TrackOutput[] trackOutputs) {
        this.csdBuffers = sampleTracks;
        this.trackOutputs = trackOutputs;
    }

    public final TrackOutput track(int index) {
        return this.trackOutputs[index];
    }
}
