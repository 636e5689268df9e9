package unnamed;

import androidx.collection.MutableScatterMap;

/** A lock and the scope table it guards (SwitchFunction kind 21 walks the table on a change). */
public final class SetHolder {
    public final Object lock = new Object();
    public final MutableScatterMap table = new MutableScatterMap(6);
}
