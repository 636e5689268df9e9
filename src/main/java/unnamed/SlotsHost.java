/*
 * Collects lazy-list entries into an IntervalStore. The constructor runs the given builder with
 * this host, and each add call stores a SlotEntry of key, content-type and content lambdas under
 * an item count. getEntries exposes the store.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function1;

public final class SlotsHost extends AppDispatchers {
    public final IntervalStore entries = new IntervalStore();

    public SlotsHost(Function1 cMD) {
        cMD.invoke(this);
    }

    public static void addOptionalEntry(SlotsHost slotsHost, Object object, ComposableLambda content, int n) {
        // Bit 0 of n follows the Kotlin default-argument mask: when it is set, the key is forced
        // to null and no key lambda is built.
        if ((n & 1) != 0) {
            object = null;
        }
        IntervalStore store = slotsHost.entries;
        ValueLambda keyLambda = object != null ? new ValueLambda(object, (byte) 9) : null;
        TypeLambda typeLambda = new TypeLambda((byte) 6);
        ItemContentLambda itemContentLambda = new ItemContentLambda(content, (byte) 1);
        ComposableLambdaImpl wrapped = new ComposableLambdaImpl(-857469575, true, itemContentLambda);
        // Always adds exactly one item, with the content wrapped in a tracked
        // ComposableLambdaImpl.
        store.add(1, new SlotEntry(keyLambda, typeLambda, wrapped));
    }

    public static void addDefaultEntry(SlotsHost slotsHost, int n, ComposableLambda content) {
        slotsHost.addEntry(n, null, Fonts.DEFAULT, content);
    }

    public final void addEntry(int n, Function1 callback, Function1 callback2, ComposableLambda content) {
        SlotEntry entry = new SlotEntry(callback, callback2, content);
        this.entries.add(n, entry);
    }

    /** LazyListScope.items(count, key, contentType, itemContent) under its own name. */
    public final void items(int n, Function1 key, Function1 contentType, ComposableLambda content) {
        addEntry(n, key, contentType, content);
    }

    @Override
    public final IntervalStore getEntries() {
        return this.entries;
    }
}
