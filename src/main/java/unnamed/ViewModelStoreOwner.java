package unnamed;

/**
 * Holds a view-model store (an activity, or a host that outlives configuration changes).
 */
public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
