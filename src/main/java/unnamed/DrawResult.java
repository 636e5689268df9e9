package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * What a drawWithCache block returns (Compose's DrawResult): the draw block that runs on every
 * draw until the cache is built again. The block gets the ContentDrawScope (oq1) of the draw.
 */
public final class DrawResult {
    public final Function1 block;

    public DrawResult(Function1 block) {
        this.block = block;
    }
}
