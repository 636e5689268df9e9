/*
 * Measurable that carries only an active flag: isEnabled reports the flag, getLayoutInfo always
 * returns null, and toString prints Empty{Active} or Empty{New}.
 */
package unnamed;

public final class EmptyState implements Measurable {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isEnabled() {
        return this.active;
    }

    @Override
    public final NodeList getLayoutInfo() {
        return null;
    }

    @Override
    public final String toString() {
        String sub = this.active ? "Active" : "New";
        return "Empty{" + sub + '}';
    }
}
