package unnamed;

/**
 * The scope a Saver saves through (Compose's SaverScope): whether a value can be put in the saved
 * state. ResultMapper's saver kinds take it as their first argument.
 */
public interface Scope {
    boolean canBeSaved(Object value);
}
