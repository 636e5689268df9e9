package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The small tag pill of the athlete profile (league, position, jersey number, rank, ownership): bold
 * 12 sp text on a rounded, faintly lit surface. Color 0 (defaults bit 2) is the theme's white.
 */
public final class TagPill {
    private TagPill() {
    }

    public static void pill(String text, long color, Composer composer, int changed, int defaults) {
        long textColor = (defaults & 2) != 0 || color == 0L ? a00.c : color;
        Transform modifier = p60.R(hm1.u(d52.b, a00.c(0.12F, a00.c), q43.b(6.0F)), 10.0F, 4.0F);
        ar.l(text, modifier, textColor, tj1.r(12), h21.s, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 7808);
    }
}
