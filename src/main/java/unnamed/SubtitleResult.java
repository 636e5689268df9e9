package unnamed;

/**
 * One usable subtitle search result (an OpenSubtitles-style entry): its file id, language name and
 * code, download link, encoding (null when blank), the subtitle's length in ms (0 when unknown),
 * download count, hearing-impaired flag and file name. SubtitleParser.parseSearchResults builds it.
 */
public final class SubtitleResult {
    public final String id;
    public final String language;
    public final String languageCode;
    public final String url;
    public final String encoding;
    public final long durationMs;
    public final int downloads;
    public final boolean hearingImpaired;
    public final String fileName;

    public SubtitleResult(String id, String language, String languageCode, String url, String encoding, long durationMs, int downloads, boolean hearingImpaired, String fileName) {
        this.id = id;
        this.language = language;
        this.languageCode = languageCode;
        this.url = url;
        this.encoding = encoding;
        this.durationMs = durationMs;
        this.downloads = downloads;
        this.hearingImpaired = hearingImpaired;
        this.fileName = fileName;
    }

    @Override
    public String toString() {
        return "SubtitleResult(id=" + id + ", language=" + language + ", languageCode=" + languageCode + ", url=" + url + ", encoding=" + encoding + ", durationMs=" + durationMs + ", downloads=" + downloads + ", hearingImpaired=" + hearingImpaired + ", fileName=" + fileName + ")";
    }
}
