package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

/**
 * A background job that is swapped, not stacked (BackgroundTask kind 2): jobRef holds the running
 * job, and each start cancels the previous one before running block (a suspend () -> Unit).
 */
public final class PaBackground {
    public final AtomicReference jobRef = new AtomicReference();
    public final Function1 block;

    public PaBackground(Function1 block) {
        this.block = block;
    }
}
