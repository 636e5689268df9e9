package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * SubtitleTracksLoader's sort keys of OpenSubtitles results: kind 5 the hearing-impaired
 * flag (plain subtitles first), 6 the download count (most downloaded first); the languages' best
 * results by kind 7 the language's name, then 8 its code.
 */
public final class SortKeySelector implements Function1 {
    public final byte kind;

    public SortKeySelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        SubtitleResult result = (SubtitleResult) item;
        switch (this.kind) {
            case 5:
                return result.hearingImpaired;
            case 6:
                return -result.downloads;
            case 7:
                return result.language;
            default:
                return result.languageCode;
        }
    }
}
