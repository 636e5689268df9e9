package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged placement blocks over a list of placeables. Kind 1: every one at the top-left,
 * mirrored in right-to-left layouts (a layout that stacks its children). Shared: append a kind
 * with one small insert.
 */
public final class PlaceAllBlock implements Function1<Object, Object> {
    public final List placeables;
    public final byte kind;

    public PlaceAllBlock(List placeables, byte kind) {
        this.placeables = placeables;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 1:
                for (int i = 0; i < this.placeables.size(); i++) {
                    LayoutAligner.placeAtRtl((LayoutAligner) scope, (Placeable) this.placeables.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("PlaceAllBlock kind " + this.kind);
        }
    }
}
