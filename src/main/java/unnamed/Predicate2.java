package unnamed;

/**
 * Guava's Predicate: apply(input) tells whether input is accepted.
 */
public interface Predicate2 {
    boolean apply(Object input);
}
