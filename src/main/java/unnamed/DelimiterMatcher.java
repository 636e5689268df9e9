package unnamed;

/**
 * Guava's CharMatcher as a Splitter's separator: matches(c) tells whether c separates tokens.
 */
public abstract class DelimiterMatcher {
    public abstract boolean matches(char c);
}
