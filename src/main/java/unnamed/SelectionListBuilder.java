package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The list content that ContentLambda kind 0 remembers for its TrackSelectorBox (a LazyColumn of
 * choices built from an OptionSet, a TrackState and two ChoiceEntry values, kind 2). Nothing in
 * the tree constructs that ContentLambda kind, and none of these types is read anywhere, so what
 * the list holds is unknown: building it throws (the lead's rule for dead kinds of unknown
 * meaning, applied here so that no first-commit line changes).
 */
public final class SelectionListBuilder implements Function1 {
    public final OptionSet options;
    public final TrackState track;
    public final SourceContext listState;
    public final Icon focus;
    public final ChoiceEntry first;
    public final ChoiceEntry second;
    public final byte kind;

    public SelectionListBuilder(OptionSet options, TrackState track, SourceContext listState, Icon focus, ChoiceEntry first, ChoiceEntry second, byte kind) {
        this.options = options;
        this.track = track;
        this.listState = listState;
        this.focus = focus;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        throw new UnsupportedOperationException("SelectionListBuilder kind " + this.kind + ": no constructor site, meaning unknown");
    }
}
