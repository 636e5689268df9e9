package unnamed;

/** A WebVTT subtitle parser (media3's WebvttParser as a SubtitleParser). */
public interface WebVttParser {
    void parseWebVtt(byte[] data, int offset, int length, SubtitleOutput output, OutputCallback callback);
}
