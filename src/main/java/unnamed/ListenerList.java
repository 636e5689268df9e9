package unnamed;

import java.util.ArrayList;

/**
 * The listener list of a ChangeTracker.
 */
public final class ListenerList extends ArrayList {
}
