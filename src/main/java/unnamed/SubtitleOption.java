package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.List;

/**
 * An external subtitle as SubtitleTracksLoader offers it (SubtitleOption =
 * SubtitleEntry): key (= the entry's id), label, detail line, language, and the action that loads it
 * (SubtitleAction: a file's address; ContextSetupCoroutine: an OpenSubtitles result).
 */
public final class SubtitleOption extends SubtitleEntry {
    public final String key;
    public final Object action;

    public SubtitleOption(String key, String label, String detail, String language, Object action) {
        super(key, label, detail, language, action instanceof SubtitleAction ? ((SubtitleAction) action).url : ((ContextSetupCoroutine) action).result.url);
        this.key = key;
        this.action = action;
    }

    @Override
    public List download(Context context) throws IOException {
        if (this.action instanceof ContextSetupCoroutine) {
            return ((ContextSetupCoroutine) this.action).download();
        }
        return super.download(context);
    }
}
