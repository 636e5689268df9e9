package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * An R8-merged lambda class, by kind. Kind 1: a map entry as "key=value" (the query string of a
 * TMDB request, MediaRepositoryTask case 10).
 */
public final class DialogLauncher implements Function1<Object, Object> {
    public final byte kind;

    public DialogLauncher(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Map.Entry entry = (Map.Entry) value;
        return entry.getKey() + "=" + entry.getValue();
    }
}
