/*
 * Watches per-frame timings and, after two consecutive 240-frame windows with slow percentiles,
 * posts a settings action through the handler and then pauses checks for 30 seconds. The sample
 * list, the slow-window counter and the cooldown timestamp are passed in, so their state is shared
 * with the caller.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.view.FrameMetrics;
import android.view.Window;

import java.util.ArrayList;

public final class FrameJankMonitor implements Window.OnFrameMetricsAvailableListener {
    public final Handler coll;
    public final ArrayList throttle;
    public final AppSettings viewModel;
    public final IntCounter lastHighGcMs;
    public final LongHolder listState;

    @Override
    public final void onFrameMetricsAvailable(Window window, FrameMetrics fm, int par) {

        long now = SystemClock.uptimeMillis();
        // listState.timestamp marks the end of the cooldown, and frames before it are ignored.
        if (now < listState.timestamp) return;
        if (viewModel.performanceTier.getIntValue() != 0 || FeatureFlags.isActive()) return;

        // The first drawn frame is left out of the samples.
        if (fm.getMetric(FrameMetrics.FIRST_DRAW_FRAME) == 1L) return;

        long totalNanos = 0;
        for (int metric : new int[] { FrameMetrics.INPUT_HANDLING_DURATION, FrameMetrics.ANIMATION_DURATION, FrameMetrics.LAYOUT_MEASURE_DURATION, FrameMetrics.DRAW_DURATION, FrameMetrics.SYNC_DURATION, FrameMetrics.COMMAND_ISSUE_DURATION }) {
            totalNanos += fm.getMetric(metric);
        }
        if (Build.VERSION.SDK_INT >= 31) {
            totalNanos += fm.getMetric(FrameMetrics.GPU_DURATION);
        } else {
            // Below API 31, swap-buffer time is added in place of GPU time.
            totalNanos += fm.getMetric(FrameMetrics.SWAP_BUFFERS_DURATION);
        }
        long totalMs = totalNanos / 1_000_000L;

        var snap = throttle;
        snap.add(totalMs);
        if (snap.size() < 240) return;
        var samples = ListUtils.sorted(snap);
        // With 240 samples, p50 is sorted index 120 and p90 is index 216.
        long p50 = ((Number) samples.get(samples.size() / 2)).longValue();
        long p90 = ((Number) samples.get((samples.size() * 9) / 10)).longValue();
        snap.clear();
        var counter = lastHighGcMs;
        // A window counts as slow when p50 exceeds 20 ms or p90 exceeds 40 ms. A normal window
        // resets the count, so only two back-to-back slow windows (480 frames) trigger the action.
        counter.value = (p50 > 20L || p90 > 40L) ? counter.value + 1 : 0;
        if (counter.value < 2) return;
        counter.value = 0;
        coll.post(new QueuedAction(viewModel, (byte) 29));
        listState.timestamp = now + 30_000L;
    }

    public FrameJankMonitor(LongHolder listState, AppSettings viewModel, ArrayList throttle, IntCounter lastHighGcMs, Handler coll) {
        this.listState = listState;
        this.viewModel = viewModel;
        this.throttle = throttle;
        this.lastHighGcMs = lastHighGcMs;
        this.coll = coll;
    }
}
