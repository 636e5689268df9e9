/*
 * Builds an event-to-observers index from an observer-to-event map and, for one event,
 * reflectively calls each ry's method on a target. The lists in observersByEvent have the shape
 * that invokeCallbacks takes.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObserverRegistry {
	public final HashMap eventsByObserver;
	public final HashMap observersByEvent;

	public ObserverRegistry(HashMap eventsByObserver) {
		this.eventsByObserver = eventsByObserver;
		this.observersByEvent = new HashMap<>();
		Set set = eventsByObserver.entrySet();
		Iterator it2 = set.iterator();
		while (it2.hasNext()) {
			Map.Entry p1 = (Map.Entry) it2.next();
			ry p2 = (ry) p1.getKey();
			LifecycleEvent event = (LifecycleEvent) p1.getValue();
			// Observers sharing an event end up in one list, in the HashMap's iteration order,
			// which is not defined.
			Object list = observersByEvent.get(event);
			if (list == null) {
				list = new ArrayList();
				observersByEvent.put(event, list);
			}
			List list2 = (List) list;
			list2.add(p2);
		}
	}

	public static void invokeCallbacks(List list, HasStyle mgr, LifecycleEvent event, LifecycleObserver target) {
		if (list != null) {
			int i = list.size() - 1;
			// Walks from the last element to the first, so later list entries are called first; a
			// null list does nothing.
			while (i >= 0) {
				int i2 = i - 1;
				ry observer = (ry) list.get(i);
				Method method = observer.b;
				int observerType = observer.a;
				try {
					// The observer type tells how many arguments the callback takes
					if (observerType != 0) {
						if (observerType != 1) {
							if (observerType == 2) {
								method.invoke(target, mgr, event);
							}
						} else {
							method.invoke(target, mgr);
						}
					} else {
						// A null argument array calls the method with no parameters; an a outside
						// 0..2 calls nothing, but the loop still moves on.
						method.invoke(target, null);
					}
					i = i2;
				} catch (InvocationTargetException e) {
					// The callback's own exception becomes the cause, and throwing here stops the
					// loop for the remaining observers.
					throw new RuntimeException("Failed to call observer method", e.getCause());
				} catch (IllegalAccessException e2) {
					throw new RuntimeException(e2);
				}
			}
		}
	}
}
