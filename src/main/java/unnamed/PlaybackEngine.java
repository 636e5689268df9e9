/*
 * Builds a playback engine from an EngineBuilder, copying its context, clock, bandwidth meter,
 * lazy-prepare flag and media source factory, and making a RendererSet from the builder's renderer
 * source with the same meter and clock. Listeners live in a copy-on-write set, so they can be
 * iterated while others are added or removed.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import java.util.concurrent.CopyOnWriteArraySet;

public final class PlaybackEngine {
   public final Context context;
   public final TimeSource clock;
   public final BandwidthEstimator bandwidthMeter;
   public final boolean useLazyPrepare;
   public final long releaseTimeoutMs;
   public final RendererSet renderersFactory;
   public final SourceFactory mediaSourceFactory;
   public final CopyOnWriteArraySet listeners;
   public final SparseArray renderers;
   public long lastSeekPositionMs;
   public EngineState state;
   public PlayerHandler handler;
   public int currentWindowIndex;
   public int pendingCount;
   public byte playbackState;
   public Pair pendingSeek;

   public PlaybackEngine(EngineBuilder builder) {
      this.context = builder.context;
      this.state = new EngineState();
      SourceFactory sourceFactory = builder.mediaSourceFactory;
      // getClass() throws a NullPointerException here if the builder has no media source factory.
      sourceFactory.getClass();
      this.mediaSourceFactory = sourceFactory;
      this.renderers = new SparseArray();
      SeqIterator emptyIterator = ImmutableSeq.EMPTY_ITERATOR;
      ArraySeq emptySeq = ArraySeq.EMPTY;
      this.useLazyPrepare = builder.useLazyPrepare;
      this.clock = builder.clock;
      long timeout = builder.releaseTimeoutMs;
      // The value -9223372036854775807 is stored as is; any other timeout is stored negated, e.g.
      // 500 becomes -500.
      if (timeout == -9223372036854775807L) {
         timeout = -9223372036854775807L;
      } else {
         timeout = -timeout;
      }

      this.releaseTimeoutMs = timeout;
      this.bandwidthMeter = builder.bandwidthMeter;
      this.renderersFactory = new RendererSet(builder.rendererSource, this.bandwidthMeter, this.clock);
      this.listeners = new CopyOnWriteArraySet();
      FormatBuilder formatBuilder = new FormatBuilder();
      new FormatInfo(formatBuilder);
      // lastSeekPositionMs starts at -9223372036854775807 and currentWindowIndex at -1 until they
      // are set.
      this.lastSeekPositionMs = -9223372036854775807L;
      this.currentWindowIndex = -1;
      this.playbackState = 0;
   }
}
