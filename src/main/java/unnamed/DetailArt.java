package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;

/**
 * The detail header's title art and live event block (MediaCardDrawing.titleLogo and
 * liveEventDetails forward here).
 */
public final class DetailArt {
    private DetailArt() {
    }

    /**
     * The title's logo (TMDB's English or language-less logo, looked up once per title by
     * ChannelFeedState kind 0), at most {@code maxWidth} wide and {@code height} high, or at 60% of
     * that when the header is not expanded; until a logo is known (or when there is none) the title
     * as text in {@code fontSize}, bold, in at most {@code maxLines} lines.
     */
    public static void titleLogo(MediaItem item, long fontSize, float height, float maxWidth, int maxLines, boolean expanded, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1965280001);
        MutableState logo = mm1.D(null, item.id, new ChannelFeedState(item, null, (byte) 0), composer, 0);
        String url = (String) logo.getValue();
        float scale = expanded ? 1.0F : 0.6F;
        if (url != null) {
            composer.startReplaceGroup(-1965280002);
            Transform size = bg3.j(d52.b, maxWidth * scale, height * scale);
            tj1.a(url, item.title, size, p6.o, ContentScales.FIT, composer, 0, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1965280003);
            ar.l(item.title, bg3.k(d52.b, maxWidth), PackedColor.WHITE, fontSize, h21.s, 0L, null, 0L, 2, true, maxLines, 1, null, null, composer, 0, 0, 15072);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }

    /**
     * A live event's teams, away first, one line each: logo, name and, once the game started, the
     * score; {@code large} for the detail header (40 dp logos, 22 sp names, 28 sp scores), else the
     * card sizes (24 dp, 15 sp, 15 sp). Bit 1 of defaults: large takes its default (false).
     */
    public static void liveEventDetails(LiveState game, boolean large, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1965280004);
        boolean big = (defaults & 2) == 0 && large;
        boolean started = !"pre".equals(game.status);
        w43.layout(d52.b, r00.a(new sh(big ? 10.0F : 4.0F, new AlignmentLambda((byte) 23)), BiasAlignment.START, composer, 0), composer, (kotlin.jvm.functions.Function1) c -> {
            Composer column = (Composer) c;
            teamLine(game.awayTeam, started, big, column);
            teamLine(game.homeTeam, started, big, column);
            return Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }

    private static void teamLine(TeamInfo team, boolean showScore, boolean big, Composer composer) {
        w43.layout(d52.b, w43.a(new sh(big ? 14.0F : 8.0F, new AlignmentLambda((byte) 23)), BiasAlignment.CENTER_VERTICALLY, composer, 0), composer, (kotlin.jvm.functions.Function1) r -> {
            Composer row = (Composer) r;
            if (team.logoUrl != null) {
                tj1.a(team.logoUrl, team.name, bg3.i(d52.b, big ? 40.0F : 24.0F), null, ContentScales.FIT, row, 0, 8);
            }
            String name = team.shortName != null && !big ? team.shortName : team.name;
            ar.l(name, null, PackedColor.WHITE, tj1.r(big ? 22 : 15), h21.r, 0L, null, 0L, 2, true, 1, 1, null, null, row, 0, 0, 15074);
            if (showScore && team.score != null) {
                ar.l(team.score, null, PackedColor.WHITE, tj1.r(big ? 28 : 15), h21.s, 0L, null, 0L, 2, true, 1, 1, null, null, row, 0, 0, 15074);
            }
            return Unit.INSTANCE;
        });
    }
}
