package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The window insets a host view's composition reads (Compose's WindowInsetsHolder): each kind
 * as snapshot state, updated from the insets the view is given, and the IME's animation source
 * and target while the keyboard moves. {@code consumes}: the host consumes the insets, so its
 * children get none.
 */
public final class InsetsHolder {
    public final boolean consumes;
    public final Value statusBars = new Value();
    public final Value navigationBars = new Value();
    public final Value systemBars = new Value();
    public final Value ime = new Value();
    public final Value imeAnimationSource = new Value();
    public final Value imeAnimationTarget = new Value();

    public InsetsHolder(boolean consumes) {
        this.consumes = consumes;
    }

    /** Takes the insets of each kind from {@code insets} (WindowInsetsHolder.update). */
    public static void applyInsets(InsetsHolder holder, InsetsSnapshot insets) {
        InsetsCompat impl = insets.impl;
        holder.statusBars.update(MixedUtils.toSnapshot(impl.getInsetsForType(1)));
        holder.navigationBars.update(MixedUtils.toSnapshot(impl.getInsetsForType(2)));
        holder.systemBars.update(MixedUtils.toSnapshot(impl.getInsetsForType(7)));
        holder.ime.update(MixedUtils.toSnapshot(impl.getInsetsForType(8)));
    }

    /** One kind of insets as snapshot state (Compose's ValueInsets); none at first. */
    public static final class Value {
        public final MutableState<SnapshotCopy> value = SnapshotStateKt.mutableStateOf(new SnapshotCopy(0, 0, 0, 0), SnapshotStateKt.structuralEqualityPolicy());

        public void update(SnapshotCopy insets) {
            this.value.setValue(insets);
        }
    }
}
