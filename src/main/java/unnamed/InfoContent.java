/*
 * Draws a title's information panel as a padded column: an optional tagline line, then one
 * label/value row for each fact that facts() collects. The entry point e() checks the kind and may
 * skip composing for the given change bits. It gathers the facts before composing and hands each
 * pair to DetailNodes.row. The details may be null, and then the facts come only from the item.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Content of the detail screen's "Information" panel (MovieDetailComposables.informationSection,
 * kind 2): the title's facts as label / value lines (tagline, type, year, runtime, rating,
 * TMDB score and votes, seasons, genres and length), each only when known. While the details load,
 * only what the title itself holds is shown.
 */
public final class InfoContent implements f41 {
    public final MediaItem item;
    public final MediaDetails details;
    public final byte kind;

    public InfoContent(MediaItem item, MediaDetails details, byte kind) {
        this.item = item;
        this.details = details;
        this.kind = kind;
    }

    /**
     * Entry point for callers without a scope; e never reads the scope, so passing null is
     * harmless.
     */
    public Object h(Object composerArg, Object changedArg) {
        return e(null, composerArg, changedArg);
    }

    @Override
    public Object e(Object scope, Object composerArg, Object changedArg) {
        // Only kind 2 is drawn; any other kind throws instead of drawing nothing.
        if (this.kind != 2) {
            throw new IllegalArgumentException("InfoContent kind " + this.kind);
        }
        x41 composer = (x41) composerArg;
        int changed = (Integer) changedArg;
        // When composer.R returns false for these change bits, U is called and nothing is built in
        // this pass.
        if (!composer.R(changed & 1, (changed & 17) != 16)) {
            composer.U();
            return Unit.INSTANCE;
        }
        // The facts are built once per call, outside the column lambda, so the row loop walks a
        // finished list.
        List<Pair<String, String>> lines = facts();
        DetailNodes.column(composer, p60.U(bg3.c(d52.b, 1.0F), 24.0F, 18.0F, 24.0F, 18.0F, 0), 8.0F, () -> {
            String tagline = this.details != null ? this.details.tagline : null;
            // A tagline that is blank or only whitespace counts as absent, so no empty line is
            // drawn.
            if (tagline != null && !tagline.trim().isEmpty()) {
                composer.a0(1148955001);
                DetailNodes.text(composer, tagline, null, a00.c, 16, true, 2);
            } else {
                composer.a0(1148955002);
            }
            composer.p(false);
            for (Pair<String, String> line : lines) {
                DetailNodes.row(composer, d52.b, 12.0F, () -> {
                    DetailNodes.text(composer, line.getFirst(), bg3.k(d52.b, 140.0F), AppColors.textTertiary, 14, false, 1);
                    DetailNodes.text(composer, line.getSecond(), null, a00.c(0.9F, a00.c), 14, false, 2);
                });
            }
        });
        return Unit.INSTANCE;
    }

    /** The known facts, in the order shown. */
    private List<Pair<String, String>> facts() {
        List<Pair<String, String>> lines = new ArrayList<>();
        String type = this.item.mediaType;
        if (type != null) {
            // tv and movie get fixed names; any other type has its first letter upper-cased in the
            // US locale, so anime becomes Anime.
            lines.add(new Pair<>("Type", "tv".equals(type) ? "Series" : "movie".equals(type) ? "Movie" : type.substring(0, 1).toUpperCase(Locale.US) + type.substring(1)));
        }
        if (this.item.year != null) {
            lines.add(new Pair<>("Year", String.valueOf(this.item.year)));
        }
        // The loaded details' meta takes priority; if the details are missing or hold none, the
        // item's own meta is used. Blank text is dropped.
        String meta = this.details != null && this.details.meta != null ? this.details.meta : this.item.meta;
        if (meta != null && !meta.trim().isEmpty()) {
            lines.add(new Pair<>("Details", meta));
        }
        if (this.details != null) {
            // A runtime of zero or less is skipped.
            if (this.details.runtimeMinutes != null && this.details.runtimeMinutes > 0) {
                int minutes = this.details.runtimeMinutes;
                // For example, 135 minutes gives 2h 15m, 60 gives 1h 0m and 45 gives 45m.
                lines.add(new Pair<>("Runtime", minutes >= 60 ? minutes / 60 + "h " + minutes % 60 + "m" : minutes + "m"));
            }
            if (this.details.certification != null) {
                lines.add(new Pair<>("Rated", this.details.certification));
            }
            if (this.details.score != null) {
                // The US locale keeps the decimal point a dot: a score of 7.84 with 1200 votes
                // gives 7.8 / 10 (1200 votes).
                lines.add(new Pair<>("TMDB", String.format(Locale.US, "%.1f / 10 (%d votes)", this.details.score, this.details.voteCount)));
            }
            if (this.details.seasons != null && !this.details.seasons.isEmpty()) {
                // Only seasons numbered above 0 are counted, so seasons 0, 1 and 2 give 2. A list
                // holding only season 0 still adds a line that reads 0.
                int count = 0;
                for (Season season : this.details.seasons) {
                    if (season.number > 0) {
                        count++;
                    }
                }
                lines.add(new Pair<>("Seasons", String.valueOf(count)));
            }
        }
        return lines;
    }
}
