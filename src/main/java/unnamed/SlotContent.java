package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One lazy item's composable content (Compose's CachedItemContent): renders the item of its key,
 * at the index the key has now (the index it was made for when the key is gone).
 */
public final class SlotContent implements Function2<Object, Object, Object> {
    public final SlotFactory factory;
    public final int index;
    public final Object key;
    public final Object contentType;

    public SlotContent(SlotFactory factory, int index, Object key, Object contentType) {
        this.factory = factory;
        this.index = index;
        this.key = key;
        this.contentType = contentType;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ItemSlotProvider provider = (ItemSlotProvider) this.factory.provider.invoke();
        int current = SharedUtils.findIndex(this.index, provider, this.key);
        if (current < provider.getCount()) {
            provider.renderItem(current, this.key, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
