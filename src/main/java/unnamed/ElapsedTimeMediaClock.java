/*
 * A media clock that reports positionUs unchanged until start is called. After start it adds the
 * wall time elapsed since startTimeMs, scaled by the playback speed. setPositionUs and
 * setPlaybackParameters reset startTimeMs while running, so elapsed time is counted again from the
 * newly stored position. start has no effect when the clock is already running.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedTimeMediaClock implements PositionClock {
   public final TimeSource clock;
   public boolean started;
   public long startTimeMs;
   public long positionUs;
   public r93 playbackParameters;

   public ElapsedTimeMediaClock(final TimeSource clock) {
      this.clock = clock;
      this.playbackParameters = r93.DEFAULT;
   }

   public final void setPositionUs(final long positionUs) {
      this.positionUs = positionUs;
      if (this.started) {
         // Restarting the timer makes the new position the base that elapsed time is added to.
         this.startTimeMs = SystemClock.elapsedRealtime();
      }
   }

   public final void start() {
      if (!this.started) {
         this.startTimeMs = SystemClock.elapsedRealtime();
         this.started = true;
      }
   }

   @Override
   public final r93 getPlaybackParameters() {
      return this.playbackParameters;
   }

   @Override
   public final long getPositionUs() {
      long positionUs = this.positionUs;
      if (this.started) {
         long elapsedMs = SystemClock.elapsedRealtime() - this.startTimeMs;
         r93 parameters = this.playbackParameters;
         // At speed 1 the elapsed milliseconds are converted straight to microseconds. At any
         // other speed they are multiplied by scaledUsPerMs, so 200 ms at 500 µs/ms adds 100,000
         // µs.
         return (parameters.speed == 1.0F ? MathUtil.millisToMicros(elapsedMs) : elapsedMs * parameters.scaledUsPerMs) + positionUs;
      }

      return positionUs;
   }

   @Override
   public final void setPlaybackParameters(final r93 playbackParameters) {
      if (this.started) {
         // The time elapsed so far is folded into positionUs before the swap. Without this, the
         // new speed would be applied to time that passed under the old one.
         this.setPositionUs(this.getPositionUs());
      }

      this.playbackParameters = playbackParameters;
   }
}
