package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import java.util.HashMap;
import java.util.Map;

/**
 * CompositionLocalConsumerModifierNode.currentValueOf: a modifier node reads a composition local
 * from the locals of the layout node it sits on; before it has any (or off a composition) the
 * local's registered default is read. Shared facade: append members with one small insert.
 */
public final class ComposeUtils {
    private static final Map<CompositionLocal, Object> DEFAULTS = new HashMap<>();

    private ComposeUtils() {
    }

    /** Records the default value of a local that nodes may read before they have locals. */
    public static synchronized void registerDefault(CompositionLocal local, Object value) {
        DEFAULTS.put(local, value);
    }

    public static Object readLocal(ModifierNode node, CompositionLocal local) {
        ComposerEventKey layoutNode = node.layoutNode;
        CompositionLocalMap map = layoutNode != null ? layoutNode.localMap : null;
        if (map != null) {
            return map.get(local);
        }
        synchronized (ComposeUtils.class) {
            return DEFAULTS.get(local);
        }
    }

    /** Two packed values (a colour model, a size) are equal. */
    public static boolean packedEquals(long a, long b) {
        return a == b;
    }
}
