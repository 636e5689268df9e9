package unnamed;

/**
 * A ViewModel as the saved-state glue reads it: its closeables are kept, under their tag keys, in
 * {@link #store} (MixedUtils.registerRestoreCallback looks up the SavedStateHandle controller
 * there).
 */
public class SavedStateOwner {
    public final TagStore store = new TagStore();
}
