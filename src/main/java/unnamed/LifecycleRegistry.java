/*
 * Tracks an owner's lifecycle state and brings every registered observer to it one event at a
 * time. moveToState records the new state and then calls sync, unless a dispatch or an addObserver
 * call is already running. sync repeats backward and forward passes until the first and last
 * observers match currentState. addObserver raises a new observer step by step, but never above
 * the observer before it or the innermost pending dispatch. handlingEvent, addingObserverCounter,
 * newEventOccurred and pendingEvents are shared by these paths so that calls made from inside
 * callbacks are folded into the outer loop.
 */
package unnamed;

import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A lifecycle driven by its owner's events. Observers are brought to the current state one event
 * at a time, in the order they were added (and in reverse order when the state goes down).
 */
public class LifecycleRegistry extends StatefulLifecycle {
    public final boolean enforceMainThread;
    /**
     * Held weakly so the registry does not keep the owner alive. Once the owner is collected, sync
     * throws and addObserver stops after registering.
     */
    public final WeakReference<HasStyle> owner;
    /**
     * Insertion order is dispatch order. isSynced and sync treat the first and last values as the
     * eldest and newest observers.
     */
    public final LinkedHashMap<LifecycleObserver, LifecycleObserverWrapper> observerMap = new LinkedHashMap<>();
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    public LifecycleState targetState = LifecycleState.INITIALIZED;
    public int addingObserverCounter;
    /**
     * True while moveToState runs sync. A state change arriving then only sets newEventOccurred.
     */
    public boolean handlingEvent;
    /**
     * Makes both passes stop early, so the sync loop restarts against the latest currentState.
     */
    public boolean newEventOccurred;
    /** States of the observers being dispatched to, so that observers added meanwhile stay below them. */
    public final ArrayList<LifecycleState> pendingEvents = new ArrayList<>();

    public LifecycleRegistry(HasStyle owner, boolean enforceMainThread) {
        this.owner = new WeakReference<>(owner);
        this.enforceMainThread = enforceMainThread;
    }

    public LifecycleRegistry(HasStyle owner) {
        this(owner, true);
    }

    @Override
    public LifecycleState getCurrentState() {
        return this.currentState;
    }

    public void setCurrentState(LifecycleState state) {
        checkMainThread("setCurrentState");
        moveToState(state);
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        checkMainThread("handleLifecycleEvent");
        moveToState(event.getTargetState());
    }

    private void moveToState(LifecycleState next) {
        LifecycleState current = this.currentState;
        if (current == next) {
            return;
        }
        // A lifecycle that was never created cannot move straight to destroyed.
        if (current == LifecycleState.INITIALIZED && next == LifecycleState.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to " + next + ", but was " + current + " in component " + this.owner.get());
        }
        this.currentState = next;
        this.state = next;
        // A reentrant call from a callback, or from within addObserver, only flags the change. The
        // outer sync loop picks it up.
        if (this.handlingEvent || this.addingObserverCounter != 0) {
            this.newEventOccurred = true;
            return;
        }
        this.handlingEvent = true;
        sync();
        this.handlingEvent = false;
        // sync returned only once the ends matched currentState, so observers have reached
        // DESTROYED and the map can be emptied.
        if (this.currentState == LifecycleState.DESTROYED) {
            this.observerMap.clear();
        }
    }

    /**
     * Only the ends are checked. The forward pass raises observers in order and the backward pass
     * lowers them in reverse, so states never increase along the map.
     */
    private boolean isSynced() {
        if (this.observerMap.isEmpty()) {
            return true;
        }
        LifecycleState eldest = null;
        LifecycleState newest = null;
        for (LifecycleObserverWrapper wrapper : this.observerMap.values()) {
            if (eldest == null) {
                eldest = wrapper.currentState;
            }
            newest = wrapper.currentState;
        }
        return eldest == newest && this.currentState == newest;
    }

