package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A ViewModel's closeables by key (androidx.lifecycle's ViewModelImpl): read and written under
 * {@link #lock}.
 */
public final class TagStore {
    public final Object lock = new Object();
    public final Map<String, AutoCloseable> tags = new LinkedHashMap<>();
}
