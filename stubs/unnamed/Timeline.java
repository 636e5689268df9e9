package unnamed;

/**
 * Stand-in for media3's Timeline (androidx.media3 can't be had): the windows and periods of what
 * a player plays. Subclasses fill the given TimelineWindow / Period and return it.
 */
public abstract class Timeline {
    public abstract int getWindowCount();

    public abstract TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs);

    public abstract Period getPeriod(int periodIndex, Period period, boolean setIds);

    /** isEmpty(), under the shrunk name the player's callers use. */
    public boolean p() {
        return getWindowCount() == 0;
    }

    /** getWindow(windowIndex, window, defaultPositionProjectionUs), under the shrunk name. */
    public TimelineWindow m(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        return getWindow(windowIndex, window, defaultPositionProjectionUs);
    }
}
