package unnamed;

import kotlin.Function;

/**
 * A semantics accessibility action (Compose's AccessibilityAction): its label (a) and the action
 * (b). Combiner kind 1 merges a parent's and a child's, each field from the parent when set.
 */
public final class e2 {
    public final String a;
    public final Function b;

    public e2(String label, Function action) {
        this.a = label;
        this.b = action;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof e2)) {
            return false;
        }
        e2 action = (e2) other;
        return java.util.Objects.equals(this.a, action.a) && java.util.Objects.equals(this.b, action.b);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.a, this.b);
    }

    @Override
    public String toString() {
        return "AccessibilityAction(label=" + this.a + ", action=" + this.b + ')';
    }
}
