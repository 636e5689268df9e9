package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged placement blocks that place one placeable at the top-left, mirrored in right-to-left
 * layouts (placeRelative(0, 0)): kinds 0 (painter node), 6 (intrinsic size node), 8 (painter
 * modifier) and 10 (a layout's only child). Shared: append a kind with one small insert.
 */
public final class PlaceableBlock implements Function1<Object, Object> {
    public final Placeable placeable;
    public final byte kind;

    public PlaceableBlock(Placeable placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 0:
            case 6:
            case 8:
            case 10:
                LayoutAligner.placeAtRtl((LayoutAligner) scope, this.placeable, 0, 0);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("PlaceableBlock kind " + this.kind);
        }
    }
}
