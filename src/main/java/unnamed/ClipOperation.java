package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * The focus callback (Modifier.onFocusChanged) of ScaffoldSlot's detail-page boxes (kind 5 the
 * information block, 6 a poster badge): the shape of ScopedCallback's kinds 3/4/7 (scope, the box's
 * focus flag, the column's list state, a spacing). The callers remember it keyed on scope, list
 * state and spacing; the tree's lazy column brings the focused box into view itself, so the callback
 * keeps whether the box holds the focus in {@link #focused}.
 */
public final class ClipOperation implements Function1<Object, Object> {
    public final CoroutineScope scope;
    public final MutableState focused;
    public final SourceContext listState;
    public final float spacing;
    public final byte kind;

    public ClipOperation(CoroutineScope scope, MutableState focused, SourceContext listState, float spacing, byte kind) {
        this.scope = scope;
        this.focused = focused;
        this.listState = listState;
        this.spacing = spacing;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object focusState) {
        this.focused.setValue(((FocusState) focusState).hasFocus());
        return Unit.INSTANCE;
    }
}
