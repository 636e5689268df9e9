package unnamed;

/**
 * media3's WebvttCueInfo: one cue of a WebVTT file, its time range and its text (with style spans)
 * and placement settings (NaN when the cue does not set them; align "center" by default).
 */
public final class CueInfo {
    public final String id;
    public final long startTimeUs;
    public final long endTimeUs;
    public final CharSequence text;
    public final String align;
    public final float line;
    public final float position;
    public final float size;

    public CueInfo(String id, long startTimeUs, long endTimeUs, CharSequence text, String align, float line, float position, float size) {
        this.id = id;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.text = text;
        this.align = align;
        this.line = line;
        this.position = position;
        this.size = size;
    }

    @Override
    public String toString() {
        return this.text.toString();
    }
}
