package unnamed;

import java.util.ArrayList;

/**
 * Asks for focus on the targets it is attached to (through the focus-requester modifier). The
 * first attached target that can take focus gets it.
 */
public class FocusRequester {
    public final ArrayList<FocusTarget> targets = new ArrayList<>();
    public final ArrayList<FocusOwner> owners = new ArrayList<>();

    public final void attach(FocusOwner owner, FocusTarget target) {
        this.targets.add(target);
        this.owners.add(owner);
    }

    public final void detach(FocusTarget target) {
        int index = this.targets.indexOf(target);
        if (index >= 0) {
            this.targets.remove(index);
            this.owners.remove(index);
        }
    }

    /** True when a target took focus. Before any target is attached, it throws. */
    public final boolean requestFocus() {
        if (this.targets.isEmpty()) {
            throw new IllegalStateException("FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
        }
        for (int i = 0; i < this.targets.size(); i++) {
            FocusTarget target = this.targets.get(i);
            if (target.canFocus() && this.owners.get(i).requestFocus(target)) {
                return true;
            }
        }
        return false;
    }
}
