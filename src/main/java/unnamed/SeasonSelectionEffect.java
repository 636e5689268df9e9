package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * LaunchedEffect block of the detail screen (keyed on the details): once a show's seasons are
 * known, selects the season to show when none of them is selected yet: the season the library last
 * recorded progress in, else the first regular season (specials are season 0), else the first.
 * Does not suspend.
 */
public final class SeasonSelectionEffect implements e41 {
    public final MediaDetails details;
    public final MediaItem item;
    public final HomeLibrary options;
    public final ChipState seasonIndex;
    public final Continuation completion;

    public SeasonSelectionEffect(MediaDetails details, MediaItem item, HomeLibrary options, ChipState seasonIndex, Continuation completion) {
        this.details = details;
        this.item = item;
        this.options = options;
        this.seasonIndex = seasonIndex;
        this.completion = completion;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        List seasons = this.details != null ? this.details.seasons : null;
        if (seasons == null || seasons.isEmpty() || SeasonUtils.findSeason(this.seasonIndex.h(), seasons) != null) {
            return Unit.INSTANCE;
        }
        PlaybackProgress last = this.options != null && this.item.tmdbId != null ? (PlaybackProgress) this.options.seasonProgress.get(this.item.tmdbId) : null;
        Season selected = last != null ? SeasonUtils.findSeason(last.season, seasons) : null;
        if (selected == null) {
            for (Object value : seasons) {
                if (((Season) value).number > 0) {
                    selected = (Season) value;
                    break;
                }
            }
        }
        if (selected == null) {
            selected = (Season) seasons.get(0);
        }
        this.seasonIndex.i(selected.number);
        return Unit.INSTANCE;
    }
}
