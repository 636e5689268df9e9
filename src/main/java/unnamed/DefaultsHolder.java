/*
 * Holds one shared, initially empty MutableScatterSet created with capacity 0.
 */
package unnamed;

import androidx.collection.MutableScatterSet;

public abstract class DefaultsHolder {
   public static final MutableScatterSet empty = new MutableScatterSet(0);
}
