package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** The poster badge ScaffoldSlot's kind 1 draws: the badge's label as a tv text button that runs onClick. */
public final class PosterBadges {
    private PosterBadges() {
    }

    public static void PosterBadge(Badge badge, Function0 onClick, Composer composer, int changed) {
        CardButtons.button(0, 4, onClick, composer, d52.b, badge.label, false, false);
    }
}
