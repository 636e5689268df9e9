/*
 * Compose list-building lambda. When invoked with a SlotsHost, it registers one block of entries
 * sized to the captured items list. Each entry pairs a key adapter, an item-type lookup and a
 * composable that renders the item through a ChannelItemContent built from the captured fields.
 * After that block it may add one more optional entry, chosen by the current value of itemsState
 * rather than by the captured list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelListContent implements Function1 {

    public final ArrayList items;

    public final Object config;

    public final Map channelMap;

    public final String selectedId;

    public final int count;

    public final String label;

    public final Map extraMap;

    public final Function1 onSelect;

    public final Icon icon;

    public final MutableState primaryState;

    public final MutableState secondaryState;

    public final MutableState itemsState;

    public ChannelListContent(ArrayList items, Object config, Map channelMap, String selectedId, int count, String label, Map extraMap, Function1 onSelect, Icon icon, MutableState primaryState, MutableState secondaryState, MutableState itemsState) {
        this.items = items;
        this.config = config;
        this.channelMap = channelMap;
        this.selectedId = selectedId;
        this.count = count;
        this.label = label;
        this.extraMap = extraMap;
        this.onSelect = onSelect;
        this.icon = icon;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.itemsState = itemsState;
    }

    @Override
    public final Object invoke(Object obj) {
        SlotsHost slotsHost = (SlotsHost) obj;
        // Throws NullPointerException if invoked with null, before any entry is added.
        slotsHost.getClass();
        ResultMapper resultMapper = new ResultMapper((byte) 21);
        ArrayList arrayList = this.items;
        int size = arrayList.size();
        FunctionAdapter adapter = new FunctionAdapter(resultMapper, arrayList, (byte) 7);
        ItemTypeLambda lookup = new ItemTypeLambda(arrayList, (byte) 6);
        // Every captured field except itemsState passes into the per-item content; itemsState is
        // read only by the emptiness check below.
        ChannelItemContent content = new ChannelItemContent(arrayList, this.config, this.channelMap, this.selectedId, this.count, this.label, this.extraMap, this.onSelect, this.icon, this.primaryState, this.secondaryState);
        // The entry count comes from the captured items list, whereas the check below reads the
        // current value of itemsState.
        slotsHost.addEntry(size, adapter, lookup, new ComposableLambdaImpl(2039820996, true, content));
        // an empty list still gets a trailing placeholder entry
        if (((List) this.itemsState.getValue()).isEmpty()) {
            SlotsHost.addOptionalEntry(slotsHost, null, Closeables.EMPTY_CONTENT, 3);
        }
        return Unit.INSTANCE;
    }
}
