package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

/**
 * The title details header's content inside ScreenLambda kind 4's provider (kind 3: the item, the
 * shared handle, the view model, the details, the cast state), as DetailScreenContent builds it.
 * The header body exists nowhere in the tree; its owner (details) writes it.
 */
public final class ProviderContentLambda implements Function2 {
    public final MediaItem item;
    public final SharedHandle handle;
    public final Object viewModel;
    public final MediaDetails details;
    public final State castState;
    public final byte kind;

    public ProviderContentLambda(MediaItem item, SharedHandle handle, Object viewModel, MediaDetails details, State castState, byte kind) {
        this.item = item;
        this.handle = handle;
        this.viewModel = viewModel;
        this.details = details;
        this.castState = castState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("title details header: its body exists nowhere in the tree");
    }
}
