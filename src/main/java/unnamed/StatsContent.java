package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The Stats tab's content: a column (48 dp side padding, 16 dp gaps) with a row of four figure
 * cards (LibraryScreen.sectionHeader, equal widths): watch time, movies watched, episodes finished
 * and distinct titles; then the two ranked lists ("Favorite genres", "Most-watched shows",
 * CaseDispatch kind 6, which words the counts).
 */
public final class StatsContent implements Function2 {
    /** The item scope handed to CaseDispatch's lazy-item body (it uses no member). */
    private static final ItemState ITEM_SCOPE = new ItemState() {
    };

    public final String watchTime;
    public final int moviesWatched;
    public final Map finished;
    public final int titleCount;
    public final HomeLibrary library;
    public final List topGenres;
    public final List topTitles;

    public StatsContent(String watchTime, int moviesWatched, Map finished, int titleCount, HomeLibrary library, List topGenres, List topTitles) {
        this.watchTime = watchTime;
        this.moviesWatched = moviesWatched;
        this.finished = finished;
        this.titleCount = titleCount;
        this.library = library;
        this.topGenres = topGenres;
        this.topTitles = topTitles;
    }

    @Override
    public Object invoke(Object c, Object flags) {
        Composer composer = (Composer) c;
        int changed = ((Integer) flags).intValue();
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        RowColumnPolicy column = r00.a(new sh(16.0F, new DebugLog((byte) 23)), p6.x, composer, 6);
        w43.layout(AsyncHelper.padding(d52.b, 48.0F, 8.0F, 48.0F, 40.0F), column, composer, inner -> {
            Composer col = (Composer) inner;
            RowColumnPolicy row = w43.a(new sh(16.0F, new DebugLog((byte) 23)), p6.u, col, 6);
            w43.layout(SizeModifiers.FILL_MAX_WIDTH, row, col, cells -> {
                x41 cell = (x41) x41.of(cells);
                LibraryScreen.sectionHeader("Watch time", this.watchTime, new BorderWidthSpec(1.0F, true), cell, 6);
                LibraryScreen.sectionHeader("Movies watched", String.valueOf(this.moviesWatched), new BorderWidthSpec(1.0F, true), cell, 6);
                LibraryScreen.sectionHeader("Episodes finished", String.valueOf(this.finished.size()), new BorderWidthSpec(1.0F, true), cell, 6);
                LibraryScreen.sectionHeader("Titles", String.valueOf(this.titleCount), new BorderWidthSpec(1.0F, true), cell, 6);
                return Unit.INSTANCE;
            });
            new CaseDispatch(this.topGenres, this.topTitles, (byte) 6).invoke(ITEM_SCOPE, col, 6);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
