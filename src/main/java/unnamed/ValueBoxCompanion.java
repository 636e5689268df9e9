package unnamed;

/**
 * Companion object of ValueBox (a channel result's value holder). It has no members.
 */
public final class ValueBoxCompanion {
}
