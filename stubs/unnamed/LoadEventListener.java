package unnamed;

/**
 * Stand-in for media3's MediaSourceEventListener as MediaSourceList forwards to it
 * (androidx.media3 can't be had): load events of the source at a window index and period
 * ({@code u} and {@code z} are two of its load callbacks, started/completed as the forwarder calls
 * them).
 */
public interface LoadEventListener {
    void u(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData);

    void z(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData);
}
