package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The focus-properties blocks of the search screen (kinds 4 and 6: the input panel and the
 * keyboard): focus entering the group goes to the requester's target.
 */
public final class IconCallback implements Function1 {
    public final Icon focusRequester;
    public final byte kind;

    public IconCallback(Icon focusRequester, byte kind) {
        this.focusRequester = focusRequester;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object properties) {
        ((ScrollRegistry) properties).enter = this.focusRequester;
        return Unit.INSTANCE;
    }
}
