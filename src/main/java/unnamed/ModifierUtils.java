package unnamed;

/**
 * Static helpers that R8 merged from Compose UI and other libraries. Shared: anyone may append a
 * member.
 */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    /** Compose's invalidateMeasurement(node): the node's layout node measures again (nothing while detached). */
    public static void invalidateMeasure(ModifierNode node) {
        if (node.layoutNode != null) {
            node.layoutNode.invalidateMeasure();
        }
    }

    /** TileMode.toString (0 Clamp, 1 Repeated, 2 Mirror, 3 Decal) — BlurEffect. */
    public static String tileModeToString(int tileMode) {
        return tileMode == 0 ? "Clamp" : tileMode == 1 ? "Repeated" : tileMode == 2 ? "Mirror" : tileMode == 3 ? "Decal" : "Unknown";
    }
    /**
     * The layout's bounds in its own coordinates: (0, 0) to its size (width in the high, height in
     * the low 32 bits of getSize()). Clipping them to the layout itself changes nothing, so clip
     * only names the caller's intent.
     */
    public static FloatRect bounds(Rect2 coordinates, boolean clip) {
        long size = coordinates.getSize();
        return new FloatRect(0.0f, 0.0f, (float) (int) (size >> 32), (float) (int) size);
    }

    private static final java.util.WeakHashMap<android.view.View, ListenerHolder> LISTENER_HOLDERS = new java.util.WeakHashMap<>();

    /** (for TaskRunner) customview-poolingcontainer's listener holder of a view (made on first use). */
    public static ListenerHolder containerOf(android.view.View view) {
        ListenerHolder holder = LISTENER_HOLDERS.get(view);
        if (holder == null) {
            holder = new ListenerHolder();
            LISTENER_HOLDERS.put(view, holder);
        }
        return holder;
    }

    /** PoolingContainerListenerHolder: the listeners told when the view's pooling container releases it. */
    public static final class ListenerHolder {
        public final java.util.ArrayList<Object> listeners = new java.util.ArrayList<>();
    }

    /** invalidateSemantics: the node's semantics changed; its owner reads them again. */
    public static void v(ModifierNode node) {
        ComposerEventKey layoutNode = node.layoutNode;
        if (layoutNode != null && layoutNode.z != null) {
            layoutNode.z.onSemanticsChange();
        }
    }
}
