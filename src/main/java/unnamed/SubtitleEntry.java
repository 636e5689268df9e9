package unnamed;

import android.content.Context;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * An external subtitle offered in the player's subtitle list (TrackSelectionComposable; the
 * LanguageOption LanguageSelectionHandler matches and SubtitleLoadLambda downloads): its id (the
 * dialog option's external URL names it by this), label, detail line ("Made for this video",
 * "OpenSubtitles"...), language code and the address of its SRT/WebVTT file.
 */
public class SubtitleEntry {
    public final String id;
    /** The id under the name LanguageSelectionHandler matches it by. */
    public final String code;
    public final String label;
    public final String detail;
    public final String language;
    public final String url;

    public SubtitleEntry(String id, String label, String detail, String language, String url) {
        this.id = id;
        this.code = id;
        this.label = label;
        this.detail = detail;
        this.language = language;
        this.url = url;
    }

    /** Downloads the file and reads its cues (SubtitleParser.parseSrt; WebVTT's cue lines read the same). */
    public List download(Context context) throws IOException {
        HttpResponse2 response = HttpClient3.request(this.url, null);
        if (response.code < 200 || response.code >= 300) {
            throw new IOException("HTTP " + response.code + " for " + this.url);
        }
        return SubtitleParser.parseSrt(new String(response.body, StandardCharsets.UTF_8));
    }
}
