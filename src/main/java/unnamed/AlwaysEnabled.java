/*
 * Implements EnabledCheck with a check that always returns true.
 */
package unnamed;

public final class AlwaysEnabled implements EnabledCheck {

    @Override
    public boolean isEnabled() {

        return true;
    }


}
