package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * The modifier chain of a layout node: one ModifierNode per ModifierElement of the node's
 * modifier, from g (the head, outermost) to f (the TailNode). Setting a new modifier keeps the
 * node of an equal element, updates the node of an element of the same class at the same place,
 * and makes new nodes for the rest; nodes left over are detached.
 */
public final class NodeChain {
    public final ComposerEventKey layoutNode;
    public final TailNode f;
    public ModifierNode g;
    /** The head (outermost node) of the chain: the same node as g. */
    public ModifierNode head;
    public ArrayList<ModifierElement> elements = new ArrayList<>();

    public NodeChain(ComposerEventKey layoutNode) {
        this.layoutNode = layoutNode;
        this.f = new TailNode();
        this.f.layoutNode = layoutNode;
        this.g = this.f;
        this.head = this.f;
        this.f.aggregateMask = this.f.kindMask;
    }

    /** The nodes from head to tail, the tail last. */
    public final ArrayList<ModifierNode> nodes() {
        ArrayList<ModifierNode> list = new ArrayList<>();
        for (ModifierNode node = this.g; node != null; node = node.p) {
            list.add(node);
        }
        return list;
    }

    /** Whether any node of the chain has a kind of the mask. */
    public final boolean c(int mask) {
        return (this.g.aggregateMask & mask) != 0;
    }

    /** runAttachLifecycle: onAttach on every attached node, head first. */
    public final void e() {
        for (ModifierNode node = this.g; node != null; node = node.p) {
            if (node.x) {
                node.runAttachLifecycle();
            }
        }
    }

    /** Attaches every node (markAsAttached, then onAttach), head first. */
    public final void attach() {
        for (ModifierNode node = this.g; node != null; node = node.p) {
            node.layoutNode = this.layoutNode;
            if (!node.x) {
                node.L0();
            }
        }
        e();
    }

    /** Detaches every attached node (onDetach, then markAsDetached), tail first. */
    public final void detach() {
        for (ModifierNode node = this.f; node != null; node = node.o) {
            if (node.x) {
                node.S0();
            }
        }
        for (ModifierNode node = this.f; node != null; node = node.o) {
            if (node.x) {
                node.M0();
            }
        }
    }

    /** Rebuilds the chain for the modifier. */
    public final void update(Transform modifier) {
        final ArrayList<ModifierElement> next = new ArrayList<>();
        modifier.evaluate(new Function2<Object, Object, Object>() {
            @Override
            public Object invoke(Object acc, Object element) {
                if (element instanceof ModifierElement) {
                    next.add((ModifierElement) element);
                }
                return acc;
            }
        }, null);
        ArrayList<ModifierNode> old = new ArrayList<>();
        for (ModifierNode node = this.g; node != this.f; node = node.p) {
            old.add(node);
        }
        boolean attached = this.layoutNode.I();
        ArrayList<ModifierNode> nodes = new ArrayList<>();
        ArrayList<ModifierNode> created = new ArrayList<>();
        // Elements of the same kind keep their nodes: the common head, then the common tail (so an
        // element put in or taken out in the middle, such as a border while focused, leaves the
        // nodes after it, and their state, in place).
        int oldCount = Math.min(old.size(), this.elements.size());
        int[] match = new int[next.size()];
        java.util.Arrays.fill(match, -1);
        int head = 0;
        while (head < next.size() && head < oldCount && this.elements.get(head).getClass() == next.get(head).getClass()) {
            match[head] = head;
            head++;
        }
        for (int i = next.size() - 1, j = oldCount - 1; i >= head && j >= head && this.elements.get(j).getClass() == next.get(i).getClass(); i--, j--) {
            match[i] = j;
        }
        for (int i = 0; i < next.size(); i++) {
            ModifierElement element = next.get(i);
            if (match[i] >= 0) {
                ModifierNode previous = old.get(match[i]);
                if (!this.elements.get(match[i]).equals(element)) {
                    element.update(previous);
                }
                nodes.add(previous);
                old.set(match[i], null);
            } else {
                ModifierNode node = element.create();
                nodes.add(node);
                created.add(node);
            }
        }
        for (ModifierNode node : old) {
            if (node != null && node.x) {
                node.S0();
                node.M0();
            }
        }
        nodes.add(this.f);
        ModifierNode previous = null;
        for (ModifierNode node : nodes) {
            node.o = previous;
            node.p = null;
            node.next = null;
            node.layoutNode = this.layoutNode;
            if (previous != null) {
                previous.p = node;
                previous.next = node;
            }
            previous = node;
        }
        this.g = nodes.get(0);
        this.head = this.g;
        int aggregate = 0;
        for (ModifierNode node = this.f; node != null; node = node.o) {
            aggregate |= node.kindMask;
            node.aggregateMask = aggregate;
        }
        this.elements = next;
        if (attached) {
            for (ModifierNode node : created) {
                node.L0();
            }
            for (ModifierNode node : created) {
                node.runAttachLifecycle();
            }
        }
    }
}
