package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Surface's pointer-input block: it does nothing, so the surface takes the pointer events and
 * nothing under it gets them. The tree dispatches no pointer events (PointerModifiers).
 */
public final class PointerHandlers {
    public static final PointerInputEventHandler EMPTY_HANDLER = (PointerInputEventHandler) (scope, continuation) -> kotlin.Unit.INSTANCE;

    private PointerHandlers() {
    }
}
