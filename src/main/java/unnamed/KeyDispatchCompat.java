/*
 * Backports key dispatch helpers onto Android views. Below API 28, dispatchUnhandledKeyEvent keeps
 * a c84 helper on each view under a view tag. The helper remembers the last event seen, so an
 * event is handled once. It also looks up, by key code, a weakly referenced view recorded in the
 * helper's SparseArray, and removes that record when the key is released. setDelegate and
 * setDelegateCompat attach h2's platform delegate to a view group.
 */
package unnamed;

import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

import tv.oblazo.app.R;

public abstract class KeyDispatchCompat {
    public static void setDelegateCompat(ViewGroup view, h2 delegate) {
        // Importance 0 means auto. Raising it to 1 (yes) makes the view reachable by accessibility
        // services before the delegate is set.
        if (view.getImportantForAccessibility() == 0) {
            view.setImportantForAccessibility(1);
        }
        view.setAccessibilityDelegate(delegate.l);
    }

    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
        new WeakHashMap<>();
    }

    public static boolean dispatchUnhandledKeyEvent(View v, KeyEvent event) {
        // From API 28 on, this method returns false without touching the view.
        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        ArrayList arrayList = c84.d;
        // The helper is created lazily and kept in the view's tag, so later calls for the same
        // view reuse its state.
        c84 orCreateKeyDispatchingHelper = (c84) v.getTag(R.id.tag_dispatch_key_event);
        if (orCreateKeyDispatchingHelper == null) {
            orCreateKeyDispatchingHelper = new c84();
            orCreateKeyDispatchingHelper.a = null;
            orCreateKeyDispatchingHelper.b = null;
            orCreateKeyDispatchingHelper.c = null;
            v.setTag(R.id.tag_dispatch_key_event, orCreateKeyDispatchingHelper);
        }
        Reference reference = orCreateKeyDispatchingHelper.c;
        // The weak reference to the last event seen makes a repeated delivery of the same event
        // object fall through to false, and it holds the event without keeping it alive.
        if (reference == null || reference.get() != event) {
            orCreateKeyDispatchingHelper.c = new WeakReference(event);
            SparseArray sparseArray = orCreateKeyDispatchingHelper.b;
            if (sparseArray == null) {
                sparseArray = new SparseArray();
                orCreateKeyDispatchingHelper.b = sparseArray;
            }
            WeakReference weakReference = null;
            // Action 1 is ACTION_UP. On release, the key's record is taken out of the array so it
            // does not outlive the press; other actions only read it.
            if (event.getAction() == 1) {
                int index = sparseArray.indexOfKey(event.getKeyCode());
                if (index >= 0) {
                    weakReference = (WeakReference) sparseArray.valueAt(index);
                    sparseArray.removeAt(index);
                }
            }
            if (weakReference == null) {
                weakReference = (WeakReference) sparseArray.get(event.getKeyCode());
            }
            // When a record exists for the key code, the result is true. The one exception is a
            // recorded view that is still alive, attached and has a non-empty listener list, which
            // gives false.
            if (weakReference != null) {
                View mRecursivelyDispatchingViewGroup = (View) weakReference.get();
                if (mRecursivelyDispatchingViewGroup != null && mRecursivelyDispatchingViewGroup.isAttachedToWindow()) {
                    ArrayList provideKeyFallbacks = (ArrayList) mRecursivelyDispatchingViewGroup.getTag(R.id.tag_unhandled_key_listeners);
                    if (provideKeyFallbacks != null) {
                        // only the most recently added listener is consulted
                        int last = provideKeyFallbacks.size() - 1;
                        if (last >= 0) {
                            provideKeyFallbacks.get(last).getClass();
                            Logger2.i();
                            return false;
                        }
                    }
                }
                return true;
            }
        }
        return false;
    }

    /** ViewCompat.setAccessibilityDelegate under its short name. */
    public static void setDelegate(ViewGroup view, h2 delegate) {
        setDelegateCompat(view, delegate);
    }
}
