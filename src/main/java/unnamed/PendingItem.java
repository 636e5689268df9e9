/*
 * Records a key/value pair with its source queue and a mutable index, plus an optional
 * ComposableLambda handle that can be set after construction.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public final class PendingItem {
  public final SlotFactory sourceQueue;
  public final Object key;
  public final Object value;
  public ComposableLambda cancelHandle;
  public int index;

  public PendingItem(SlotFactory sourceQueue, int index, Object key, Object value) {
    this.sourceQueue = sourceQueue;
    this.key = key;
    this.value = value;
    this.index = index;
  }

}
