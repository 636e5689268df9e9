package unnamed;

/**
 * Stand-in for media3's Timeline.Period (androidx.media3 can't be had): one period of a timeline:
 * its id and uid, the window it belongs to, its duration, where it starts in the window, its ad
 * state and whether it is a placeholder. set(...) overwrites the fields so one instance is reused.
 */
public final class Period {
    public Object id;
    public Object uid;
    public int windowIndex;
    public long durationUs;
    public long positionInWindowUs;
    public boolean isPlaceholder;
    public AdPlaybackInfo adPlaybackInfo = AdPlaybackInfo.DEFAULT;

    public final Period set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs, AdPlaybackInfo adPlaybackInfo) {
        return set(id, uid, windowIndex, durationUs, positionInWindowUs, adPlaybackInfo, false);
    }

    public final Period set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs, boolean isPlaceholder) {
        return set(id, uid, windowIndex, durationUs, positionInWindowUs, AdPlaybackInfo.DEFAULT, isPlaceholder);
    }

    public final Period set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs, AdPlaybackInfo adPlaybackInfo, boolean isPlaceholder) {
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.adPlaybackInfo = adPlaybackInfo;
        this.isPlaceholder = isPlaceholder;
        return this;
    }
}
