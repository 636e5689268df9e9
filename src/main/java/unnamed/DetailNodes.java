package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The detail screen's layout nodes as its composables emit them (Column, Row and Box inline:
 * startReusableNode, create or reuse the node, set its measure policy, locals, key hash and
 * modifier, then the children, then endNode), for the screen's content lambdas.
 */
public final class DetailNodes {
    private DetailNodes() {
    }

    /** A Column: children top to bottom, {@code spacing} dp apart, aligned to the start. */
    public static void column(x41 composer, Transform modifier, float spacing, Runnable children) {
        node(composer, r00.a(new sh(spacing, new AlignmentLambda((byte) 23)), p6.x, composer, 6), modifier, children);
    }

    /** A Row: children start to end, {@code spacing} dp apart, centred vertically. */
    public static void row(x41 composer, Transform modifier, float spacing, Runnable children) {
        node(composer, w43.a(new sh(spacing, new AlignmentLambda((byte) 23)), p6.v, composer, 54), modifier, children);
    }

    /** A Box: children stacked, each at the top start unless it aligns itself (yr.a.a). */
    public static void box(x41 composer, Transform modifier, Runnable children) {
        node(composer, lr.c(p6.l, false), modifier, children);
    }

    private static void node(x41 composer, Object policy, Transform modifier, Runnable children) {
        int hash = Long.hashCode(composer.T);
        ik2 localMap = composer.l();
        Transform materialized = d12.G(composer, modifier);
        composer.d0();
        if (composer.S) {
            composer.k(mq1.e0);
        } else {
            composer.m0();
        }
        tj1.F(p6.J, composer, policy);
        tj1.F(p6.I, composer, localMap);
        tj1.F(p6.K, composer, Integer.valueOf(hash));
        tj1.A(composer);
        tj1.F(p6.H, composer, materialized);
        children.run();
        composer.p(true);
    }

    /**
     * Text (ar.l) in a colour and size (sp), semi-bold or not, cut with an ellipsis after
     * {@code maxLines} lines; the other arguments take their defaults.
     */
    public static void text(x41 composer, String text, Transform modifier, long color, int size, boolean bold, int maxLines) {
        int defaults = (modifier == null ? 2 : 0) | (bold ? 0 : 16) | 32 | 64 | 128 | 512 | 2048 | 4096 | 8192;
        ar.l(text, modifier, color, tj1.r(size), bold ? h21.r : null, 0L, null, 0L, 2, true, maxLines, 1, null, null, composer, 0, 0, defaults);
    }
}
