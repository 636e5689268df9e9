package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The snapshot system's observer registry as the shrunk code holds it: {@link #lock} guards both
 * lists; {@link #callbacks} are the global write observers (Function1 of the written state object,
 * called by QualityRank kind 5), {@link #handlers} the apply observers (Function2, added by
 * CallbackAdapter.register). Each list is replaced, never changed in place, so a copy read under the
 * lock can be walked after.
 */
public final class CallbackRegistry {
    public static final Object lock = new Object();
    public static List callbacks = Collections.emptyList();
    public static List handlers = Collections.emptyList();

    private CallbackRegistry() {
    }
}
