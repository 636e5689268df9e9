package unnamed;

import androidx.collection.MutableScatterMap;

/**
 * A node whose measure blocks run in per-context scopes (TaskRunner kind 9): {@link #scopeMap}
 * holds a {@link ScopeEntry} per measure context, made on first use.
 */
public final class Convenience {
    public MutableScatterMap scopeMap;
}
