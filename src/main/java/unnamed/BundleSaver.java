/*
 * Builds a Bundle for saved state, with kind choosing both what target is and how it is read. Kind
 * 0 reads a MainActivity's result registry into four fixed keys. Kind 1 turns each list of a
 * MapHolder snapshot into a parcelable array list. Any other kind first passes the current
 * state-flow values and each nested saver's bundle to the RequestBuilder through putValue, then
 * packs the builder's extras into a bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlinx.coroutines.flow.MutableStateFlow;
import tv.oblazo.app.MainActivity;

/**
 * Picks its saving behavior from kind on each call, so kind and the runtime type of target must
 * agree or the cast in saveState fails.
 */
public final class BundleSaver implements SavedStateProvider {
    public final byte kind;
    public final Object target;

    public BundleSaver(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Bundle saveState() {
        byte outerClassId = this.kind;
        switch (outerClassId) {
            case 0:
                MainActivity activity = (MainActivity) this.target;
                Bundle bundle = new Bundle();
                ResultRegistry resultRegistry = activity.resultRegistry;

                // This throws a NullPointerException when the activity has no registry, so nothing
                // is written into a half-filled bundle.
                resultRegistry.getClass();
                // The codes and keys come from values() and keySet() of the same map, which
                // iterate in matching order, so the i-th code belongs to the i-th key when the
                // lists are read back.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList(resultRegistry.requestCodes.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList(resultRegistry.requestCodes.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList(resultRegistry.launchedKeys));
                // The pending results are copied into a new Bundle rather than stored as the
                // registry's own instance.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(resultRegistry.pendingResults));
                return bundle;
            case 1:
                Map map = ((MapHolder) this.target).snapshot();
                Bundle bundle2 = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key2 = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    // putParcelableArrayList only accepts an ArrayList, so any other List, such as
                    // a read-only list, is copied into one first, while an ArrayList is passed as
                    // is.
                    ArrayList arrayList2 = value instanceof ArrayList ? (ArrayList) value : new ArrayList(value);
                    bundle2.putParcelableArrayList(key2, arrayList2);
                }
                return bundle2;
            default:
                RequestBuilder requestBuilder = (RequestBuilder) this.target;
                LinkedHashMap stateFlows = (LinkedHashMap) requestBuilder.stateFlows;
                // The state-flow values go in first and the nested savers' bundles second, so for
                // a key present in both maps the saver's bundle is the later putValue.
                for (Map.Entry entry2 : (Set<Map.Entry>) HeaderMaps.copy(stateFlows).entrySet()) {
                    String key3 = (String) entry2.getKey();
                    Object value = ((MutableStateFlow) entry2.getValue()).getValue();
                    requestBuilder.putValue(value, key3);
                }
                LinkedHashMap savers = (LinkedHashMap) requestBuilder.savers;
                Iterator it = HeaderMaps.copy(savers).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry saverEntry = (Map.Entry) it.next();
                    requestBuilder.putValue(((SavedStateProvider) saverEntry.getValue()).saveState(), (String) saverEntry.getKey());
                }
                // Both loops above run before extras is read, so any entry that putValue adds
                // there reaches the returned bundle.
                LinkedHashMap extras = (LinkedHashMap) requestBuilder.extras;
                Pair[] pairs;
                // When there are no extras, an empty pair array is passed on instead of building a
                // list.
                if (extras.isEmpty()) {
                    pairs = new Pair[0];
                } else {
                    ArrayList arrayList3 = new ArrayList(extras.size());
                    for (Map.Entry entry2 : (Set<Map.Entry>) extras.entrySet()) {
                        String key = (String) entry2.getKey();
                        Object value = entry2.getValue();
                        arrayList3.add(new Pair(key, value));
                    }
                    pairs = (Pair[]) arrayList3.toArray(new Pair[0]);
                }
                return ClipModifiers.bundleOf((Pair[]) Arrays.copyOf(pairs, pairs.length));
        }
    }
}
