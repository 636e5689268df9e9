package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * SettingsScreen's `new CoroutineEffect(content, device, null, 1)`: the suspend call
 * `suspend () -> Any?` (a Function1 taking the continuation) that runs the settings panel's sync
 * task (content: a suspend lambda with the linked service as its receiver) for this service. The
 * third argument is the continuation slot of the shrunk suspend-lambda constructor (null).
 */
public final class CoroutineEffect implements Function1<Object, Object> {
    public final Function2 content;
    public final DeviceLinkAuth device;
    public final byte kind;

    public CoroutineEffect(Function2 content, DeviceLinkAuth device, Object continuation, byte kind) {
        this.content = content;
        this.device = device;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        return this.content.invoke(this.device, continuation);
    }
}
