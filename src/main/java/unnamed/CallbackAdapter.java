/*
 * One adapter type stands in for many small callbacks. It holds a target object and a kind byte,
 * and each interface method casts the target to the type it needs. onResult and read branch on
 * kind. apply, accept, createTracks, mapTimestamp, getContent and register ignore kind and use the
 * target directly. So an instance only works for the interface that its kind and target were built
 * for.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class CallbackAdapter implements ResultCallback, CandidateFinder, TimeMapper, ContentProvider, ValueFunction, TrackCreator, Pipeline {
    public final byte kind;
    public final Object target;

    /**
     * Fixes kind 6, so onResult reports this failure to a Listener.
     */
    public CallbackAdapter(Session session, Config config, Failure failure, IOException error, boolean flag) {
        this.kind = (byte) 6;
        this.target = failure;
    }

    @Override
    public void onResult(Object result) {
        byte b = this.kind;
        final Object obj = this.target;
        // Kinds 3 to 6 expect a Listener and kinds 9 to 13 expect a PlayerEventListener. Any kind
        // not listed falls to the default, which treats the target as a List.
        switch (b) {
            case 3:
                final BufferInfo bufferInfo = (BufferInfo) obj;

                ((Listener) result).onBufferInfo(bufferInfo);
                return;
            case 4:
                final FormatInfo formatInfo = (FormatInfo) obj;

                ((Listener) result).onFormatInfo(formatInfo);
                return;
            // Kind 5 delivers nothing; the call only throws a NullPointerException when result is
            // null.
            case 5:

                ((Listener) result).getClass();
                return;
            case 6:
                Failure failure = (Failure) obj;

                ((Listener) result).onFailure(failure);
                return;
            case 9:
                SourceInfo sourceInfo = (SourceInfo) obj;

                ((PlayerEventListener) result).onSourceInfo(sourceInfo);
                return;
            case 10:
                SelectorParameters parameters = (SelectorParameters) obj;

                ((PlayerEventListener) result).onSelectorParameters(parameters);
                return;
            case 11:
                DrmInfo drmInfo = (DrmInfo) obj;

                ((PlayerEventListener) result).onDrmInfo(drmInfo);
                return;
            case 12:
                ChunkInfo chunkInfo = (ChunkInfo) obj;

                ((PlayerEventListener) result).onSourceInfo(chunkInfo.chunk.format);
                return;
            case 13:
                ErrorDetail errorDetail = (ErrorDetail) obj;

                ((PlayerEventListener) result).onErrorDetail(errorDetail);
                return;
            default:
                List list = (List) obj;

                ((PlayerEventListener) result).onItems(list);
        }

    }

    @Override
    public void accept(Object obj) {

        ImmutableListBuilder builder = (ImmutableListBuilder) this.target;
        builder.add((ListEvent) obj);
    }

    @Override
    public Object apply(Object obj) {
        PlaybackFilter filter = (PlaybackFilter) this.target;
        PlaybackInfo playbackInfo = (PlaybackInfo) obj;
        // Drops null info. When bit 1024 of the filter flags is set, it also drops info whose type
        // TrackChecks matches. For example, flags 1024 with a matching type give null, while flags
        // 0 pass all non-null info.
        if (playbackInfo == null || ((filter.flags & 1024) != 0 && TrackChecks.matches(playbackInfo.type))) {
            return null;
        }
        return playbackInfo;
    }

    @Override
    public void read(long l, ParsableByteArray data) {
        byte b = this.kind;
        TrackSource source = (TrackSource) this.target;
        // Kind 22 writes at the given position; every other kind appends.
        switch (b) {
            case 22:

                ByteIo.writeBytesAt(l, data, source.outputs);
                return;
            default:
                ByteIo.writeBytesAtEnd(l, data, source.outputs);
        }

    }

    @Override
    public TrackGroupSet createTracks(int i, TrackGroupInfo group, int[] ints) {
        TrackParameters parameters = (TrackParameters) this.target;
        ImmutableListBuilder builder = PreferenceList.builder();
        // ints needs at least group.length entries, one per track index, or the loop throws.
        for (int index = 0; index < group.length; index++) {
            builder.add(new TrackCandidate(i, group, index, parameters, ints[index]));
        }
        return builder.build();
    }

    public void register() {

        Function2 handler = (Function2) this.target;
        // Holding CallbackRegistry.lock keeps this update from interleaving with QualityRank kind
        // 5, which runs registry callbacks under the same lock.
        synchronized (CallbackRegistry.lock) {
            CallbackRegistry.handlers = ListUtils.plus(CallbackRegistry.handlers, handler);
        }
    }

    @Override
    public long mapTimestamp(long l) {
        TimeMap timeMap = (TimeMap) this.target;


        // Scales l by rate over one million, then clamps it to an index. For example, l 2,500,000
        // and rate 30 give 75, which a count of 50 clamps to 49.
        return DolbyUtils.coerceIn(l * timeMap.rate / 1000000L, 0L, timeMap.count - 1L);
    }

    @Override
    public ContentSource getContent() {
        // The target is a Media, and that Media's own target supplies the content.
        ContentProvider provider = (ContentProvider) ((Media) this.target).target;


        return provider.getContent();
    }

    public CallbackAdapter(Session session, Object target, byte b) {
        this.kind = b;
        this.target = target;
    }

    /**
     * Kind 5: onResult only null-checks its listener.
     */
    public CallbackAdapter(Session session, Object target, long l1) {
        this.kind = 5;
        this.target = target;
    }

    public CallbackAdapter(Object target, byte b) {

        this.kind = b;
        this.target = target;
    }
}
