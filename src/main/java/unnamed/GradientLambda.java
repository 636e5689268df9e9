package unnamed;

import java.util.List;

/**
 * The title screen's library callbacks (MediaDetailLambda mode 1; detailScreen's callback5, 7, 8)
 * over the library and the shown title. Kind 0 = the thumbs rating (value +1/-1) as
 * HomeLibrary.rate; kind 1 / 2 = a season's episodes (List of Episode) marked watched / unwatched:
 * their saved progress set to 1.0 / removed, as HomeLibrary.recordProgress keeps it.
 */
public final class GradientLambda implements q31 {
    public final HomeLibrary library;
    public final MediaItem item;
    public final byte kind;

    public GradientLambda(HomeLibrary library, MediaItem item, byte kind) {
        this.library = library;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        if (this.kind == 0) {
            this.library.rate(((Number) value).intValue(), this.item);
            return o34.a;
        }
        for (Object episode : (List) value) {
            String key = HomeLibrary.episodeKey((Episode) episode);
            if (this.kind == 1) {
                this.library.episodeProgress.put(key, 1.0f);
            } else {
                this.library.episodeProgress.remove(key);
            }
        }
        this.library.store.saveEpisodes(new java.util.HashMap(this.library.episodeProgress));
        return o34.a;
    }
}
