package unnamed;

/**
 * The focus restorer's enter (kind 1) and exit (kind 0) handlers. On exit it keeps the target
 * that had focus inside the group; on enter it gives back that target when it can still take
 * focus, else the fallback requester's target, else null (normal search).
 */
public final class ScrollListener {
    public final ScrollHandler owner;
    public final byte kind;

    public ScrollListener(ScrollHandler owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** The target to focus instead, or null to keep the one the search found. */
    public final FocusTarget onEnter() {
        FocusTarget saved = this.owner.savedTarget;
        if (saved != null && saved.canFocus()) {
            return saved;
        }
        Icon fallback = this.owner.fallback;
        if (fallback != null) {
            for (FocusTarget target : fallback.targets) {
                if (target.canFocus()) {
                    return target;
                }
            }
        }
        return null;
    }

    public final void onExit(FocusTarget focusedInside) {
        this.owner.savedTarget = focusedInside;
    }
}
