package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for media3's DefaultAnalyticsCollector as MetricsSessionRegistrar uses it
 * (androidx.media3 can't be had): the set of analytics listeners it tells.
 */
public final class MetricsCollector {
    public final CopyOnWriteArraySet<Object> listeners = new CopyOnWriteArraySet<>();
}
