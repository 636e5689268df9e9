/*
 * Detects stalled buffering for a player. Each update checks for playback state 2 with
 * play-when-ready set and no suppression reason, then snapshots the period uid, group and in-group
 * indices, position and buffered amount. A changed snapshot is stored with the current time and
 * handler message 1 is rescheduled intervalMs ahead; an unchanged snapshot at least intervalMs old
 * dispatches an error notification. Leaving that condition cancels the message and clears started.
 */
package unnamed;

import android.app.Notification;
import android.os.SystemClock;

import java.util.Objects;

public final class ProgressNotifier {
    public final int intervalMs;
    public final PlayerHolder playerHolder;
    public Object lastPosition;
    public int lastWindowIndex;
    public int lastPeriodIndex;
    public long lastContentPosition;
    public long lastBufferedPosition;
    public boolean started;
    public long lastUpdateTimeMs;

    public ProgressNotifier(PlayerHolder playerHolder, int intervalMs) {
        this.playerHolder = playerHolder;
        this.intervalMs = intervalMs;
    }

    // Reports an error when the player keeps buffering without any progress for intervalMs.
    public final void update() {
        int intervalMs = this.intervalMs;
        PlayerHolder playerHolder = this.playerHolder;

        boolean shouldUpdate = false;
        if (((PlayerCore) playerHolder.player).getPlaybackState() == 2 && ((PlayerCore) playerHolder.player).getPlayWhenReady()) {
            PlayerCore current = (PlayerCore) playerHolder.player;
            current.verifyThread();
            shouldUpdate = current.playbackInfo.suppressionReason == 0;
        }

        if (shouldUpdate) {
            MediaTimeline timeline = ((PlayerCore) playerHolder.player).getTimeline();
            // An empty timeline gives a null period uid, which also skips the period-offset
            // adjustment below.
            Object periodUid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(((PlayerCore) playerHolder.player).getCurrentPeriodIndex());
            int periodIndex = ((PlayerCore) playerHolder.player).getGroupIndex();
            int windowIndex = ((PlayerCore) playerHolder.player).getIndexInGroup();
            long position = ((PlayerCore) playerHolder.player).getPosition();
            long presentationTimeUs = Math.max(0L, position - ((PlayerCore) playerHolder.player).getReferencePosition());
            PlayerCore player = (PlayerCore) playerHolder.player;
            player.verifyThread();
            // Buffered amount in milliseconds minus how far position is past the reference
            // position, each floored at zero; e.g. 8000 buffered with 3000 played gives 5000.
            long bufferingTimeUs = Math.max(0L, MediaUtil.toMillis(player.playbackInfo.totalBufferedDurationUs) - presentationTimeUs);
            // With a known period and group index -1, the period's in-window offset is subtracted
            // so the position is period-relative.
            if (periodUid != null && periodIndex == -1) {
                position -= MediaUtil.toMillis(timeline.getPeriodByUid(periodUid, (TimelinePeriod) playerHolder.window).positionInWindowUs);
            }
            ((SystemTimeSource) playerHolder.clock).getClass();
            long now = SystemClock.elapsedRealtime();
            // Stalled only if started is set and all five values match the last snapshot, so the
            // first call after a reset always records one.
            boolean hasNoProgressChanged = this.started &&
                    Objects.equals(periodUid, this.lastPosition) &&
                    periodIndex == this.lastWindowIndex &&
                    windowIndex == this.lastPeriodIndex &&
                    position == this.lastContentPosition &&
                    bufferingTimeUs == this.lastBufferedPosition;
            // Each change pushes the delayed message 1 back to intervalMs after that change.
            if (!hasNoProgressChanged) {
                this.started = true;
                this.lastUpdateTimeMs = now;
                this.lastPosition = periodUid;
                this.lastWindowIndex = periodIndex;
                this.lastPeriodIndex = windowIndex;
                this.lastContentPosition = position;
                this.lastBufferedPosition = bufferingTimeUs;
                ((PlayerHandler) playerHolder.handler).removeMessages(1);
                ((PlayerHandler) playerHolder.handler).handler.sendEmptyMessageDelayed(1, intervalMs);
            } else if (now - this.lastUpdateTimeMs >= intervalMs) {
                ((PlayerCallbacks) playerHolder.listener).target.dispatch(new Notification(2, new ProgressMessage(1, intervalMs), 1003));
            }
        } else {
            // The pending message exists only while started, so it is removed only then.
            if (this.started) {
                ((PlayerHandler) playerHolder.handler).removeMessages(1);
            }
            this.started = false;
        }
    }
}
