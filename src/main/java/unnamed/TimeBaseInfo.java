package unnamed;

/**
 * The fixed frame layout of constant-size media (media3's WavFormat): frames per second
 * ({@code timeScale}) and bytes per frame ({@code step}).
 */
public final class TimeBaseInfo {
    public final long timeScale;
    public final long step;

    public TimeBaseInfo(long timeScale, long step) {
        this.timeScale = timeScale;
        this.step = step;
    }
}
