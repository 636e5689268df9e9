package unnamed;

import java.util.HashMap;
import kotlin.jvm.functions.Function0;

/**
 * Compose's LazyLayoutItemContentFactory: {@code provider} gives the current item provider; an
 * item's content is made once per key and reused while the key stays, so a moved item keeps its
 * composition.
 */
public final class SlotFactory {
    public final Function0 provider;
    public final HashMap<Object, SlotContent> contents = new HashMap<>();

    public SlotFactory(Function0 provider) {
        this.provider = provider;
    }

    public final SlotContent createContent(int index, Object contentType, Object key) {
        SlotContent content = this.contents.get(key);
        if (content == null || content.index != index || !java.util.Objects.equals(content.contentType, contentType)) {
            content = new SlotContent(this, index, key, contentType);
            this.contents.put(key, content);
        }
        return content;
    }
}
