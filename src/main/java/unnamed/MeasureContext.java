package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * An alignment line (Compose's AlignmentLine): a position, such as a text baseline, that a layout
 * reports to its parent. merger combines two positions of the same line met while going up the
 * tree; horizontal lines are y positions, vertical ones x positions.
 */
public class MeasureContext {
    public final Function2 merger;
    public final boolean horizontal;

    public MeasureContext(Function2 merger, boolean horizontal) {
        this.merger = merger;
        this.horizontal = horizontal;
    }
}
