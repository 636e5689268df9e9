package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The measure result of a scope that only asks sizes (intrinsic measurement): it has a size,
 * alignment lines and rulers, and placing its children does nothing. As in every measure result,
 * getCount() is the height and getOffset() the width.
 */
public final class LayoutResult implements CacheSource {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 rulers;

    public LayoutResult(int width, int height, Map alignmentLines, Function1 rulers) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.rulers = rulers;
    }

    @Override
    public final int getCount() {
        return this.height;
    }

    @Override
    public final int getOffset() {
        return this.width;
    }

    @Override
    public final Map getEntries() {
        return this.alignmentLines;
    }

    @Override
    public final Function1 getPrimaryKey() {
        return this.rulers;
    }

    @Override
    public final void reset() {
    }
}
