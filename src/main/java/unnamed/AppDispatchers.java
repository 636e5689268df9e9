package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The content of a lazy layout (Compose's LazyLayoutIntervalContent): intervals of items, each with
 * its key and content-type functions and its composable. Also holds (shrinker-merged) the time of
 * the last key event, which fast D-pad scrolling reads.
 */
public abstract class AppDispatchers {
    /** Uptime millis of the last key event the app handled. */
    public static long lastKeyTime;

    public abstract IntervalStore getEntries();

    public final int getItemCount() {
        return getEntries().getSize();
    }

    /** The item's key: the one its interval gives, else a default key unique to the index. */
    public final Object getKey(int index) {
        IntervalStore.Interval interval = getEntries().get(index);
        Function1 key = ((SlotEntry) interval.value).key;
        if (key != null) {
            Object result = key.invoke(index - interval.startIndex);
            if (result != null) {
                return result;
            }
        }
        return new DefaultKey(index);
    }

    public final Object getContentType(int index) {
        IntervalStore.Interval interval = getEntries().get(index);
        Function1 type = ((SlotEntry) interval.value).type;
        return type == null ? null : type.invoke(index - interval.startIndex);
    }

    /** The key of an item whose interval gives none. */
    public static final class DefaultKey {
        public final int index;

        public DefaultKey(int index) {
            this.index = index;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DefaultKey && ((DefaultKey) other).index == this.index;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.index);
        }

        @Override
        public String toString() {
            return "DefaultLazyKey(index=" + this.index + ")";
        }
    }
}
