package unnamed;

/** The sample texts a field's line height is measured with: one line, and two lines of it. */
public final class MetricSamples {
    public static final String ASCENT_SAMPLE = "HHHHHHHHHH";
    public static final String DESCENT_SAMPLE = ASCENT_SAMPLE + "\n" + ASCENT_SAMPLE;

    private MetricSamples() {
    }
}
