package unnamed;

/** Whether a value can be put in a saved-state Bundle (SaveableStateRegistry.canBeSaved). */
public interface Validator {
    boolean canBeSaved(Object value);
}
