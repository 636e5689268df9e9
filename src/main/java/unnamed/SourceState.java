package unnamed;

/**
 * The backdrop that a blur reads (the blur source's state, e.g. BlurSupport's BlurSource): what
 * Sources holds and compares by identity.
 */
public interface SourceState {
}
