package unnamed;

/**
 * Stand-in for the part of media3's ProgressiveMediaPeriod that its loadables ask (androidx.media3
 * can't be had): the largest sample timestamp queued so far (Long.MIN_VALUE when none).
 */
public interface LoadingPeriod {
    long largestQueuedTimestampUs(boolean includeDisabledTracks);
}
