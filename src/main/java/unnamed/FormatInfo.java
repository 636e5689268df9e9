package unnamed;

/**
 * media3's Format (one track's description) as the app reads it: id, label, language, MIME type,
 * video width/height, bitrate, audio channels and sample rate, selection flags (1 default).
 */
public final class FormatInfo {
    public static final int NO_VALUE = -1;
    public final String id;
    public final String label;
    /** The label under its shrunk name (PlaybackListener). */
    public final String p;
    public final String language;
    public final String sampleMimeType;
    public final int width;
    public final int height;
    public final int bitrate;
    public final int channelCount;
    public final int sampleRate;
    public final int selectionFlags;
    /** The codecs string; the stand-in knows only the sample MIME type, which names the codec family (audio/eac3, audio/ac3, audio/mp4a-latm). */
    public final String codecs;
    /** C.ROLE_FLAG_* bits; the media the stand-in reads marks no roles. */
    public final int roleFlags = 0;

    /** The audio channel mask; the stand-in's media name none (NO_VALUE). */
    public final int channelMask = NO_VALUE;

    /** The DRM init data of an encrypted format; null for the clear media the stand-in reads. */
    public Object drmInitData;

    /** Format.maxNumReorderSamples: how many samples may come out of order (NO_VALUE: unknown). */
    public final int sampleLimit = NO_VALUE;

    /** Format.initializationData: the codec's setup blocks (none for the stand-in's media). */
    public java.util.List<byte[]> initData = java.util.Collections.emptyList();

    public FormatInfo(String id, String label, String language, String sampleMimeType, int width, int height, int bitrate, int channelCount, int sampleRate, int selectionFlags) {
        this.id = id;
        this.label = label;
        this.p = label;
        this.language = language;
        this.sampleMimeType = sampleMimeType;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.selectionFlags = selectionFlags;
        this.codecs = sampleMimeType;
    }

    @Override
    public String toString() {
        return "Format(" + id + ", " + label + ", " + sampleMimeType + ", " + bitrate + ", " + language + ", [" + width + ", " + height + "])";
    }
}
