package unnamed;

/** The player's quality names (an R8-merged facade; append members). */
public final class ExoPlayerAdapter {
    private ExoPlayerAdapter() {
    }

    /** A video height as the quality picker names it: "4K" from 2160 lines up, else "<height>p" ("1080p"). */
    public static String qualityLabel(int height) {
        return height >= 2160 ? "4K" : height + "p";
    }
}
