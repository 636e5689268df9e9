package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A SavedStateHandle: the values by key ({@code extras}), the savers that give a key's value at
 * save time ({@code savers}, SavedStateProviders) and the state flows handed out for keys
 * ({@code stateFlows}). BundleSaver 2 is its saved-state provider: flow values and savers' bundles
 * are put first, then every value goes into one Bundle.
 */
public final class RequestBuilder {
    public final Map<String, Object> extras = new LinkedHashMap<>();
    public final Map<String, SavedStateProvider> savers = new LinkedHashMap<>();
    public final Map<String, MutableStateFlow<Object>> stateFlows = new LinkedHashMap<>();

    /** set(key, value): stores the value and hands it to the key's flow, if there is one. */
    public void putValue(Object value, String key) {
        this.extras.put(key, value);
        MutableStateFlow<Object> flow = this.stateFlows.get(key);
        if (flow != null) {
            flow.setValue(value);
        }
    }
}
