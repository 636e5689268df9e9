package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The list / grid content that ContentLambda kind 1 (kind 7 here: an adaptive grid of a
 * SnapshotStateList) and its default kind (a column of a List) remember, with a query string, a
 * Function1 and a MetadataState. Nothing in the tree constructs those ContentLambda kinds and
 * MetadataState is read nowhere, so what the items are is unknown: building the content throws
 * (the lead's rule for dead kinds of unknown meaning, applied here so that no first-commit line
 * changes).
 */
public final class SelectionHandler implements Function1 {
    public final List list;
    public final MetadataState metadata;
    public final String query;
    public final Function1 callback;
    public final MutableState state;
    public final byte kind;

    public SelectionHandler(List list, MetadataState metadata, String query, Function1 callback, MutableState state, byte kind) {
        this.list = list;
        this.metadata = metadata;
        this.query = query;
        this.callback = callback;
        this.state = state;
        this.kind = kind;
    }

    public SelectionHandler(List list, String query, Function1 callback, MetadataState metadata, MutableState state) {
        this(list, metadata, query, callback, state, (byte) -1);
    }

    @Override
    public Object invoke(Object scope) {
        throw new UnsupportedOperationException("SelectionHandler kind " + this.kind + ": no constructor site, meaning unknown");
    }
}
