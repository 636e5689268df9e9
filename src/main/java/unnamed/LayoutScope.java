package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The scope of a measure block (Compose's MeasureScope): an intrinsic scope (density, layout
 * direction, lookahead) with
 * layout(), which gives the measure result of the given size, alignment lines and placement block
 * (rulers is the optional ruler block).
 */
public interface LayoutScope extends IntrinsicScope {
    CacheSource layout(int width, int height, Map alignmentLines, Function1 rulers, Function1 placementBlock);

    default CacheSource layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return layout(width, height, alignmentLines, null, placementBlock);
    }
}
