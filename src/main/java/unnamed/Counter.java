package unnamed;

/** An element of a fold that counts elements (ResultMapper kind 22: count + 1 per element). */
public interface Counter {
}
