/*
 * A modifier element carrying a scope function, a state holder, an orientation and an enabled
 * flag, from which it builds or refreshes a LayoutElementNode. create makes a fresh node. update
 * copies scope and state every time but writes config and enabled only when they differ, and each
 * of those two changes requests a new measure. Equality compares scope and config by identity and
 * state through Strings.equal.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

final class LayoutElement extends ModifierElement {
    public final Function0 scope;
    public final StateHolder2 state;
    public final Orientation config;
    public final boolean enabled;

    @Override
    public boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof LayoutElement)) {
            return false;
        }
        LayoutElement id1 = (LayoutElement) p0;
        // Two distinct scope instances with the same behavior compare unequal, which makes equals
        // report a change.
        return scope == id1.scope &&
                Strings.equal(state, id1.state) &&
                config == id1.config &&
                enabled == id1.enabled;
    }


    @Override
    public int hashCode() {
        int id0 = scope.hashCode() * 31;
        int id1 = state.hashCode();
        int id_last = (((id0 + id1) * 31) + config.hashCode()) * 31;

        // Adding Boolean.hashCode(false) only adds a constant.
        return StringFormat.mixBoolean(id_last, 31, enabled) + Boolean.hashCode(false);
    }

    @Override

    public ModifierNode create() {
        Orientation config = this.config;
        boolean enabled = this.enabled;
        Function0 scope = this.scope;
        StateHolder2 state = this.state;

        return new LayoutElementNode(scope, state, config, enabled);
    }

    @Override


    public void update(ModifierNode node) {
        LayoutElementNode key = (LayoutElementNode) node;
        key.scope = this.scope;
        key.state = this.state;
        Orientation config = key.config;
        Orientation that = this.config;
        // A scope or state change alone never invalidates measurement; only config and enabled
        // changes do.
        if (config != that) {
            key.config = that;
            ModifierUtils.invalidateMeasure(key);
        }
        boolean enabled = key.enabled;
        boolean context = this.enabled;
        if (enabled != context) {
            key.enabled = context;
            // The node's updateEnabled runs after the new flag is stored and before the measure is
            // invalidated.
            key.updateEnabled();
            ModifierUtils.invalidateMeasure(key);
        }
    }





    public LayoutElement(Function0 scope, StateHolder2 state, Orientation config, boolean overflow) {
        super();
        this.scope = scope;
        this.state = state;
        this.config = config;
        this.enabled = overflow;
    }
}
