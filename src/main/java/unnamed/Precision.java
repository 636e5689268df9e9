package unnamed;

/**
 * EXACT decodes to the requested size; INEXACT lets the loader decode larger and keep it.
 */
public enum Precision {
    EXACT,
    INEXACT
}
