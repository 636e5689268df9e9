package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * R8 name of the details screen's composables (MovieDetailComposables), as their restart lambdas
 * (ContentLambda2 kinds 12-15) call them: n = section, b = badgeCard, h = informationSection,
 * k = imageCard.
 */
public final class sj0 {
    private sj0() {
    }

    public static void n(String title, ComposableLambda content, x41 composer, int changed) {
        MovieDetailComposables.section(title, content, composer, changed);
    }

    public static void b(BadgeSpec badge, o31 onClick, x41 composer, int changed) {
        MovieDetailComposables.badgeCard(badge, onClick, composer, changed);
    }

    public static void h(MediaItem item, MediaDetails details, x41 composer, int changed) {
        MovieDetailComposables.informationSection(item, details, composer, changed);
    }

    public static void k(ScoreSection value, Transform modifier, x41 composer, int changed) {
        MovieDetailComposables.imageCard(value, modifier, composer, changed);
    }
}
