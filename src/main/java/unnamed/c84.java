package unnamed;

import android.util.SparseArray;
import android.view.KeyEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * androidx.core's ViewCompat.UnhandledKeyEventManager (shrunk name), kept per view under the tag
 * R.id.tag_dispatch_key_event below API 28: `a` the views holding unhandled-key listeners, `b` the
 * captured key codes (key code -> the view that took the key down), `c` the last pre-dispatched
 * event; `d` (static) the views with listeners.
 */
public final class c84 {
    public static final ArrayList d = new ArrayList();

    public WeakHashMap a;
    public SparseArray b;
    public WeakReference<KeyEvent> c;
}
