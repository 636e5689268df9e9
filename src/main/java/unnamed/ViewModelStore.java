/*
 * Keeps view models by string key in insertion order; replacing a model under its key, or clearing
 * the store, closes the AutoCloseable ones and rethrows any close failure wrapped in a
 * RuntimeException.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * View models kept by key. Clearing the store closes every model that can be closed.
 */
public class ViewModelStore {
    public final LinkedHashMap<String, Object> map = new LinkedHashMap<>();

    public final void put(String key, Object viewModel) {
        Object previous = this.map.put(key, viewModel);
        // The identity check keeps a model that is put again under its own key from being closed
        // while it is still stored.
        if (previous instanceof AutoCloseable && previous != viewModel) {
            close((AutoCloseable) previous);
        }
    }

    public final Object get(String key) {
        return this.map.get(key);
    }

    public final void clear() {
        for (Object viewModel : this.map.values()) {
            if (viewModel instanceof AutoCloseable) {
                close((AutoCloseable) viewModel);
            }
        }
        this.map.clear();
    }

    private static void close(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
