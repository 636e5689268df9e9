/*
 * Wraps a SourceState, together with the default selection and retention, as a value object.
 */
package unnamed;

public final class Sources implements EffectType {
    public final SourceState state;
    public final SourceSelection selection;
    public final SourceRetention retention;

    public Sources(SourceState state) {
        this.state = state;
        this.selection = SelectionDefaults.DEFAULT;
        this.retention = RetentionDefaults.DEFAULT;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Sources)) {
            return false;
        } else {
            Sources that = (Sources) other;
            // state is compared by reference. Because the constructor always takes selection and
            // retention from the same defaults, equality comes down to whether both wrap the same
            // SourceState.
            if (this.state != that.state) {
                return false;
            } else if (!this.selection.equals(that.selection)) {
                return false;
            } else {
                return this.retention.equals(that.retention);
            }
        }
    }

    @Override
    public String toString() {
        return "Sources(state=" + this.state + ", selection=" + this.selection + ", retention=" + this.retention + ")";
    }

    @Override
    public int hashCode() {
        // Combines the three fields with the usual 31 multiplier, in the same order equals checks
        // them.
        int result = this.state.hashCode();
        result = 31 * result + this.selection.hashCode();
        result = 31 * result + this.retention.hashCode();
        return result;
    }
}
