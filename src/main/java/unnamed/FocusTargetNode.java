package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;

/**
 * The node of Modifier.focusTarget: while attached it is a focus target of the host's focus owner.
 * Its bounds are its layout node's placed rect in the host view. When its focus changes it tells
 * the onFocusChanged nodes before it in its chain and in its ancestors' chains; key events it gets
 * while focused go to the key-input nodes of those chains (preview from the root down, then the
 * normal pass from this node up).
 */
public class FocusTargetNode extends ModifierNode implements FocusTarget {
    public boolean focused;
    public boolean canFocus = true;
    public FocusOwnerImpl owner;

    /** The focus owner of the host this node's layout node is attached to, or null. */
    public final FocusOwnerImpl findOwner() {
        ComposerEventKey node = this.layoutNode;
        if (node == null || !(node.z instanceof FocusOwnerHost)) {
            return null;
        }
        return ((FocusOwnerHost) node.z).getFocusOwner();
    }

    @Override
    public void onAttach() {
        FocusOwnerImpl focusOwner = findOwner();
        this.owner = focusOwner;
        if (focusOwner != null) {
            focusOwner.register(this);
        }
    }

    @Override
    public void onDetach() {
        FocusOwnerImpl focusOwner = this.owner;
        if (focusOwner != null) {
            focusOwner.unregister(this);
        }
        this.owner = null;
    }

    /** Asks the owner for focus; false when not attached or not focusable. */
    public final boolean requestFocus() {
        FocusOwnerImpl focusOwner = this.owner;
        return focusOwner != null && focusOwner.requestFocus(this);
    }

    @Override
    public RectF focusBounds() {
        ComposerEventKey node = this.layoutNode;
        if (node == null || !node.isPlaced()) {
            return null;
        }
        long position = node.positionInRoot();
        float x = (float) (int) (position >> 32);
        float y = (float) (int) position;
        return new RectF(x, y, x + node.getWidth(), y + node.getHeight());
    }

    /** Attached, focusable, and not turned off by a focusProperties block before it in its chain. */
    @Override
    public boolean canFocus() {
        if (!isAttached() || !this.canFocus) {
            return false;
        }
        for (ModifierNode node = this.o; node != null; node = node.o) {
            if (node instanceof FocusPropertiesNode) {
                ScrollRegistry properties = new ScrollRegistry();
                ((FocusPropertiesNode) node).attach(properties);
                return properties.canFocus;
            }
            if (node instanceof FocusTargetNode) {
                return true;
            }
        }
        return true;
    }

    @Override
    public void onFocusChanged(boolean focused) {
        this.focused = focused;
        FocusState own = focused ? FocusState.Active : FocusState.Inactive;
        FocusState parent = focused ? FocusState.ActiveParent : FocusState.Inactive;
        for (ModifierNode node = this.o; node != null; node = node.o) {
            if (node instanceof FocusChangedNode) {
                ((FocusChangedNode) node).dispatch(own);
            }
        }
        FocusOwnerImpl focusOwner = this.owner;
        FocusTarget nowFocused = focusOwner != null ? focusOwner.getFocusedTarget() : null;
        ComposerEventKey layout = this.layoutNode;
        for (ComposerEventKey ancestor = layout != null ? layout.parent : null; ancestor != null; ancestor = ancestor.parent) {
            // An ancestor still holding the newly focused target keeps its focus.
            if (!focused && nowFocused instanceof FocusTargetNode && isUnder(((FocusTargetNode) nowFocused).layoutNode, ancestor)) {
                break;
            }
            for (ModifierNode node : ancestor.R.nodes()) {
                if (node instanceof FocusChangedNode) {
                    ((FocusChangedNode) node).dispatch(parent);
                }
            }
        }
    }

