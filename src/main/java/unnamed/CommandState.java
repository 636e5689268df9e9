package unnamed;

import androidx.compose.runtime.RememberObserver;
import java.util.ArrayList;
import java.util.List;

/**
 * The composition's RememberEventDispatcher as SwitchFunction case 8 uses it while a composition
 * is deactivated: node callbacks being released go into `remembered` (a set) and, in order, into
 * `dispatcher`; remembered observers being forgotten are collected by dispatch(..).
 * dispatchForgotten() then tells the observers, last remembered first.
 */
public final class CommandState {
    public u82 remembered;
    public final Dispatcher dispatcher = new Dispatcher();
    public final List<RememberObserver> forgetting = new ArrayList<>();

    public void dispatch(ObserverHandle handle) {
        this.forgetting.add(handle.wrapped);
        this.dispatcher.track(handle.wrapped);
    }

    public void dispatchForgotten() {
        for (int i = this.forgetting.size() - 1; i >= 0; i--) {
            this.forgetting.get(i).onForgotten();
        }
        this.forgetting.clear();
    }

    /** The order in which instances were released or forgotten. */
    public static final class Dispatcher {
        public final List<Object> order = new ArrayList<>();

        public void track(Object instance) {
            this.order.add(instance);
        }
    }
}
