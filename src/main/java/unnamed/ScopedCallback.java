package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.util.List;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Invokes {@link #launcher} with the captured state and items.
 */
public final class ScopedCallback implements Function0, Function1 {

    public final byte kind;

    /** The callback to invoke. */
    public final Function3 launcher;

    /** The first argument passed to {@link #launcher}. */
    public final Episode state;

    /** The second argument passed to {@link #launcher}. */
    public final List items;

    public ScopedCallback(Function3 launcher, Episode state, List items, byte kind) {
        this.kind = kind;
        this.launcher = launcher;
        this.state = state;
        this.items = items;
    }

    /** Kinds 3, 4 and 7: the scope, the section's focus flag, the column's list state and the spacing. */
    public CoroutineScope scope;
    public MutableState focused;
    public SourceContext listState;
    public float spacing;

    /**
     * Kinds 3, 4 and 7: the focus callback (Modifier.onFocusChanged) of a detail-page section
     * (4 the Reviews section, 7 a wrapped section: ReviewsSection; 3 ContentLambda5's episodes). The
     * callers remember it keyed on scope, list state and spacing. The tree's lazy column brings the
     * focused section into view itself (LazyRowState.bringIntoView), so the callback keeps whether
     * the section holds the focus in {@link #focused}.
     */
    public ScopedCallback(CoroutineScope scope, MutableState focused, SourceContext listState, float spacing, byte kind) {
        this.kind = kind;
        this.launcher = null;
        this.state = null;
        this.items = null;
        this.scope = scope;
        this.focused = focused;
        this.listState = listState;
        this.spacing = spacing;
    }

    /** Kinds 3, 4 and 7: the section's focus changed. */
    @Override
    public final Object invoke(Object focusState) {
        this.focused.setValue(((FocusState) focusState).hasFocus());
        return Unit.INSTANCE;
    }

    /**
     * For every value of kind, invoke passes the captured state and items to launcher with
     * Boolean.FALSE as the third argument, and returns Unit.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                launcher.invoke(state, items, Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                launcher.invoke(state, items, Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
