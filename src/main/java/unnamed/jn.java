package unnamed;

/**
 * R8 name of Modifier.clip (shared facade: append): {@code j(modifier, shape)} = clip(shape).
 */
public final class jn {
    private jn() {
    }

    public static Transform j(Transform modifier, BasicShape shape) {
        return UiFunctions.clip(modifier, shape);
    }

    /** Modifier.offset(x, y) in dp (mask 1: x = 0, 2: y = 0). */
    public static Transform L(Transform modifier, float x, float y, int mask) {
        return modifier.then(new OffsetModifier((mask & 1) != 0 ? 0.0F : x, (mask & 2) != 0 ? 0.0F : y));
    }

    /**
     * Box(modifier, contentAlignment, content) as the detail screen calls it: the
     * content (a BoxScope lambda) stacked in a box node; bit 1 of defaults: alignment TopStart.
     */
    public static void b(Transform modifier, Alignment4 alignment, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        x41 nodeComposer = (x41) x41.of(composer);
        nodeComposer.a0(-1339560001);
        Alignment4 contentAlignment = (defaults & 2) != 0 || alignment == null ? p6.l : alignment;
        int hash = Long.hashCode(nodeComposer.T);
        ik2 localMap = nodeComposer.l();
        Transform materialized = d12.G(nodeComposer, modifier);
        nodeComposer.d0();
        if (nodeComposer.S) {
            nodeComposer.k(mq1.e0);
        } else {
            nodeComposer.m0();
        }
        tj1.F(p6.J, nodeComposer, lr.c(contentAlignment, false));
        tj1.F(p6.I, nodeComposer, localMap);
        tj1.F(p6.K, nodeComposer, Integer.valueOf(hash));
        tj1.A(nodeComposer);
        tj1.F(p6.H, nodeComposer, materialized);
        content.invoke(yr.a, nodeComposer, Integer.valueOf(changed >> 6 & 0x70 | 6));
        nodeComposer.p(true);
        nodeComposer.p(false);
    }

    /** compareBy(selectors): the order of the first selector's keys, ties by the next. */
    public static java.util.Comparator l(kotlin.jvm.functions.Function1... selectors) {
        return kotlin.comparisons.ComparisonsKt.compareBy(selectors);
    }
}
