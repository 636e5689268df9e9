/*
 * Moves one lifecycle observer a state at a time toward the registry's target state: down when
 * kind is 0, up otherwise. It takes an observer-to-wrapper map entry and loops. It stops when the
 * observer reaches the target, when the registry is handling an event, or when the observer is
 * gone from observerMap. Otherwise it maps the current state's ordinal to an event, pushes a state
 * on pendingEvents, dispatches the event through the wrapper, and pops the state. An ordinal with
 * no matching event ends in Exhaustive.fail.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ObserverDispatcher implements Function1 {
    public final byte kind; // 0 moves an observer's state down to the registry's state, otherwise up
    public final LifecycleRegistry stateMachine;
    public final HasStyle owner;

    public ObserverDispatcher(LifecycleRegistry stateMachine, HasStyle owner, byte kind) {
        this.kind = kind;
        this.stateMachine = stateMachine;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        Map.Entry observerState = (Map.Entry) obj;
        switch (kind) {
            case 0: {
                // A null entry throws NullPointerException here, before any dispatch.
                observerState.getClass();
                LifecycleObserver observerKey = (LifecycleObserver) observerState.getKey();
                LifecycleObserverWrapper observerValue = (LifecycleObserverWrapper) observerState.getValue();
                LifecycleRegistry lifecycleRegistry = this.stateMachine;
                HasStyle owner = this.owner;
                while (true) {
                    ArrayList downLifecycleStack = lifecycleRegistry.pendingEvents;
                    // The downward walk ends once the state is at or below the target.
                    // handlingEvent is re-read on every pass, so a nested event being handled
                    // halts the walk.
                    if (observerValue.currentState.compareTo(lifecycleRegistry.targetState) <= 0
                            || lifecycleRegistry.handlingEvent) {
                        return Unit.INSTANCE;
                    }
                    Map value = lifecycleRegistry.observerMap;
                    value.getClass();
                    observerKey.getClass();
                    Map entry = value;
                    // This check is repeated on every step, so an observer removed from
                    // observerMap during an earlier dispatch gets no further events.
                    if (!entry.containsKey(observerKey)) {
                        return Unit.INSTANCE;
                    }
                    LifecycleEventCompanion companion = LifecycleEvent.Companion;
                    LifecycleState state = observerValue.currentState;
                    companion.getClass();
                    state.getClass();
                    LifecycleEvent event;
                    // Going down, ordinal 4 gives ON_PAUSE, 3 gives ON_STOP and 2 gives
                    // ON_DESTROY. Progress relies on dispatchEvent changing currentState; an
                    // observer at ordinal 4 heading to 2 would get ON_PAUSE and then ON_STOP.
                    switch (state.ordinal()) {
                        case 2:
                            event = LifecycleEvent.ON_DESTROY;
                            break;
                        case 3:
                            event = LifecycleEvent.ON_STOP;
                            break;
                        case 4:
                            event = LifecycleEvent.ON_PAUSE;
                            break;
                        default:
                            event = null;
                            break;
                    }
                    if (event == null) {
                        // Ordinals with no downward event leave the loop and reach
                        // Exhaustive.fail.
                        break;
                    }
                    // Going down, the event's target state is pushed before dispatch, while going
                    // up the current state is pushed. Either way it is popped right after the
                    // callback, so pendingEvents holds it only during dispatch.
                    downLifecycleStack.add(event.getTargetState());
                    observerValue.dispatchEvent(owner, event);
                    Lists.removeLast(downLifecycleStack);
                }
                // Reached only through the break, with the offending state and the message.
                Exhaustive.fail(observerValue.currentState, "no event down from ");
                return null;
            }
            default: {
                observerState.getClass();
                LifecycleObserver observerKey = (LifecycleObserver) observerState.getKey();
                LifecycleObserverWrapper observerValue = (LifecycleObserverWrapper) observerState.getValue();
                LifecycleRegistry lifecycleRegistry = this.stateMachine;
                HasStyle owner = this.owner;
                while (true) {
                    ArrayList downLifecycleStack = lifecycleRegistry.pendingEvents;
                    // The upward walk ends once the state is at or above the target.
                    if (observerValue.currentState.compareTo(lifecycleRegistry.targetState) >= 0
                            || lifecycleRegistry.handlingEvent) {
                        return Unit.INSTANCE;
                    }
                    Map value = lifecycleRegistry.observerMap;
                    value.getClass();
                    observerKey.getClass();
                    Map entry = value;
                    if (!entry.containsKey(observerKey)) {
                        return Unit.INSTANCE;
                    }
                    downLifecycleStack.add(observerValue.currentState);
                    LifecycleEventCompanion companion = LifecycleEvent.Companion;
                    LifecycleState state = observerValue.currentState;
                    companion.getClass();
                    state.getClass();
                    LifecycleEvent event;
                    // Going up, ordinal 1 gives ON_CREATE, 2 gives ON_START and 3 gives ON_RESUME;
                    // from ordinal 1 toward 4, the three events arrive in that order.
                    switch (state.ordinal()) {
                        case 1:
                            event = LifecycleEvent.ON_CREATE;
                            break;
                        case 2:
                            event = LifecycleEvent.ON_START;
                            break;
                        case 3:
                            event = LifecycleEvent.ON_RESUME;
                            break;
                        default:
                            event = null;
                            break;
                    }
                    if (event == null) {
                        break;
                    }
                    observerValue.dispatchEvent(owner, event);
                    Lists.removeLast(downLifecycleStack);
                }
                Exhaustive.fail(observerValue.currentState, "no event up from ");
                return null;
            }
        }
    }
}
