/*
 * A GroupPredicate whose isEnabled answer is always false.
 */
package unnamed;

public final class DisabledPredicate implements GroupPredicate {
    @Override // unnamed.GroupPredicate
    public boolean isEnabled() {
        return false;
    }
}