    /**
     * The result is the lowest of currentState, the previous observer's state and the innermost
     * pending state. Example: currentState RESUMED with the previous observer at CREATED gives
     * CREATED.
     */
    private LifecycleState calculateTargetState(LifecycleObserver observer) {
        LifecycleState previous = null;
        for (Map.Entry<LifecycleObserver, LifecycleObserverWrapper> entry : this.observerMap.entrySet()) {
            if (entry.getKey() == observer) {
                break;
            }
            previous = entry.getValue().currentState;
        }
        LifecycleState parent = this.pendingEvents.isEmpty() ? null : this.pendingEvents.get(this.pendingEvents.size() - 1);
        LifecycleState result = this.currentState;
        if (previous != null && previous.compareTo(result) < 0) {
            result = previous;
        }
        if (parent != null && parent.compareTo(result) < 0) {
            result = parent;
        }
        return result;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        checkMainThread("addObserver");
        // An observer added after destruction starts at DESTROYED, so the target is never above it
        // and it gets no events.
        LifecycleState initial = this.currentState == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED;
        LifecycleObserverWrapper wrapper = new LifecycleObserverWrapper();
        wrapper.currentState = initial;
        wrapper.observer = observer instanceof StateChangeObserver ? (StateChangeObserver) observer : new LifecycleObserverAdapter(observer);
        // The wrapper is built before this check, so a duplicate add throws it away and keeps the
        // first registration.
        if (this.observerMap.containsKey(observer)) {
            return;
        }
        this.observerMap.put(observer, wrapper);
        HasStyle lifecycleOwner = this.owner.get();
        if (lifecycleOwner == null) {
            return;
        }
        // Nested adds, and adds made during a dispatch, skip the final sync and leave it to the
        // outer call.
        boolean reentrant = this.addingObserverCounter != 0 || this.handlingEvent;
        LifecycleState target = calculateTargetState(observer);
        this.addingObserverCounter++;
        // The containsKey check stops raising if a callback removed this observer.
        while (wrapper.currentState.compareTo(target) < 0 && this.observerMap.containsKey(observer)) {
            this.pendingEvents.add(wrapper.currentState);
            LifecycleEvent event = LifecycleEvent.Companion.upFrom(wrapper.currentState);
            if (event == null) {
                throw new IllegalStateException("no event up from " + wrapper.currentState);
            }
            wrapper.dispatchEvent(lifecycleOwner, event);
            this.pendingEvents.remove(this.pendingEvents.size() - 1);
            // Recomputed because callbacks may change the state or the observers ahead of this
            // one.
            target = calculateTargetState(observer);
        }
        if (!reentrant) {
            sync();
        }
        this.addingObserverCounter--;
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        checkMainThread("removeObserver");
        this.observerMap.remove(observer);
    }

    public int getObserverCount() {
        return this.observerMap.size();
    }

    private void forwardPass(HasStyle lifecycleOwner) {
        // Iterates over a copy so callbacks can add or remove observers. Removed ones are skipped
        // by the containsKey check.
        for (Map.Entry<LifecycleObserver, LifecycleObserverWrapper> entry : new ArrayList<>(this.observerMap.entrySet())) {
            LifecycleObserverWrapper wrapper = entry.getValue();
            while (wrapper.currentState.compareTo(this.currentState) < 0 && !this.newEventOccurred && this.observerMap.containsKey(entry.getKey())) {
                // Pushing the observer's current state keeps observers added inside the callback
                // no higher than it.
                this.pendingEvents.add(wrapper.currentState);
                LifecycleEvent event = LifecycleEvent.Companion.upFrom(wrapper.currentState);
                if (event == null) {
                    throw new IllegalStateException("no event up from " + wrapper.currentState);
                }
                wrapper.dispatchEvent(lifecycleOwner, event);
                this.pendingEvents.remove(this.pendingEvents.size() - 1);
            }
        }
    }

    private void backwardPass(HasStyle lifecycleOwner) {
        ArrayList<Map.Entry<LifecycleObserver, LifecycleObserverWrapper>> entries = new ArrayList<>(this.observerMap.entrySet());
        // Walks newest first, so later observers go down before earlier ones, in reverse of the
        // forward pass.
        for (int i = entries.size() - 1; i >= 0; i--) {
            Map.Entry<LifecycleObserver, LifecycleObserverWrapper> entry = entries.get(i);
            LifecycleObserverWrapper wrapper = entry.getValue();
            while (wrapper.currentState.compareTo(this.currentState) > 0 && !this.newEventOccurred && this.observerMap.containsKey(entry.getKey())) {
                LifecycleEvent event = LifecycleEvent.Companion.downFrom(wrapper.currentState);
                if (event == null) {
                    throw new IllegalStateException("no event down from " + wrapper.currentState);
                }
                // Going down, the pushed state is the event's target, so observers added during
                // the callback are kept at or below where this one is heading.
                this.pendingEvents.add(event.getTargetState());
                wrapper.dispatchEvent(lifecycleOwner, event);
                this.pendingEvents.remove(this.pendingEvents.size() - 1);
            }
        }
    }

    private void sync() {
        HasStyle lifecycleOwner = this.owner.get();
        if (lifecycleOwner == null) {
            // State changes are refused once the owner has been garbage collected.
            throw new IllegalStateException("LifecycleOwner of this LifecycleRegistry is already garbage collected. It is too late to change lifecycle state.");
        }
        while (!isSynced()) {
            this.newEventOccurred = false;
            // The map is non-empty here, because isSynced returns true for an empty map.
            LifecycleObserverWrapper eldest = this.observerMap.values().iterator().next();
            if (this.currentState.compareTo(eldest.currentState) < 0) {
                backwardPass(lifecycleOwner);
            }
            LifecycleObserverWrapper newest = null;
            for (LifecycleObserverWrapper wrapper : this.observerMap.values()) {
                newest = wrapper;
            }
            // The forward pass is skipped if the backward pass was interrupted by a new event. It
            // runs only while the newest observer is still below currentState.
            if (!this.newEventOccurred && newest != null && this.currentState.compareTo(newest.currentState) > 0) {
                forwardPass(lifecycleOwner);
            }
        }
        this.newEventOccurred = false;
        this.targetState = this.currentState;
    }

    private void checkMainThread(String methodName) {
        // Only checks when enforcement is on and a main Looper exists.
        if (this.enforceMainThread && Looper.getMainLooper() != null && Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + methodName + " must be called on the main thread");
        }
    }
}
