package unnamed;

/**
 * Guava's CharMatcher as a Splitter's trimmer: matches(c) tells whether c is stripped from the
 * ends of each token.
 */
public abstract class TrimMatcher {
    public abstract boolean matches(char c);
}