    private static boolean isUnder(ComposerEventKey node, ComposerEventKey ancestor) {
        for (ComposerEventKey current = node; current != null; current = current.parent) {
            if (current == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** The key-input nodes over this target, outermost (root) first. */
    final ArrayList<KeyInputNode> keyInputPath() {
        ArrayList<KeyInputNode> path = new ArrayList<>();
        ArrayList<ComposerEventKey> ancestors = new ArrayList<>();
        ComposerEventKey layout = this.layoutNode;
        for (ComposerEventKey ancestor = layout != null ? layout.parent : null; ancestor != null; ancestor = ancestor.parent) {
            ancestors.add(0, ancestor);
        }
        for (ComposerEventKey ancestor : ancestors) {
            for (ModifierNode node : ancestor.R.nodes()) {
                if (node instanceof KeyInputNode) {
                    path.add((KeyInputNode) node);
                }
            }
        }
        ArrayList<KeyInputNode> own = new ArrayList<>();
        for (ModifierNode node = this.o; node != null; node = node.o) {
            if (node instanceof KeyInputNode) {
                own.add(0, (KeyInputNode) node);
            }
        }
        path.addAll(own);
        return path;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEventWrapper event) {
        ArrayList<KeyInputNode> path = keyInputPath();
        for (KeyInputNode node : path) {
            if (node.onPreKeyEvent(event)) {
                return true;
            }
        }
        for (int i = path.size() - 1; i >= 0; i--) {
            if (path.get(i).onKeyEvent(event)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The focus-properties nodes over a target with the layout node of the group each one sets
     * properties for, outermost first (ancestors' chains, then the target's own chain before it).
     */
    static ArrayList<Object[]> groupsOver(FocusTargetNode target) {
        ArrayList<Object[]> groups = new ArrayList<>();
        ArrayList<ComposerEventKey> ancestors = new ArrayList<>();
        ComposerEventKey layout = target.layoutNode;
        for (ComposerEventKey ancestor = layout != null ? layout.parent : null; ancestor != null; ancestor = ancestor.parent) {
            ancestors.add(0, ancestor);
        }
        for (ComposerEventKey ancestor : ancestors) {
            for (ModifierNode node : ancestor.R.nodes()) {
                if (node instanceof DrawTarget) {
                    groups.add(new Object[]{node, ancestor});
                }
            }
        }
        ArrayList<Object[]> own = new ArrayList<>();
        for (ModifierNode node = target.o; node != null; node = node.o) {
            if (node instanceof DrawTarget) {
                own.add(0, new Object[]{node, layout});
            }
        }
        groups.addAll(own);
        return groups;
    }

    /**
     * A move from one target to another enters the groups over the new one that do not hold the
     * old one: the first whose enter handler names another target redirects focus there.
     */
    public static FocusTarget enterGroups(FocusTarget from, FocusTarget to) {
        if (!(to instanceof FocusTargetNode)) {
            return to;
        }
        ComposerEventKey fromNode = from instanceof FocusTargetNode ? ((FocusTargetNode) from).layoutNode : null;
        for (Object[] group : groupsOver((FocusTargetNode) to)) {
            if (fromNode != null && isUnder(fromNode, (ComposerEventKey) group[1])) {
                continue;
            }
            ScrollRegistry properties = new ScrollRegistry();
            ((DrawTarget) group[0]).attach(properties);
            if (properties.enter != null) {
                for (FocusTarget target : properties.enter.targets) {
                    if (target.canFocus()) {
                        return target;
                    }
                }
            }
            if (properties.startListener != null) {
                FocusTarget redirect = properties.startListener.onEnter();
                if (redirect != null && redirect != to) {
                    return redirect;
                }
            }
        }
        return to;
    }

    /** Focus leaving a target for another tells each group it leaves which target it had. */
    public static void exitGroups(FocusTarget from, FocusTarget to) {
        if (!(from instanceof FocusTargetNode)) {
            return;
        }
        ComposerEventKey toNode = to instanceof FocusTargetNode ? ((FocusTargetNode) to).layoutNode : null;
        for (Object[] group : groupsOver((FocusTargetNode) from)) {
            if (toNode != null && isUnder(toNode, (ComposerEventKey) group[1])) {
                continue;
            }
            ScrollRegistry properties = new ScrollRegistry();
            ((DrawTarget) group[0]).attach(properties);
            if (properties.endListener != null) {
                properties.endListener.onExit(from);
            }
        }
    }

    /**
     * The focus search's step on a found target: it takes focus, moved to in {@code direction}
     * (a FocusDirection value; this node's request takes focus the same way from any side).
     */
    public final boolean hasFocusFlag(int direction) {
        return requestFocus();
    }

    /** As hasFocusFlag: the target found for {@code direction} takes focus. */
    public final boolean checkFocusFlag(int direction) {
        return requestFocus();
    }
}
