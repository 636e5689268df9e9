package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A text field's scroll position (Compose's TextFieldScrollerPosition): the axis it scrolls along
 * and its offset in pixels (snapshot state). SAVER restores it from `save`'s list [offset,
 * vertical] (ValueExtractor kind 21).
 */
public final class LayoutHelper {
    public static final Function1 SAVER = new ValueExtractor((byte) 21);

    public final Orientation orientation;
    public final MutableState offset;
    /** The largest offset: how far the text overflows the field (0 until laid out). */
    public final MutableState maximum = SnapshotStateKt.mutableStateOf(Float.valueOf(0.0f), SnapshotStateKt.structuralEqualityPolicy());

    public LayoutHelper(Orientation orientation, float initial) {
        this.orientation = orientation;
        this.offset = SnapshotStateKt.mutableStateOf(Float.valueOf(initial), SnapshotStateKt.structuralEqualityPolicy());
    }

    public static List save(LayoutHelper position) {
        return Arrays.asList((Float) position.offset.getValue(), Boolean.valueOf(position.orientation == Orientation.Vertical));
    }
}
