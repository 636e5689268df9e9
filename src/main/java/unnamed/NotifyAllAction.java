/*
 * Placement block that places two lists of entries through one LayoutAligner: firstListeners
 * first, then secondListeners. isAligning is set to true before the loops and back to false after
 * them. Mode 0 casts each entry to PlaceableEntry and any other mode casts it to MeasuredEntry;
 * apart from that, the two branches are identical. After placement, the state's value is read and
 * the result is discarded.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NotifyAllAction implements kotlin.jvm.functions.Function1 {
    public final byte mode;
    public final androidx.compose.runtime.MutableState state;
    public final ArrayList firstListeners;
    public final List secondListeners;

    public NotifyAllAction(androidx.compose.runtime.MutableState state, ArrayList firstListeners, List secondListeners, boolean also, byte mode) {
        this.mode = mode;
        this.state = state;
        this.firstListeners = firstListeners;
        this.secondListeners = secondListeners;
    }

    @Override
    public final Object invoke(Object alignable) {
        byte mode = this.mode;
        List outer = this.secondListeners;
        ArrayList inner = this.firstListeners;
        androidx.compose.runtime.State state = this.state;
        UnitValue unit = UnitValue.INSTANCE;
        switch (mode) {
            case 0: {
                LayoutAligner align = (LayoutAligner) alignable;
                align.isAligning = true;
                int i = 0;
                int len = inner.size();
                // Each loop reads its list size once, so entries appended during placement are not
                // visited; a cast failure throws mid-loop, and isAligning then stays true.
                while (i < len) {
                    PlaceableEntry aligned = (PlaceableEntry) inner.get(i);
                    aligned.place(align);
                    ++i;
                }
                i = 0;
                len = outer.size();
                while (i < len) {
                    PlaceableEntry aligned = (PlaceableEntry) outer.get(i);
                    aligned.place(align);
                    ++i;
                }
                // Cleared only after both lists are placed, so every place call above sees
                // isAligning as true.
                align.isAligning = false;
                state.getValue();
                return unit;
            }
            default: {
                LayoutAligner align = (LayoutAligner) alignable;
                align.isAligning = true;
                int i = 0;
                int len = inner.size();
                while (i < len) {
                    MeasuredEntry aligned = (MeasuredEntry) inner.get(i);
                    aligned.place(align);
                    ++i;
                }
                i = 0;
                len = outer.size();
                while (i < len) {
                    MeasuredEntry aligned = (MeasuredEntry) outer.get(i);
                    aligned.place(align);
                    ++i;
                }
                align.isAligning = false;
                state.getValue();
                return unit;
            }
        }
    }
}
