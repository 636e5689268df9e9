/*
 * Accumulates timing for one playback, all measured with SystemClock.elapsedRealtime. It tracks a
 * creation mark, lookup and play-start marks, watched time split by video height, and the count
 * and total length of stalls. updateWatchState and updateStall open an interval on the first
 * qualifying call and close it when playing or buffering stops. reportStats then picks the
 * most-watched height, builds a JSON summary and, when the account repository permits, sends it
 * from that repository's coroutine scope.
 */
package unnamed;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class PlaybackStats {
    /**
     * lookupMs and startMs in the report are offsets from this mark.
     */
    public long createdMs = SystemClock.elapsedRealtime();
    public int currentHeight;
    public long durationMillis;
    /**
     * Holds milliseconds watched for each height; time at a height of 0 or less is counted only in
     * the total.
     */
    public final HashMap<Integer, Long> heightWatchMs = new HashMap<>();
    public boolean isPaused;
    /**
     * Buffering that starts within 1500 ms of this mark does not count as a stall.
     */
    public long lastSwitchMs;
    public long lookupStartMs;
    public long playStartMs;
    public int stallCount;
    /**
     * Start of the open stall, or 0 when no stall is open.
     */
    public long stallStartMs;
    public long stallTimeMs;
    /**
     * Start of the open watch interval, or 0 when none is open.
     */
    public long watchStartMs;
    public long watchedMs;

    /**
     * Adds to the total every time, and to the current height's bucket only when that height is
     * positive. For example, 4000 ms at height 720 after 1000 ms already there leaves the bucket
     * at 5000.
     */
    public final void addWatchedTime(long durationMs) {
        this.watchedMs += durationMs;
        int i = this.currentHeight;
        if (i > 0) {
            Integer height = Integer.valueOf(i);
            HashMap<Integer, Long> hashMap = this.heightWatchMs;
            Integer currentKey = Integer.valueOf(this.currentHeight);
            Long l = hashMap.get(currentKey);
            hashMap.put(height, Long.valueOf((l != null ? l.longValue() : 0L) + durationMs));
        }
    }

    public final void reportStats(String title, String source, boolean failed) {
        try {
            Iterator<Map.Entry<Integer, Long>> it;
            Map.Entry<Integer, Long> next;
            // Nothing is sent for a playback that never reached lookup, unless it failed.
            if (this.lookupStartMs == 0 && !failed) {
                return;
            }
            it = this.heightWatchMs.entrySet().iterator();
            // Pick the height that was watched the longest
            if (it.hasNext()) {
                next = it.next();
                if (it.hasNext()) {
                    long longest = next.getValue().longValue();
                    do {
                        Map.Entry<Integer, Long> candidate = it.next();
                        long candidateMs = candidate.getValue().longValue();
                        // Strict less-than keeps the earlier entry on ties, and HashMap iteration
                        // order decides which one is earlier.
                        if (longest < candidateMs) {
                            next = candidate;
                            longest = candidateMs;
                        }
                    } while (it.hasNext());
                }
            } else {
                next = null;
            }
            Map.Entry<Integer, Long> topEntry = next;
            // With no buckets, the current height is reported, which may be 0.
            int height = topEntry != null ? topEntry.getKey().intValue() : this.currentHeight;
            AccountRepository accountRepository = AccountRepository.instance;
            AccountRepository repository = AccountRepository.instance;
            // Without a repository instance, the stats are dropped.
            if (repository != null) {
                JSONObject json = new JSONObject().put("title", title).put("source", source != null ? source : "Unknown").put("height", height);
                long lookup = this.lookupStartMs;
                // Unset marks are sent as JSON null instead of 0.
                JSONObject withLookup = json.put("lookupMs", lookup > 0 ? Long.valueOf(lookup - this.createdMs) : JSONObject.NULL);
                long playStart = this.playStartMs;
                // failed is true only when playback never started, so an error after start is
                // reported as not failed. at is wall-clock time, unlike the other values.
                JSONObject stats = withLookup.put("startMs", playStart > 0 ? Long.valueOf(playStart - this.createdMs) : JSONObject.NULL).put("watchedMs", this.watchedMs).put("stalls", this.stallCount).put("stallMs", this.stallTimeMs).put("failed", failed && this.playStartMs == 0).put("at", System.currentTimeMillis());
                // Sent when a server URL is set, or when both a session and a token exist.
                if (AccountRepository.hasServerUrl() || !(repository.getSession() == null || repository.getToken() == null)) {
                    ByteIo.launch(repository.scope, null, new SuspendTaskLambda(repository, stats, (byte) 2), 3);
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from JSON building leave this method unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast cannot fail and the original throwable propagates as it is.
        throw (T) thrown;
    }

    public final void updateStall(boolean buffering, boolean wantsPlayback) {
        long now = SystemClock.elapsedRealtime();
        // A stall opens only when all of these hold: buffering while playback is wanted, not
        // paused, after playback started, no stall already open, and more than 1500 ms since the
        // last switch. For example, buffering 800 ms after a switch is not counted.
        if (buffering && wantsPlayback && !this.isPaused && this.playStartMs > 0 && this.stallStartMs == 0 && now - this.lastSwitchMs > 1500) {
            this.stallCount++;
            this.stallStartMs = now;
        }
        // The open stall closes once buffering ends and adds its length. For example, a stall from
        // 10000 to 12500 adds 2500 ms.
        if (buffering || this.stallStartMs <= 0) {
            return;
        }
        this.stallTimeMs = (now - this.stallStartMs) + this.stallTimeMs;
        this.stallStartMs = 0L;
    }

    public final void updateWatchState(boolean playing) {
        long now = SystemClock.elapsedRealtime();
        // Repeated true calls keep the first start. A false call passes the whole interval to
        // addWatchedTime, which credits it to the height that is current at close.
        if (playing && this.watchStartMs == 0) {
            this.watchStartMs = now;
        }
        if (playing || this.watchStartMs <= 0) {
            return;
        }
        addWatchedTime(now - this.watchStartMs);
        this.watchStartMs = 0L;
    }
}
