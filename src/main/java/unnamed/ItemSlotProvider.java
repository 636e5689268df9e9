/*
 * Indexed source of lazy items: a count, a key and content type per index, a lookup from key back
 * to index, and composing one item.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface ItemSlotProvider {
	int getCount();
	Object getKey(int index);
	int getIndexOf(Object key);
	Object getContentType(int index);
	void renderItem(int index, Object key, Composer composer, int flags);
}
