package unnamed;

/**
 * Which cues a subtitle parser hands out (media3's SubtitleParser.OutputOptions): those from
 * startTimeUs on, and the earlier ones too when outputAllCues.
 */
public final class SubtitleOutput {
    public final long startTimeUs;
    public final boolean outputAllCues;

    public SubtitleOutput(long startTimeUs, boolean outputAllCues) {
        this.startTimeUs = startTimeUs;
        this.outputAllCues = outputAllCues;
    }
}
