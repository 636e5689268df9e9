package unnamed;

/**
 * The component that the saved-state registry recreates after its owner is recreated
 * (LegacySavedStateHandleController.OnRecreation): it must have a no-argument constructor, which
 * TypedHolder.enableAutoRecreate checks before it records the class name.
 */
public final class RecreatableComponent {
    public RecreatableComponent() {
    }
}
