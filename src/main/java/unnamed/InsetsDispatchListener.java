/*
 * Tracks window insets of type 8 for an InsetsHolder and holds back applying them during an
 * animation sequence. onDetach sets pendingApply and skipApply; while skipApply is set,
 * onApplyWindowInsets only updates imeAnimationTarget and caches the insets, leaving
 * imeAnimationSource and the applied insets unchanged. onAttach, or run on API level 30, clears
 * the flags and applies the cached insets. The host's consumes flag decides whether insets are
 * passed on or reported as consumed.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class InsetsDispatchListener extends MeasurePolicyBase implements Runnable, InsetsListener, View.OnAttachStateChangeListener {
    public boolean pendingApply;
    public final InsetsHolder host;
    public boolean skipApply;
    /**
     * Latest insets seen by onApplyWindowInsets, held until onAttach or run applies them and then
     * reset to null.
     */
    public InsetsSnapshot lastInsets;

    public InsetsDispatchListener(InsetsHolder host) {
        super(!host.consumes ? 1 : 0);
        this.host = host;
    }

    @Override
    public final void onAttach(InsetsAnimation animation) {
        InsetsCompat ic;
        this.pendingApply = false;
        this.skipApply = false;
        InsetsSnapshot lastInsets = this.lastInsets;
        // Only an animation with a positive duration flushes the cache; with zero duration the
        // cached insets are dropped without being applied.
        boolean hasDuration = animation.impl.durationMillis() > 0;
        InsetsHolder holder = this.host;
        if (hasDuration) {
            if (lastInsets != null) {
                ic = lastInsets.impl;
                holder.imeAnimationSource.update(MixedUtils.toSnapshot(ic.getInsetsForType(8)));
                holder.imeAnimationTarget.update(MixedUtils.toSnapshot(ic.getInsetsForType(8)));
                InsetsHolder.applyInsets(holder, lastInsets);
            }
        }

        this.lastInsets = null;
    }

    @Override
    public final InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        this.lastInsets = insets;
        InsetsHolder holder = this.host;
        InsetsCompat ic = insets.impl;
        holder.imeAnimationTarget.update(MixedUtils.toSnapshot(ic.getInsetsForType(8)));
        if (this.pendingApply) {
            // With pendingApply set, API level 30 posts this object so run applies the insets
            // later, unless intrinsicSize or onAttach clears the flag first; other levels wait for
            // onAttach.
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (!this.skipApply) {
            holder.imeAnimationSource.update(MixedUtils.toSnapshot(ic.getInsetsForType(8)));
            InsetsHolder.applyInsets(holder, insets);
        }

        if (holder.consumes) {
            return InsetsSnapshot.CONSUMED;
        }

        return insets;
    }

    @Override
    public final void onDetach() {
        this.pendingApply = true;
        this.skipApply = true;
    }

    @Override
    public final InsetsSnapshot measure(InsetsSnapshot insets, List list) {
        InsetsHolder.applyInsets(this.host, insets);
        return this.host.consumes ? InsetsSnapshot.CONSUMED : insets;
    }

    @Override
    public final TypedHolder intrinsicSize(InsetsAnimation animation, TypedHolder typedHolder) {
        this.pendingApply = false;
        return typedHolder;
    }

    /**
     * Requests a fresh dispatch so insets are reported once the view is in a window.
     */
    @Override
    public final void onViewAttachedToWindow(View view) {
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override
    public final void run() {
        if (this.pendingApply) {
            this.pendingApply = false;
            this.skipApply = false;
            InsetsSnapshot insets = this.lastInsets;
            if (insets != null) {
                this.host.imeAnimationSource.update(MixedUtils.toSnapshot(insets.impl.getInsetsForType(8)));
                InsetsHolder.applyInsets(this.host, insets);
                this.lastInsets = null;
            }
        }

    }
}
