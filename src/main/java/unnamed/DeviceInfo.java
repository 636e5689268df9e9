package unnamed;

/**
 * A device-description type that FireTvDetector stands for (no members are called on it).
 */
public interface DeviceInfo {

    /**
     * A compact display (narrower than 1920 px, e.g. a 720p TV): home rows and tabs settle their
     * focused item nearer the start.
     */
    static boolean isCompact() {
        return android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels < 1920;
    }
}
