package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Compose's TextInputService: `a` is the platform input service (the IME side), `b` holds the
 * session (a {@link ListenerForwarder}) that is open now; a session forwards only while it is the
 * one held here.
 */
public final class ListenerBinding {
    public final Registrar a;
    public final AtomicReference b = new AtomicReference(null);

    public ListenerBinding(Registrar platformService) {
        this.a = platformService;
    }
}
