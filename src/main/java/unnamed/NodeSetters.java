/*
 * Four shared, stateless Function2 constants apply one property to a layout node. Each casts its
 * first argument to ComposerEventKey and its second to that property's type, calls the matching
 * setter, and returns Unit, so one instance can serve every node.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The property setters of layout nodes that composables hand to composer.apply (Compose's
 * ComposeUiNode setters): each is invoked with the node and the new value.
 */
public final class NodeSetters {
    /**
     * The value must be a MeasurePolicy2; any other type fails the cast with a ClassCastException.
     */
    public static final Function2<Object, Object, Unit> SET_MEASURE_POLICY = new Function2<Object, Object, Unit>() {
        @Override
        public Unit invoke(Object node, Object value) {
            ((ComposerEventKey) node).setMeasurePolicy((MeasurePolicy2) value);
            return Unit.INSTANCE;
        }
    };
    public static final Function2<Object, Object, Unit> SET_MODIFIER = new Function2<Object, Object, Unit>() {
        @Override
        public Unit invoke(Object node, Object value) {
            ((ComposerEventKey) node).setModifier((Transform) value);
            return Unit.INSTANCE;
        }
    };
    public static final Function2<Object, Object, Unit> SET_LOCAL_MAP = new Function2<Object, Object, Unit>() {
        @Override
        public Unit invoke(Object node, Object value) {
            ((ComposerEventKey) node).setCompositionLocalMap((CompositionLocalMap) value);
            return Unit.INSTANCE;
        }
    };
    /**
     * The value is read as any Number and narrowed with intValue, so a Long of 2^32 + 5 sets a
     * hash of 5.
     */
    public static final Function2<Object, Object, Unit> SET_KEY_HASH = new Function2<Object, Object, Unit>() {
        @Override
        public Unit invoke(Object node, Object value) {
            ((ComposerEventKey) node).setCompositeKeyHash(((Number) value).intValue());
            return Unit.INSTANCE;
        }
    };

    /**
     * Holds only constants, so it is never instantiated.
     */
    private NodeSetters() {
    }
}
