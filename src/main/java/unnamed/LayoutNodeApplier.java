/*
 * Walks a tree of layout nodes during composition. c descends into a node by pushing the current
 * one onto a stack, u pops back to the parent, and the insert, move and remove calls act on
 * whichever node is current. e prepares the current node for reuse: it reruns its modifier chain
 * stages and gives it a fresh id, and the owner's maps are re-keyed to that id. Calls to c and u
 * must pair up, and reset returns to the root with an empty stack.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class LayoutNodeApplier implements CommandFlags {
	public final Object root;
	public final ArrayList stack;
	/**
	 * Starts at root and is the parent that b, h and j act on.
	 */
	public Object current;

	public LayoutNodeApplier(ComposerEventKey root) {
		this.root = root;
		this.stack = new ArrayList<>();
		this.current = root;
	}

	@Override
	public void c(Object node) {
		this.stack.add(this.current);
		this.current = node;
	}

	@Override
	public Object i() {
		return this.current;
	}

	@Override
	public void u() {

		// On an empty stack remove(-1) throws IndexOutOfBoundsException, so u must not outrun c.
		this.current = this.stack.remove(this.stack.size() - 1);
	}

	@Override
	public void e() {

		ComposerEventKey node = (ComposerEventKey) this.current;
		NodeChain nodeChain = node.R;

		if (!node.I()) {
			Checks.a("onReuse is only expected on attached node");
		}

		AndroidViewHolder androidViewHolder = node.A;
		if (androidViewHolder != null) {
			View view = androidViewHolder.l;

			if (view.getParent() != androidViewHolder) {
				androidViewHolder.addView(view);
			} else {
				androidViewHolder.p.b();
			}
		}

		Stateful stateful = node.T;
		if (stateful != null) {
			stateful.i(false);
		}

		node.F = false;
		// When c0 is set both flags are cleared. Otherwise three full passes run from the tail
		// along o over attached (x) modifier nodes: Q0 on all, then S0 on all, then M0 on all, so
		// each stage finishes before the next begins.
		if (node.c0) {
			node.c0 = false;
			node.deactivated = false;
		} else {

			TailNode tailNode = (TailNode) node.R.f;
			ModifierNode tail = tailNode;
			while (tail != null) {
				if (tail.x) {
					tail.Q0();
				}
				tail = tail.o;
			}
			tail = tailNode;
			while (tail != null) {
				if (tail.x) {
					tail.S0();
				}
				tail = tail.o;
			}
			tail = tailNode;
			while (tail != null) {
				if (tail.x) {
					tail.M0();
				}
				tail = tail.o;
			}
		}

		// The old id is kept so the owner's node map and autofill can drop it after a new id is
		// drawn from the shared counter.
		int previous_id = node.l;
		Owner owner = node.z;
		if (owner != null) {

			RectManager manager = ((AndroidComposeView) owner).getRectManager();
			// The rect manager gets h before the id changes and g at the very end, bracketing the
			// whole reuse.
			if (manager != null) {
				manager.h(node);
			}
		}

		node.l = RememberUtil.a.addAndGet(1);

		Owner owner2 = node.z;
		if (owner2 != null) {
			AndroidComposeView composeView = (AndroidComposeView) owner2;
			composeView.getLayoutNodes_2().g(previous_id);
			composeView.getLayoutNodes_2().i(node.l, node);
		}

		for (ModifierNode child = (ModifierNode) nodeChain.g; child != null; child = child.p) {
			child.L0();
		}

		nodeChain.e();

		if (nodeChain.c(8)) {
			node.G();
		}

		ComposerEventKey.X(node);

		Owner owner3 = node.z;
		if (owner3 != null) {
			AndroidComposeView androidComposeView_1 = (AndroidComposeView) owner3;
			if (AndroidComposeView.c()) {
				AutofillManager autofillManager_2 = androidComposeView_1.getAutofillManager_2();
				if (autofillManager_2 != null) {
					AndroidComposeView owner4 = autofillManager_2.m;
					PlatformAutofill index = autofillManager_2.k;
					IdSet map_1 = autofillManager_2.r;
					// Autofill drops the old id only if it was registered, and registers the new
					// id only when the semantics config contains SemanticsKeys.r.
					if (map_1.f(previous_id)) {
						index.f(owner4, previous_id, false);
					}
					SemanticsConfig a11ySemanticsNode = node.w();
					if (a11ySemanticsNode != null && a11ySemanticsNode.k.b(SemanticsKeys.r)) {
						map_1.a(node.l);
						index.f(owner4, node.l, true);
					}
				}
			}
		}

		Owner owner5 = node.z;
		if (owner5 != null) {
			RectManager manager2 = ((AndroidComposeView) owner5).getRectManager();
			if (manager2 != null) {
				manager2.g(node);
			}
		}
	}

	@Override
	public void f(int index, Object instance) {
		ComposerEventKey node = (ComposerEventKey) instance;
	}

	@Override
	public void g() {
		// Acts only when the root is attached to an owner.
		Owner owner = ((ComposerEventKey) this.root).z;
		if (owner != null) {
			((AndroidComposeView) owner).t();
		}
	}

	@Override
	public void h(int target, int index, int count) {
		((ComposerEventKey) this.current).M(target, index, count);
	}

	@Override
	public void j(int index, int count) {
		((ComposerEventKey) this.current).R(index, count);
	}

	@Override
	public void b(int index, Object instance) {
		ComposerEventKey child = (ComposerEventKey) instance;
		((ComposerEventKey) this.current).C(index, child);
	}

	public void reset() {
		this.stack.clear();
		this.current = this.root;
		((ComposerEventKey) this.root).Q();
	}
}
