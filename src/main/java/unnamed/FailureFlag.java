package unnamed;

/**
 * Per-source outcome flags of one lookup, read by EventLog.recordOutcome: `failed` (a 5xx, 403 or an
 * exception: "error"), `limited` (rate limited: "limited"), `noTiming` (the time is not reported),
 * `servedFromCache`. Sources reset them when a lookup starts. The callers name the same flags
 * differently (tripped, flag, raised, hadError = failed; rateLimited = limited; cacheHit, fromCache =
 * servedFromCache): the accessors below are those names.
 */
public final class FailureFlag {
    public volatile boolean failed;
    public volatile boolean limited;
    public volatile boolean noTiming;
    public volatile boolean servedFromCache;

    public FailureFlag() {
    }

    /** Clears every flag (a new lookup starts). */
    public void reset() {
        failed = false;
        limited = false;
        noTiming = false;
        servedFromCache = false;
    }

    /** A lookup starts: clears the flags of the last one. */
    public void check() {
        reset();
    }

    public boolean getTripped() {
        return failed;
    }

    public void setTripped(boolean value) {
        failed = value;
    }

    public boolean getFlag() {
        return failed;
    }

    public void setFlag(boolean value) {
        failed = value;
    }

    public boolean getHadError() {
        return failed;
    }

    public void setHadError(boolean value) {
        failed = value;
    }

    /** FetchAndReportList's name: the last lookup went wrong (= failed), so an empty result is still reported. */
    public boolean getThrottled() {
        return failed;
    }

    public boolean getRateLimited() {
        return limited;
    }

    public void setRateLimited(boolean value) {
        limited = value;
    }

    public boolean getCacheHit() {
        return servedFromCache;
    }

    public void setCacheHit(boolean value) {
        servedFromCache = value;
    }

    public boolean getFromCache() {
        return servedFromCache;
    }

    public void setFromCache(boolean value) {
        servedFromCache = value;
    }
}
